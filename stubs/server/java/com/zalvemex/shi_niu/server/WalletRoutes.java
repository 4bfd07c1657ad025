/*
 * Part of the server stand-in: the signed-in user's money and rewards. The two wallets
 * (balance panel, withdrawals, money logs, the Alipay account they pay to), income by period and
 * platform, gold beans (weekly sign-in, tasks, reminder), sign-in points (daily sign-in, online
 * rewards, point log, gifts exchanged for points, sign days or invitations, the applications and
 * their order numbers, invitation records) and the invitation codes. Each user's state is
 * data/wallet/accounts.json (keyed by account id, "new" for accounts it doesn't name; days are
 * given there as days before today), the shared lists are data/wallet/catalog.json.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class WalletRoutes {
    private static final Object LOCK = new Object();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String[] PLATFORMS = {"tb", "pdd", "jd", "sn", "vip", "other"};

    /** An endpoint of the signed-in user: its account and its state in accounts.json. */
    interface Handler {
        Object handle(Req req, JsonObject user, JsonObject state);
    }

    static void register() {
        // ---- first wallet ----
        code("/agentservice/v2/first/wallet/panel", (req, user, s) -> ok(panel(user, s.getAsJsonObject("wallet1"))));
        code("/agentservice/v1/first/wallet/withdraw", (req, user, s) -> {
            String refused = withdraw(user, s.getAsJsonObject("wallet1"));
            return refused == null ? message(0, "提现申请已提交，预计1-3个工作日到账") : message(1, refused);
        });
        code("/agentservice/v1/first/wallet/logs", (req, user, s) -> ok(logs(req, s.getAsJsonObject("wallet1"))));
        // the withdraw form of the first wallet
        status("/wxapi/api/shiniu/withdraw", (req, user, s) -> statusOk("success", withdrawForm(user, s.getAsJsonObject("wallet1"))));
        status("/wxapi/api/shiniu/withdraw/cash", (req, user, s) -> {
            JsonObject w = s.getAsJsonObject("wallet1");
            if (parse(req.param("money")) > num(w, "balance") + 0.001) {
                return statusMessage(400, "提现金额超过可提现余额");
            }
            String refused = withdraw(user, w);
            return refused == null ? statusMessage(200, "提现申请已提交，预计1-3个工作日到账") : statusMessage(400, refused);
        });
        // ---- second (card-store) wallet ----
        code("/agentservice/v1/second/wallet/panel", (req, user, s) -> ok(panel(user, s.getAsJsonObject("wallet2"))));
        code("/agentservice/v1/second/wallet/logs", (req, user, s) -> ok(logs(req, s.getAsJsonObject("wallet2"))));
        status("/wxapi/api/worldlet/alipay", (req, user, s) -> {
            double min = num(s.getAsJsonObject("wallet2"), "min");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("alipay_account", str(user, "alipay"));
            data.put("alipay_name", str(user, "alipay_name"));
            data.put("note", min > 0 ? "最低提现金额" + plain(min) + "元" : "");
            return statusOk("success", data);
        });
        status("/wxapi/api/worldlet/confirmWithdraw", (req, user, s) -> {
            if (str(user, "alipay").isEmpty()) {
                return statusMessage(400, "请先绑定支付宝");
            }
            String refused = withdraw(user, s.getAsJsonObject("wallet2"));
            // held back: the notice is shown in a dialog
            return refused == null ? statusMessage(200, "提现申请已提交，预计1-3个工作日到账") : statusMessage(202, refused);
        });
        // the Alipay account both wallets pay to: kept on the account itself
        code("/agentservice/v1/my/setting/alipay", (req, user, s) -> {
            String alipay = req.param("alipay", "").trim();
            String name = req.param("alipay_name", "").trim();
            if (alipay.isEmpty() || name.isEmpty()) {
                return message(1, "请填写支付宝账号和真实姓名");
            }
            if (!alipay.matches("1\\d{10}") && !alipay.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return message(1, "支付宝账号应为手机号或邮箱");
            }
            user.addProperty("alipay", alipay);
            user.addProperty("alipay_name", name);
            return message(0, "绑定成功");
        });
        // a wallet's bottom video spot (cFlag wallet_one / wallet_two)
        StubServer.route("/openapics/api/cs/v2/homePage/recommend_materials/materials", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonObject spots = catalog().getAsJsonObject("materials");
            String key = req.param("flag", "") + "/" + req.param("cFlag", "");
            if (spots.has(key)) {
                for (JsonElement e : spots.getAsJsonArray(key)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("content", e.getAsJsonObject().get("content").toString());
                    m.put("event", e.getAsJsonObject().get("event").toString());
                    list.add(m);
                }
            }
            return ok(list);
        });

        // ---- income ----
        code("/agentservice/v2/my/income", (req, user, s) -> ok(income(s, req.intParam("time_type", 0))));
        code("/agentservice/v1/my/income/tips", (req, user, s) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", round(num(s.getAsJsonObject("wallet1"), "balance")));
            data.put("tips", catalog().get("income_tips").getAsString());
            return ok(data);
        });
        status("/wxapi/api/shiniu/effect/my", (req, user, s) -> statusOk("success", effect(s, "tb")));
        status("/wxapi/api/shiniu/pdd/effect/my", (req, user, s) -> statusOk("success", effect(s, "pdd")));
        status("/wxapi/api/shiniu/jd/effect/my", (req, user, s) -> statusOk("success", effect(s, "jd")));
        // /wxapi/api/order/list (logged by the income detail screen) is OrderTeamRoutes': the sub
        // members' order pages read its OrderBean rows
        status("/wxapi/api/shiniu/personal/extra/v2", (req, user, s) -> statusOk("success", personalExtra(req, s)));

        // ---- gold beans ----
        code("/agentservice/v1/bean/index", (req, user, s) -> ok(goldIndex(s.getAsJsonObject("gold"))));
        code("/agentservice/v1/bean/sign/in", (req, user, s) -> goldSign(s.getAsJsonObject("gold"), req.param("sign_day", "")));
        code("/agentservice/v1/bean/sign/remind", (req, user, s) -> {
            JsonObject gold = s.getAsJsonObject("gold");
            gold.addProperty("is_remind", 1 - gold.get("is_remind").getAsInt());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_remind", gold.get("is_remind").getAsInt());
            return ok(data);
        });
        code("/agentservice/v1/bean/task", (req, user, s) -> ok(goldTasks(s.getAsJsonObject("gold"), req.intParam("type", 3))));
        code("/agentservice/v1/bean/task/receive", (req, user, s) -> {
            JsonObject gold = s.getAsJsonObject("gold");
            JsonObject task = goldTask(req.param("id", ""));
            if (task == null) {
                return message(1, "任务不存在");
            }
            int done = taskState(gold, task);
            if (done != 0) {
                return message(1, done == 1 ? "任务已领取" : "任务已完成");
            }
            gold.getAsJsonObject("tasks").addProperty(task.get("id").getAsString(), 1);
            return message(0, "领取成功，完成任务后回来领金豆");
        });
        code("/agentservice/v1/bean/task/receive/rewards", (req, user, s) -> {
            JsonObject gold = s.getAsJsonObject("gold");
            JsonObject task = goldTask(req.param("id", ""));
            if (task == null) {
                return message(1, "任务不存在");
            }
            int done = taskState(gold, task);
            if (done != 1) {
                return message(1, done == 0 ? "请先领取任务" : "奖励已领取");
            }
            gold.getAsJsonObject("tasks").addProperty(task.get("id").getAsString(), 2);
            int beans = task.get("bean_num").getAsInt();
            gold.addProperty("bean_num", gold.get("bean_num").getAsInt() + beans);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bean_num", beans);
            return ok(data);
        });

        // ---- sign-in points ----
        status("/wxapi/api/activity/integral/membertotal", (req, user, s) -> statusOk("success", memberTotal(s.getAsJsonObject("points"))));
        status("/wxapi/api/activity/integral/signdo", (req, user, s) -> {
            JsonObject p = s.getAsJsonObject("points");
            String today = today().format(DAY);
            if (contains(p.getAsJsonArray("signed"), today)) {
                return statusMessage(400, "今天已经签到过了，明天再来吧");
            }
            p.getAsJsonArray("signed").add(today);
            int gain = points().get("sign_integral").getAsInt();
            addPoints(p, "每日签到", gain);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign_integral", gain);
            return statusReply(200, "签到成功，积分+" + gain, data);
        });
        status("/wxapi/api/activity/integral/onlinedaylist", (req, user, s) -> statusOk("success", onlineList(s.getAsJsonObject("points"))));
        status("/wxapi/api/activity/integral/onlinedo", (req, user, s) -> onlineClaim(s.getAsJsonObject("points"), req.param("space_id", "")));
        status("/wxapi/api/activity/integral/sharecontent", (req, user, s) -> statusOk("success", points().get("share")));
        status("/wxapi/api/activity/integral/signlist", (req, user, s) -> statusOk("success", signCalendar(s.getAsJsonObject("points"))));
        status("/wxapi/api/activity/integral/integrallog", (req, user, s) -> statusOk("success", pointLog(s.getAsJsonObject("points"), req.param("date", ""))));
        status("/wxapi/api/activity/integral/giftlist", (req, user, s) -> {
            List<JsonObject> gifts = new ArrayList<>();
            for (JsonElement e : points().getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (String.valueOf(g.get("gift_type").getAsInt()).equals(req.param("gift_type", ""))) {
                    JsonObject shown = g.deepCopy();
                    shown.addProperty("is_cash", g.get("stock").getAsInt() > 0 ? 1 : 0);
                    gifts.add(shown);
                }
            }
            return statusOk("success", Reply.page(gifts, req.intParam("page", 1), 20));
        });
        status("/wxapi/api/activity/integral/checkcashcondition", (req, user, s) -> {
            JsonObject gift = gift(req.param("gift_id", ""));
            String refused = gift == null ? "礼品不存在" : exchangeRefused(s.getAsJsonObject("points"), gift);
            return refused == null ? statusMessage(200, "可以兑换") : statusMessage(400, refused);
        });
        status("/wxapi/api/activity/integral/giftcash", (req, user, s) -> giftCash(req, s.getAsJsonObject("points")));
        status("/wxapi/api/activity/integral/speedurl", (req, user, s) -> {
            JsonObject gift = gift(req.param("gift_id", ""));
            if (gift == null || !gift.has("good_detail")) {
                return statusMessage(400, "礼品不存在");
            }
            String link = req.param("couponUrl", "https://uland.taobao.example/coupon/edetail?itemId=" + req.param("goods_id", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coupon_like", link);
            return statusOk("success", data);
        });
        status("/wxapi/api/activity/integral/cashlist", (req, user, s) -> {
            List<JsonObject> list = newestFirst(s.getAsJsonObject("points").getAsJsonArray("applications"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject a : Reply.page(list, req.intParam("page", 1), 20)) {
                JsonObject o = a.deepCopy();
                o.addProperty("created_at", time(a));
                shown.add(o);
            }
            return statusOk("success", shown);
        });
        status("/wxapi/api/activity/integral/sumallowance", (req, user, s) -> {
            double sum = 0;
            for (JsonElement e : s.getAsJsonObject("points").getAsJsonArray("applications")) {
                if (e.getAsJsonObject().get("audit_status").getAsInt() == 1) {
                    sum += num(e.getAsJsonObject(), "money");
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allowance_money", money(sum));
            return statusOk("success", data);
        });
        status("/wxapi/api/activity/integral/cashallowance", (req, user, s) -> orderForGift(req, s.getAsJsonObject("points")));
        status("/wxapi/api/activity/integral/invitelist", (req, user, s) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject i : newestFirst(s.getAsJsonObject("points").getAsJsonArray("invites"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("nickname", str(i, "nickname"));
                m.put("headimgurl", str(i, "headimgurl"));
                m.put("phone", str(i, "phone"));
                m.put("created_at", time(i));
                list.add(m);
            }
            return statusOk("success", Reply.page(list, req.intParam("page", 1), 20));
        });

        // ---- invitation codes ----
        code("/agentservice/v1/invitation/code/get", (req, user, s) -> ok(codes(user, s.getAsJsonObject("codes"))));
        code("/agentservice/v1/invitation/code/chose", (req, user, s) -> {
            JsonObject codes = s.getAsJsonObject("codes");
            String code = req.param("code", "");
            JsonObject found = null;
            for (JsonObject c : codeList(user, codes)) {
                if (str(c, "value").equals(code)) {
                    found = c;
                }
            }
            if (found == null) {
                return message(1, "邀请码不存在");
            }
            if (found.get("status").getAsInt() != 0) {
                return message(1, "该邀请码已禁用");
            }
            codes.addProperty("default", code);
            return message(0, "切换成功");
        });
        code("/agentservice/v1/invitation/code/set", (req, user, s) -> {
            JsonObject codes = s.getAsJsonObject("codes");
            String code = req.param("code", "").trim();
            if (!str(codes, "custom").isEmpty()) {
                return message(1, "自定义邀请码已设置，不可修改");
            }
            if (!code.matches("[A-Za-z0-9]{4,12}")) {
                return message(1, "邀请码须为4-12位字母或数字");
            }
            if (codeTaken(code)) {
                return message(1, "该邀请码已被使用，换一个试试");
            }
            codes.addProperty("custom", code);
            codes.addProperty("default", code);
            return message(0, "设置成功");
        });
    }

    // ---- registration, envelopes ----

    private static void code(String path, Handler h) {
        StubServer.route(path, req -> signedIn(req, h, message(401, "请先登录")));
    }

    private static void status(String path, Handler h) {
        StubServer.route(path, req -> signedIn(req, h, statusMessage(401, "请先登录")));
    }

    private static Object signedIn(Req req, Handler h, Object refused) {
        JsonObject user = Session.user(req);
        if (user == null) {
            return refused;
        }
        synchronized (LOCK) {
            return h.handle(req, user, state(user));
        }
    }

    /** {"code":0,"message":"success","data":data}: the beans of this part read "message". */
    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = message(0, "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> message(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> statusReply(int status, String message, Object data) {
        Map<String, Object> m = statusMessage(status, message);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> statusOk(String message, Object data) {
        return statusReply(200, message, data);
    }

    private static Map<String, Object> statusMessage(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", status);
        m.put("message", message);
        return m;
    }

    // ---- state ----

    private static JsonObject catalog() {
        return Data.json("wallet/catalog").getAsJsonObject();
    }

    private static JsonObject points() {
        return catalog().getAsJsonObject("points");
    }

    /** The user's state; on first use its "days_ago" become dates and a new account gets a copy of "new". */
    private static JsonObject state(JsonObject user) {
        JsonObject all = Data.json("wallet/accounts").getAsJsonObject();
        String id = user.get("id").getAsString();
        if (!all.has(id)) {
            all.add(id, all.get("new").deepCopy());
        }
        JsonObject s = all.getAsJsonObject(id);
        if (!s.has("dated")) {
            date(s);
            s.addProperty("dated", true);
        }
        return s;
    }

    /** The account's first wallet, whose balance and withdrawn total the "me" tab shows too. */
    static JsonObject wallet(JsonObject user) {
        synchronized (LOCK) {
            return state(user).getAsJsonObject("wallet1");
        }
    }

    private static void date(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days_ago")) {
                o.addProperty("date", today().minusDays(o.remove("days_ago").getAsInt()).format(DAY));
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                if ("signed".equals(child.getKey())) {
                    JsonArray dates = new JsonArray();
                    for (JsonElement d : child.getValue().getAsJsonArray()) {
                        dates.add(today().minusDays(d.getAsInt()).format(DAY));
                    }
                    child.setValue(dates);
                } else {
                    date(child.getValue());
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                date(child);
            }
        }
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static LocalDate day(JsonObject o) {
        return LocalDate.parse(o.get("date").getAsString(), DAY);
    }

    /** "yyyy-MM-dd HH:mm:ss" of an entry with a date and a clock. */
    private static String time(JsonObject o) {
        return str(o, "date") + " " + (o.has("clock") ? str(o, "clock") : "10:00:00");
    }

    /** Stamps an entry with the present date and clock. */
    private static JsonObject now(JsonObject o) {
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("date", now.format(DAY));
        o.addProperty("clock", now.format(CLOCK));
        return o;
    }

    private static List<JsonObject> newestFirst(JsonArray entries) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> time(b).compareTo(time(a)));
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    /** 10 as "10", 9.5 as "9.50". */
    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : money(d);
    }

    /** 13800000001 as 138****0001; other text as it is. */
    private static String mask(String account) {
        return account.matches("\\d{11}") ? account.substring(0, 3) + "****" + account.substring(7) : account;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // ---- wallets ----

    /** The withdrawal still under review, or null. */
    private static JsonObject pending(JsonObject wallet) {
        for (JsonElement e : wallet.getAsJsonArray("logs")) {
            if (e.getAsJsonObject().get("type").getAsInt() == 1 && "提现中".equals(str(e.getAsJsonObject(), "status_str"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the whole balance can't be withdrawn now, or null. */
    private static String withdrawRefused(JsonObject user, JsonObject wallet) {
        double balance = num(wallet, "balance");
        double min = num(wallet, "min");
        if (str(user, "alipay").isEmpty()) {
            return "请先绑定支付宝";
        }
        if (pending(wallet) != null) {
            return "您有一笔提现正在审核中，请耐心等待";
        }
        if (balance <= 0 || balance < min) {
            return "可提现余额不足" + plain(min) + "元，暂不能提现";
        }
        return null;
    }

    /** Withdraws the whole balance to the bound Alipay account; the refusal, or null when done. */
    private static String withdraw(JsonObject user, JsonObject wallet) {
        String refused = withdrawRefused(user, wallet);
        if (refused != null) {
            return refused;
        }
        double amount = num(wallet, "balance");
        wallet.addProperty("balance", 0);
        wallet.addProperty("withdraw_total", round(num(wallet, "withdraw_total") + amount));
        JsonObject log = new JsonObject();
        log.addProperty("type", 1);
        log.addProperty("title", "提现到支付宝");
        log.addProperty("amount", round(amount));
        log.addProperty("remark", "支付宝 " + mask(str(user, "alipay")));
        log.addProperty("status_str", "提现中");
        wallet.getAsJsonArray("logs").add(now(log));
        return null;
    }

    private static Map<String, Object> panel(JsonObject user, JsonObject wallet) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(num(wallet, "balance")));
        data.put("alipay_account", str(user, "alipay"));
        data.put("last_month_income", money(num(wallet, "last_month_income")));
        data.put("wait_settle", money(num(wallet, "wait_settle")));
        data.put("announce", str(wallet, "announce"));
        data.put("min_withdraw_amount", plain(num(wallet, "min")));
        data.put("tixian_info", pending(wallet) != null ? "提现审核中" : "");
        data.put("tixian_status", withdrawStatus(user, wallet));
        data.put("tixian_refuse", str(wallet, "refuse"));
        data.put("withdraw_total", money(num(wallet, "withdraw_total")));
        data.put("help_url", str(wallet, "help_url"));
        return data;
    }

    /** "0" a withdrawal can be asked for, "1" one is under review, "2" not now. */
    private static String withdrawStatus(JsonObject user, JsonObject wallet) {
        return pending(wallet) != null ? "1" : withdrawRefused(user, wallet) == null ? "0" : "2";
    }

    private static Map<String, Object> withdrawForm(JsonObject user, JsonObject wallet) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(num(wallet, "balance")));
        data.put("alipay", mask(str(user, "alipay")));
        data.put("alipay_ori", str(user, "alipay"));
        data.put("min_amount", plain(num(wallet, "min")));
        data.put("unliquidated_amount", money(num(wallet, "wait_settle")));
        data.put("total_tixian", money(num(wallet, "withdraw_total")));
        data.put("money_last_month", money(num(wallet, "last_month_income")));
        data.put("help_url", str(wallet, "help_url"));
        data.put("tixian_refuse", str(wallet, "refuse"));
        data.put("tixian_info", pending(wallet) != null ? "提现审核中" : "");
        data.put("tixian_status", withdrawStatus(user, wallet));
        return data;
    }

    /** One page (page_no, page_size) of a wallet's entries of one type (1 withdrawals, 2 income), newest first. */
    private static List<Map<String, Object>> logs(Req req, JsonObject wallet) {
        List<Map<String, Object>> list = new ArrayList<>();
        int type = req.intParam("type", 2);
        for (JsonObject e : newestFirst(wallet.getAsJsonArray("logs"))) {
            if (e.get("type").getAsInt() == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", str(e, "title"));
                m.put("amount", money(num(e, "amount")));
                m.put("remark", str(e, "remark"));
                m.put("time", time(e));
                m.put("status_str", str(e, "status_str"));
                m.put("type", type);
                list.add(m);
            }
        }
        return Reply.page(list, req.intParam("page_no", 1), req.intParam("page_size", 20));
    }

    // ---- income ----

    /** time_type 0 today, 1 yesterday, 2 this month, 3 last month. */
    private static boolean inPeriod(LocalDate d, int type) {
        LocalDate t = today();
        switch (type) {
            case 0:
                return d.equals(t);
            case 1:
                return d.equals(t.minusDays(1));
            case 2:
                return YearMonth.from(d).equals(YearMonth.from(t));
            case 3:
                return YearMonth.from(d).equals(YearMonth.from(t).minusMonths(1));
            default:
                return false;
        }
    }

    /** Orders that count: paid (estimated) and settled; "invalid" ones (refunded ...) don't. */
    private static boolean valid(JsonObject order) {
        return !"invalid".equals(str(order, "state"));
    }

    private static Map<String, Object> sums(List<JsonObject> orders) {
        String[] keys = {"award", "agent_award", "team_award", "supper_team_award", "my_award", "fans_award"};
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : keys) {
            double sum = 0;
            for (JsonObject o : orders) {
                sum += num(o, key);
            }
            m.put(key, round(sum));
        }
        return m;
    }

    /** The estimated income of the user's orders on the given days (the "me" tab's figures). */
    static double earned(JsonObject user, Predicate<LocalDate> days) {
        synchronized (LOCK) {
            double sum = 0;
            for (JsonElement e : state(user).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (valid(o) && days.test(day(o))) {
                    sum += num(o, "award");
                }
            }
            return round(sum);
        }
    }

    private static Map<String, Object> income(JsonObject s, int type) {
        Map<String, Object> data = new LinkedHashMap<>();
        double award = 0;
        double settledAward = 0;
        for (String platform : PLATFORMS) {
            List<JsonObject> estimated = new ArrayList<>();
            List<JsonObject> settled = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (platform.equals(str(o, "platform")) && valid(o) && inPeriod(day(o), type)) {
                    estimated.add(o);
                    if ("settled".equals(str(o, "state"))) {
                        settled.add(o);
                    }
                }
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("order_total", String.valueOf(estimated.size()));
            Map<String, Object> yugu = sums(estimated);
            Map<String, Object> jiesuan = sums(settled);
            p.put("yugu", yugu);
            p.put("jiesuan", jiesuan);
            award += (Double) yugu.get("award");
            settledAward += (Double) jiesuan.get("award");
            data.put(platform, p);
        }
        data.put("award", round(award));
        data.put("jiesuan_award", round(settledAward));
        return data;
    }

    /** One platform's orders over today, yesterday, the last 7 and the last 30 days. */
    private static Map<String, Object> effect(JsonObject s, String platform) {
        Map<String, Object> data = new LinkedHashMap<>();
        String[] names = {"this_day", "last_day", "last_7_day", "last_30_day"};
        int[][] spans = {{0, 0}, {1, 1}, {0, 6}, {0, 29}};
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            int paid = 0;
            double estimated = 0;
            double settled = 0;
            for (JsonElement e : s.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                long ago = today().toEpochDay() - day(o).toEpochDay();
                if (platform.equals(str(o, "platform")) && ago >= spans[i][0] && ago <= spans[i][1]) {
                    count++;
                    if (valid(o)) {
                        paid++;
                        estimated += num(o, "award");
                        if ("settled".equals(str(o, "state"))) {
                            settled += num(o, "award");
                        }
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(count));
            m.put("count_pay", String.valueOf(paid));
            m.put("effect", money(estimated));
            m.put("yugu", money(settled));
            data.put(names[i], m);
        }
        return data;
    }

    /** One platform (from) over one period (time), estimated or settled (is_effect 1): own, fans' and team shares. */
    private static Map<String, Object> personalExtra(Req req, JsonObject s) {
        String from = req.param("from", "taobao");
        String platform = "taobao".equals(from) ? "tb" : from;
        String time = req.param("time", "today");
        int type = "today".equals(time) ? 0 : "this_month".equals(time) ? 2 : 3;
        boolean settledOnly = "1".equals(req.param("is_effect"));
        int[] counts = new int[3];
        double[] shares = new double[3];
        double team = 0;
        double teamLeader = 0;
        double superTeam = 0;
        double total = 0;
        List<String> whos = Arrays.asList("my", "sub", "sub_sub");
        for (JsonElement e : s.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!platform.equals(str(o, "platform")) || !valid(o) || !inPeriod(day(o), type)
                    || (settledOnly && !"settled".equals(str(o, "state")))) {
                continue;
            }
            int who = Math.max(0, whos.indexOf(str(o, "who")));
            counts[who]++;
            shares[who] += num(o, "award");
            teamLeader += num(o, "team_award");
            team += num(o, "agent_award");
            superTeam += num(o, "supper_team_award");
            total += num(o, "award");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("my_count", String.valueOf(counts[0]));
        data.put("my", money(shares[0]));
        data.put("sub_count", String.valueOf(counts[1]));
        data.put("sub", money(shares[1]));
        data.put("sub_sub_count", String.valueOf(counts[2]));
        data.put("sub_sub", money(shares[2]));
        data.put("team_leader", money(teamLeader));
        data.put("team", money(team));
        data.put("supperteam_leader", money(superTeam));
        data.put("supperteam", money(superTeam));
        data.put("total", money(total));
        return data;
    }

    // ---- gold beans ----

    private static JsonObject goldCatalog() {
        return catalog().getAsJsonObject("gold");
    }

    private static LocalDate monday() {
        return today().minusDays(today().getDayOfWeek().getValue() - 1);
    }

    private static Map<String, Object> goldIndex(JsonObject gold) {
        JsonObject cat = goldCatalog();
        JsonArray signed = gold.getAsJsonArray("signed");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bean_num", gold.get("bean_num").getAsInt());
        bean.put("level", gold.get("level").getAsInt());
        bean.put("base_sign_num", cat.get("base_sign_num").getAsInt());
        bean.put("lapsed_bean_num", gold.get("lapsed_bean_num").getAsInt());

        List<Map<String, Object>> week = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            LocalDate date = monday().plusDays(d - 1);
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("status", contains(signed, date.format(DAY)) ? 1 : 0);
            day.put("bean_num", cat.getAsJsonArray("week_rewards").get(d - 1).getAsInt());
            day.put("week_day", d);
            day.put("sign_day", date.format(DAY));
            week.add(day);
        }
        // days signed in a row up to today (or up to yesterday while today isn't signed yet)
        int run = 0;
        LocalDate d = contains(signed, today().format(DAY)) ? today() : today().minusDays(1);
        while (!d.isBefore(monday()) && contains(signed, d.format(DAY))) {
            run++;
            d = d.minusDays(1);
        }
        int month = 0;
        for (JsonElement e : signed) {
            if (YearMonth.from(LocalDate.parse(e.getAsString(), DAY)).equals(YearMonth.from(today()))) {
                month++;
            }
        }
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("sing_month_num", month);
        sign.put("is_remind", gold.get("is_remind").getAsInt());
        sign.put("week_continuity_num", run);
        sign.put("bean_supplement_num", cat.get("supplement").getAsInt());
        sign.put("base_sign_num", cat.get("base_sign_num").getAsInt());
        sign.put("now_week", String.valueOf(today().getDayOfWeek().getValue()));
        sign.put("sign_list", week);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bean", bean);
        data.put("now_time", System.currentTimeMillis() / 1000);
        data.put("sign", sign);
        data.put("red_packets", cat.get("red_packets"));
        data.put("exchange_goods", cat.get("exchange_goods"));
        data.put("subsidy_goods", cat.get("subsidy_goods"));
        data.put("activity", cat.get("activity"));
        return data;
    }

    /** Signs today for its reward, or makes up an earlier day of this week for bean_supplement_num beans. */
    private static Object goldSign(JsonObject gold, String signDay) {
        LocalDate date;
        try {
            date = LocalDate.parse(signDay, DAY);
        } catch (RuntimeException e) {
            return message(1, "签到日期有误");
        }
        if (date.isAfter(today()) || date.isBefore(monday())) {
            return message(1, "只能签到本周已到的日子");
        }
        JsonArray signed = gold.getAsJsonArray("signed");
        if (contains(signed, signDay)) {
            return message(1, date.equals(today()) ? "今天已经签到过了" : "这天已经签到过了");
        }
        int beans = gold.get("bean_num").getAsInt();
        int change;
        if (date.equals(today())) {
            change = goldCatalog().getAsJsonArray("week_rewards").get(date.getDayOfWeek().getValue() - 1).getAsInt();
        } else {
            change = -goldCatalog().get("supplement").getAsInt();
            if (beans + change < 0) {
                return message(1, "金豆不足，无法补签");
            }
        }
        signed.add(signDay);
        gold.addProperty("bean_num", beans + change);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bean_num", Math.abs(change));
        Map<String, Object> m = message(0, change > 0 ? "签到成功，金豆+" + change : "补签成功，金豆-" + (-change));
        m.put("data", data);
        return m;
    }

    private static JsonObject goldTask(String id) {
        for (JsonElement e : goldCatalog().getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 0 not taken, 1 taken (done, the reward can be collected), 2 rewarded. */
    private static int taskState(JsonObject gold, JsonObject task) {
        JsonObject tasks = gold.getAsJsonObject("tasks");
        String id = task.get("id").getAsString();
        return tasks.has(id) ? tasks.get(id).getAsInt() : 0;
    }

    /** type 2 the limited-time tasks, 3 the task centre (which pops its first task once, while not taken). */
    private static Map<String, Object> goldTasks(JsonObject gold, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : goldCatalog().getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            int state = taskState(gold, task);
            if (task.get("type").getAsInt() == type && state != 2) {
                JsonObject shown = task.deepCopy();
                shown.addProperty("member_task_is_complete", state);
                list.add(shown);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("task_list", list);
        if (type == 3 && !list.isEmpty()) {
            JsonObject first = list.get(0);
            Map<String, Object> pop = new LinkedHashMap<>();
            boolean show = !gold.has("popped") && first.get("member_task_is_complete").getAsInt() == 0;
            gold.addProperty("popped", true);
            pop.put("is_popup", show ? 1 : 0);
            pop.put("id", first.get("id").getAsInt());
            pop.put("task_name", str(first, "task_name"));
            pop.put("task_content", str(first, "task_content"));
            pop.put("bean_num", first.get("bean_num").getAsInt());
            pop.put("event", first.get("event"));
            data.put("pop", pop);
        }
        return data;
    }

    // ---- sign-in points ----

    private static void addPoints(JsonObject p, String what, int value) {
        p.addProperty("integral", p.get("integral").getAsInt() + value);
        JsonObject log = new JsonObject();
        log.addProperty("type_name", what);
        log.addProperty("value", value);
        p.getAsJsonArray("log").add(now(log));
    }

    private static int signedThisMonth(JsonObject p) {
        int month = 0;
        for (JsonElement e : p.getAsJsonArray("signed")) {
            if (YearMonth.from(LocalDate.parse(e.getAsString(), DAY)).equals(YearMonth.from(today()))) {
                month++;
            }
        }
        return month;
    }

    private static Map<String, Object> memberTotal(JsonObject p) {
        JsonObject cat = points();
        int signDays = p.getAsJsonArray("signed").size();
        int invites = p.getAsJsonArray("invites").size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign_day_sum", signDays);
        data.put("sign_day_cash", signDays - p.get("spent_sign_days").getAsInt());
        data.put("sign_day_month", signedThisMonth(p));
        data.put("invite_num_sum", invites);
        data.put("invite_num_cash", invites - p.get("spent_invites").getAsInt());
        for (Map.Entry<String, JsonElement> rule : cat.getAsJsonObject("rules").entrySet()) {
            data.put(rule.getKey(), rule.getValue());
        }
        data.put("is_today_sgin", contains(p.getAsJsonArray("signed"), today().format(DAY)) ? 1 : 0);
        data.put("integral", p.get("integral").getAsInt());
        data.put("is_new_member", p.get("is_new_member").getAsInt());
        data.put("is_new_cash", p.get("is_new_cash").getAsInt());
        return data;
    }

    /** Today's online rewards: the time online counts from the first look today or the last claim. */
    private static JsonObject online(JsonObject p) {
        JsonObject online = p.getAsJsonObject("online");
        String today = today().format(DAY);
        if (!today.equals(str(online, "date"))) {
            online.addProperty("date", today);
            online.add("claimed", new JsonArray());
            online.addProperty("since", System.currentTimeMillis() / 1000);
        }
        return online;
    }

    /** The first space not claimed today, or null. */
    private static JsonObject nextSpace(JsonObject online) {
        for (JsonElement e : points().getAsJsonArray("online")) {
            if (!contains(online.getAsJsonArray("claimed"), e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long secondsLeft(JsonObject online, JsonObject space) {
        return space.get("seconds").getAsLong() - (System.currentTimeMillis() / 1000 - online.get("since").getAsLong());
    }

    private static List<Map<String, Object>> onlineList(JsonObject p) {
        JsonObject online = online(p);
        JsonObject next = nextSpace(online);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : points().getAsJsonArray("online")) {
            JsonObject space = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", space.get("id").getAsInt());
            long left = 0;
            int isGet;
            if (contains(online.getAsJsonArray("claimed"), space.get("id").getAsString())) {
                isGet = -1;
            } else if (space == next) {
                left = Math.max(0, secondsLeft(online, space));
                isGet = left > 0 ? 1 : 2;
            } else {
                isGet = 0;
            }
            m.put("is_get", isGet);
            m.put("surplus_second", left);
            list.add(m);
        }
        return list;
    }

    private static Object onlineClaim(JsonObject p, String spaceId) {
        JsonObject online = online(p);
        JsonObject space = nextSpace(online);
        if (space == null || !space.get("id").getAsString().equals(spaceId)) {
            return statusMessage(400, space == null ? "今日在线奖励已全部领取" : "请按顺序领取在线奖励");
        }
        long left = secondsLeft(online, space);
        if (left > 0) {
            return statusMessage(400, "在线时长不足，还需" + ((left + 59) / 60) + "分钟");
        }
        online.getAsJsonArray("claimed").add(spaceId);
        online.addProperty("since", System.currentTimeMillis() / 1000);
        int gain = space.get("integral").getAsInt();
        addPoints(p, "在线奖励", gain);
        JsonObject next = nextSpace(online);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", String.valueOf(gain));
        data.put("next_space_id", next == null ? 0 : next.get("id").getAsInt());
        data.put("surplus_second", next == null ? 0 : next.get("seconds").getAsInt());
        return statusReply(200, "领取成功，积分+" + gain, data);
    }

    /** Month by month from this one back to the first signed one: each day so far with whether it was signed. */
    private static Map<String, Object> signCalendar(JsonObject p) {
        JsonArray signed = p.getAsJsonArray("signed");
        YearMonth first = YearMonth.from(today());
        for (JsonElement e : signed) {
            YearMonth m = YearMonth.from(LocalDate.parse(e.getAsString(), DAY));
            if (m.isBefore(first)) {
                first = m;
            }
        }
        List<List<Map<String, Object>>> months = new ArrayList<>();
        for (YearMonth m = YearMonth.from(today()); !m.isBefore(first); m = m.minusMonths(1)) {
            List<Map<String, Object>> days = new ArrayList<>();
            LocalDate last = m.equals(YearMonth.from(today())) ? today() : m.atEndOfMonth();
            for (LocalDate d = m.atDay(1); !d.isAfter(last); d = d.plusDays(1)) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", d.format(DAY));
                day.put("is_sign", contains(signed, d.format(DAY)) ? 1 : 0);
                days.add(day);
            }
            months.add(days);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign_total", signed.size());
        data.put("sign_month", signedThisMonth(p));
        data.put("sign_list", months);
        return data;
    }

    /** The point changes of one month (yyyy-MM), grouped by day, newest first. */
    private static List<Map<String, Object>> pointLog(JsonObject p, String month) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (JsonObject e : newestFirst(p.getAsJsonArray("log"))) {
            if (!str(e, "date").startsWith(month + "-")) {
                continue;
            }
            LocalDate d = day(e);
            String name = String.format(Locale.US, "%02d月%02d日", d.getMonthValue(), d.getDayOfMonth());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type_name", str(e, "type_name"));
            m.put("created_at", time(e));
            m.put("value", e.get("value").getAsInt());
            days.computeIfAbsent(name, k -> new ArrayList<>()).add(m);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> d : days.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", d.getKey());
            m.put("list", d.getValue());
            list.add(m);
        }
        return list;
    }

    private static JsonObject gift(String id) {
        for (JsonElement e : points().getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Why the user can't have this gift now, or null. gift_type 1 costs points, 2 sign-in days,
     * 3 invited friends (cash_value of each); 4 is the new user's one free gift.
     */
    private static String exchangeRefused(JsonObject p, JsonObject gift) {
        int cost = gift.get("cash_value").getAsInt();
        if (gift.get("stock").getAsInt() <= 0) {
            return "此商品已兑完，试试别的商品吧~";
        }
        switch (gift.get("gift_type").getAsInt()) {
            case 1:
                return p.get("integral").getAsInt() >= cost ? null : "积分不足，快去做任务吧！";
            case 2:
                return p.getAsJsonArray("signed").size() - p.get("spent_sign_days").getAsInt() >= cost ? null : "签到天数不足，坚持签到吧！";
            case 3:
                return p.getAsJsonArray("invites").size() - p.get("spent_invites").getAsInt() >= cost ? null : "邀请人数不足，快去邀请好友吧！";
            default:
                if (p.get("is_new_member").getAsInt() != 1) {
                    return "仅限新用户兑换";
                }
                return p.get("is_new_cash").getAsInt() == 0 ? null : "新人礼品只能兑换一次";
        }
    }

    /** Exchanges a gift: takes its cost and one of its stock, and files the application for review. */
    private static Object giftCash(Req req, JsonObject p) {
        JsonObject gift = gift(req.param("gift_id", ""));
        if (gift == null) {
            return statusMessage(400, "礼品不存在");
        }
        String refused = exchangeRefused(p, gift);
        if (refused != null) {
            return statusMessage(400, refused);
        }
        if (gift.get("view").getAsInt() == 1
                && (req.param("name", "").isEmpty() || req.param("phone", "").isEmpty() || req.param("address", "").isEmpty())) {
            return statusMessage(400, "请填写完整的收货信息");
        }
        int cost = gift.get("cash_value").getAsInt();
        switch (gift.get("gift_type").getAsInt()) {
            case 1:
                addPoints(p, "兑换礼品", -cost);
                break;
            case 2:
                p.addProperty("spent_sign_days", p.get("spent_sign_days").getAsInt() + cost);
                break;
            case 3:
                p.addProperty("spent_invites", p.get("spent_invites").getAsInt() + cost);
                break;
            default:
                p.addProperty("is_new_cash", 1);
                break;
        }
        gift.addProperty("stock", gift.get("stock").getAsInt() - 1);
        JsonObject application = new JsonObject();
        application.addProperty("gift_type", gift.get("gift_type").getAsInt());
        application.addProperty("gift_type_name", str(gift, "type_name"));
        application.addProperty("gift_view", gift.get("view").getAsInt());
        application.addProperty("audit_status", 0);
        application.addProperty("audit_status_name", "审核中");
        application.addProperty("audit_reason", "");
        application.addProperty("order_num", "");
        application.addProperty("order_status", "");
        application.addProperty("money", "0.00");
        JsonObject info = new JsonObject();
        info.addProperty("title", str(gift, "title"));
        info.addProperty("cover_img", str(gift, "cover_img"));
        application.add("gift_info", info);
        application.addProperty("name", req.param("name", ""));
        application.addProperty("phone", req.param("phone", ""));
        application.addProperty("address", req.param("address", ""));
        application.addProperty("apply_mark", req.param("apply_mark", ""));
        p.getAsJsonArray("applications").add(now(application));
        return statusMessage(200, "兑换成功，请等待审核");
    }

    /** Files the order number of a bought gift with the newest application of that source still waiting for one. */
    private static Object orderForGift(Req req, JsonObject p) {
        String orderNum = req.param("order_num", "").trim();
        if (!orderNum.matches("\\d{6,24}")) {
            return statusMessage(400, "请填写正确的订单号");
        }
        JsonObject waiting = null;
        for (JsonObject a : newestFirst(p.getAsJsonArray("applications"))) {
            if (orderNum.equals(str(a, "order_num"))) {
                return statusMessage(400, "该订单号已提交过");
            }
            if (waiting == null && String.valueOf(a.get("gift_type").getAsInt()).equals(req.param("gift_type", ""))
                    && a.get("gift_view").getAsInt() == 3 && str(a, "order_num").isEmpty()) {
                waiting = a;
            }
        }
        if (waiting == null) {
            return statusMessage(400, "该来源下没有待提交订单的礼品");
        }
        waiting.addProperty("order_num", orderNum);
        waiting.addProperty("order_status", "已付款");
        waiting.addProperty("audit_status", 0);
        waiting.addProperty("audit_status_name", "审核中");
        return statusMessage(200, "订单提交成功，请等待审核");
    }

    // ---- invitation codes ----

    /** The account's original code followed by its designer codes and the custom one. */
    private static List<JsonObject> codeList(JsonObject user, JsonObject codes) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject original = new JsonObject();
        original.addProperty("name", "原始邀请码");
        original.addProperty("value", str(user, "invitation_code"));
        original.addProperty("status", 0);
        list.add(original);
        for (JsonElement e : codes.getAsJsonArray("design")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        if (!str(codes, "custom").isEmpty()) {
            JsonObject custom = new JsonObject();
            custom.addProperty("name", "自定义邀请码");
            custom.addProperty("value", str(codes, "custom"));
            custom.addProperty("status", 0);
            list.add(custom);
        }
        String def = str(codes, "default").isEmpty() ? str(user, "invitation_code") : str(codes, "default");
        for (JsonObject c : list) {
            c.addProperty("is_default", str(c, "value").equals(def) ? 1 : 0);
        }
        return list;
    }

    private static Map<String, Object> codes(JsonObject user, JsonObject codes) {
        List<JsonObject> list = codeList(user, codes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("original", list.get(0));
        data.put("design", list.subList(1, list.size()));
        data.put("explain", catalog().get("code_explain"));
        data.put("is_set", str(codes, "custom").isEmpty() ? 1 : 0);
        return data;
    }

    /** Whether any account's code (original, designer or custom) is this one, in any case. */
    private static boolean codeTaken(String code) {
        for (JsonElement u : Data.json("users").getAsJsonArray()) {
            if (code.equalsIgnoreCase(str(u.getAsJsonObject(), "invitation_code"))) {
                return true;
            }
        }
        for (Map.Entry<String, JsonElement> account : Data.json("wallet/accounts").getAsJsonObject().entrySet()) {
            JsonObject codes = account.getValue().getAsJsonObject().getAsJsonObject("codes");
            if (code.equalsIgnoreCase(str(codes, "custom"))) {
                return true;
            }
            for (JsonElement e : codes.getAsJsonArray("design")) {
                if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "value"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
