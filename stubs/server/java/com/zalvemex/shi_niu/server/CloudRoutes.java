/*
 * Part of the server stand-in: the cloud auto-send robot (云发单). A signed-in user opens a cloud
 * account (signin); each account (data/cloud/accounts.json, by app_id) keeps its balance, goods
 * source, robots and their nickname, the tail added after each message, its WeChat groups, its
 * queued and sent goods and its purchase records. Robots are handed out from the service's pool
 * (data/cloud/service.json); the goods to pick from are the product catalogue
 * (data/products/products.json). A recharge only makes an unsigned order for the Alipay SDK: it is
 * never answered as paid, so no recharge changes the balance here.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Installs, once register() is called, the HTTP routes under /wxapi/api/yunfadan/ that read and
 * change the signed-in user's cloud account held as JSON by app_id. Most routes go through
 * signed(), which answers 401 or 404 itself, or else locks the accounts object and hands the
 * account and user to a Handler that edits the account's groups, robots, ready queue and settings
 * in place. Each reply is a status map from PersonalRoutes.status, and ok() adds a data entry to
 * it. Catalogue products become list rows through goods(), and a ready entry counts as queued
 * while its SendDateTime is empty. A pool robot is handed out only when holder() finds that no
 * account already lists it.
 */
class CloudRoutes {
    private static final String API = "/wxapi/api/yunfadan/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private interface Handler {
        Object reply(Req req, JsonObject account, JsonObject user) throws Exception;
    }

    static void register() {
        StubServer.route(API + "account", req -> {
            JsonObject user = PersonalRoutes.user(req);
            JsonObject a = user == null ? null : account(user);
            if (a == null) {
                return PersonalRoutes.status(user == null ? 401 : 404, user == null ? "请先登录" : "尚未开通云发单");
            }
            JsonObject d = new JsonObject();
            d.add("balance", a.get("balance"));
            d.add("goods_source", a.get("goods_source"));
            for (String key : new String[]{"note", "robot", "tips", "shuoming", "instructions", "video_link"}) {
                d.add(key, service().get(key));
            }
            return ok("success", d);
        });
        // opens the signed-in user's cloud account
        StubServer.route(API + "signin", req -> {
            JsonObject user = PersonalRoutes.user(req);
            if (user == null) {
                return PersonalRoutes.status(401, "请先登录");
            }
            synchronized (accounts()) {
                if (account(user) != null) {
                    return PersonalRoutes.status(200, "已开通云发单");
                }
                JsonObject a = new JsonObject();
                a.addProperty("balance", "0.00");
                a.addProperty("goods_source", "1");
                a.addProperty("robots_name", "");
                a.addProperty("tails", "");
                for (String list : new String[]{"robots", "groups", "ready", "records"}) {
                    a.add(list, new JsonArray());
                }
                accounts().add(PersonalRoutes.s(user, "app_id"), a);
                return PersonalRoutes.status(200, "开通成功");
            }
        });

        // the WeChat groups the account's robots are in; state -1 all, 1 sending, 0 not sending
        signed("wechatList", (req, a, u) -> {
            String state = req.param("state", "-1");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                if ("-1".equals(state) || state.equals(g.get("CHECK").getAsBoolean() ? "1" : "0")) {
                    found.add(g);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject g : Reply.page(found, req.intParam("page", 1), 10)) {
                JsonObject row = g.deepCopy();
                row.addProperty("GroupLastSendStr", shortTime(PersonalRoutes.s(g, "GroupLastSend")));
                row.addProperty("CreateDateTimeStr", shortTime(PersonalRoutes.s(g, "CreateDateTime")));
                row.addProperty("IsSee", false);
                row.addProperty("LastWord", "");
                row.addProperty("row", found.indexOf(g) + 1);
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.addProperty("TotalCount", found.size());
            d.add("data", rows);
            return ok("success", d);
        });
        // a group's promotion position (推广位), which sending to it needs
        signed("setGroupTbCell", (req, a, u) -> {
            JsonObject g = find(a.getAsJsonArray("groups"), "GroupId", req.param("groupId", ""));
            if (g == null) {
                return PersonalRoutes.status(404, "微信群不存在");
            }
            g.addProperty("TbCellId", "mm_" + PersonalRoutes.s(u, "app_id") + "_" + PersonalRoutes.s(g, "GroupId"));
            return PersonalRoutes.status(200, "推广位已设置");
        });
        // starts (1) or stops (0) sending to a group
        signed("updateGroupState", (req, a, u) -> {
            JsonObject g = find(a.getAsJsonArray("groups"), "GroupId", req.param("groupId", ""));
            boolean start = "1".equals(req.param("state"));
            if (g == null) {
                return PersonalRoutes.status(404, "微信群不存在");
            }
            if (start && PersonalRoutes.s(g, "TbCellId").isEmpty()) {
                return PersonalRoutes.status(422, "请先设置推广位");
            }
            if (start && new BigDecimal(PersonalRoutes.s(a, "balance")).signum() <= 0) {
                return PersonalRoutes.status(422, "余额不足，请先充值");
            }
            g.addProperty("CHECK", start);
            return PersonalRoutes.status(200, start ? "已开始发单" : "已停止发单");
        });
        // where the goods sent come from: 1 the service's hot goods, 0 the user's own picks
        signed("updateServerGoods", (req, a, u) -> {
            String state = req.param("state", "");
            if (!"0".equals(state) && !"1".equals(state)) {
                return PersonalRoutes.status(422, "参数错误");
            }
            a.addProperty("goods_source", state);
            return PersonalRoutes.status(200, "设置成功");
        });

        // robots: the account's, a new one from the pool, binding one to the user's WeChat, their nickname
        signed("robotList", (req, a, u) -> {
            List<JsonObject> robots = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("robots")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                JsonObject pooled = find(service().getAsJsonArray("robots"), "WxId", PersonalRoutes.s(r, "WxId"));
                r.add("WxNo", pooled.get("WxNo"));
                r.add("Url", pooled.get("Url"));
                r.addProperty("CreateDtStr", shortTime(PersonalRoutes.s(r, "CreateDateTime")));
                robots.add(r);
            }
            return ok("success", Reply.page(robots, req.intParam("page", 1), 10));
        });
        signed("getRobotNew", (req, a, u) -> {
            for (JsonElement e : service().getAsJsonArray("robots")) {
                String id = PersonalRoutes.s(e.getAsJsonObject(), "WxId");
                if (holder(id) == null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("WxId", id);
                    r.addProperty("CreateDateTime", LocalDateTime.now().format(TIME));
                    r.addProperty("RobotState", 0);
                    r.addProperty("ClientWxNo", "");
                    a.getAsJsonArray("robots").add(r);
                    return PersonalRoutes.status(200, "领取成功，请扫码添加机器人为好友");
                }
            }
            return PersonalRoutes.status(404, "暂无空闲的机器人，请稍后再试");
        });
        signed("bindRobot", (req, a, u) -> {
            JsonObject r = find(a.getAsJsonArray("robots"), "WxId", req.param("robot_id", ""));
            String wx = req.param("wx_id", "").trim();
            if (r == null) {
                return PersonalRoutes.status(404, "机器人不存在");
            }
            if (wx.isEmpty()) {
                return PersonalRoutes.status(422, "请填写微信号");
            }
            if (!PersonalRoutes.s(r, "ClientWxNo").isEmpty()) {
                return PersonalRoutes.status(422, "该机器人已绑定微信");
            }
            r.addProperty("ClientWxNo", wx);
            return PersonalRoutes.status(200, "绑定成功");
        });
        signed("getRobotName", (req, a, u) -> {
            JsonObject d = new JsonObject();
            d.add("robots_name", a.get("robots_name"));
            return ok("success", d);
        });
        signed("updateRobotName", (req, a, u) -> {
            String name = req.param("robot_name", "").trim();
            if (name.isEmpty() || name.length() > 15) {
                return PersonalRoutes.status(422, name.isEmpty() ? "请填写昵称" : "最多15个字符");
            }
            a.addProperty("robots_name", name);
            return PersonalRoutes.status(200, "修改成功");
        });
        // the tail added after each message; an empty one removes it
        signed("getTails", (req, a, u) -> {
            JsonObject d = new JsonObject();
            d.add("tails", a.get("tails"));
            return ok("success", d);
        });
        signed("setTails", (req, a, u) -> {
            String tails = req.param("tails", "").trim();
            a.addProperty("tails", tails);
            return PersonalRoutes.status(200, tails.isEmpty() ? "小尾巴已删除" : "保存成功");
        });
        // money spent (pay_type 1) and added, newest first
        signed("purchasesLog", (req, a, u) -> {
            List<JsonObject> records = new ArrayList<>();
            a.getAsJsonArray("records").forEach(e -> records.add(e.getAsJsonObject()));
            records.sort((x, y) -> PersonalRoutes.s(y, "created_at").compareTo(PersonalRoutes.s(x, "created_at")));
            return ok("success", Collections.singletonMap("list", Reply.page(records, req.intParam("page", 1), 10)));
        });

        // the goods to pick from: categories, then a category's goods by keyword, in pages
        StubServer.route(API + "getGoodsClass", req -> {
            JsonArray names = new JsonArray();
            service().getAsJsonArray("classes").forEach(c -> names.add(c.getAsJsonObject().get("name")));
            JsonObject d = new JsonObject();
            d.add("cate_list", names);
            return ok("success", d);
        });
        StubServer.route(API + "getGoodsList", req -> {
            JsonObject user = PersonalRoutes.user(req);
            JsonObject a = user == null ? null : account(user);
            String cls = req.param("goodsClass", "");
            String keyword = req.param("keyword", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Data.json("products/products").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if ((cls.isEmpty() || cls.equals(className(PersonalRoutes.s(p, "class_id"))))
                        && PersonalRoutes.s(p, "buss_name").contains(keyword)) {
                    JsonObject g = goods(p);
                    g.addProperty("is_add", a != null && waiting(a, PersonalRoutes.s(p, "id")) != null ? 1 : 0);
                    found.add(g);
                }
            }
            return ok("success", Collections.singletonMap("goods_list", Reply.page(found, req.intParam("page", 1), req.intParam("pageSize", 20))));
        });

        // the goods queued for sending (isEnd 0, pinned first) and those sent (isEnd 1, newest first)
        signed("readyGoodsList", (req, a, u) -> {
            boolean sent = "1".equals(req.param("isEnd"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("ready")) {
                JsonObject r = e.getAsJsonObject();
                if (sent != PersonalRoutes.s(r, "SendDateTime").isEmpty()) {
                    JsonObject p = find(Data.json("products/products").getAsJsonArray(), "id", PersonalRoutes.s(r, "tk_GoodsId"));
                    JsonObject g = goods(p);
                    g.add("tk_ReadyGoodsId", r.get("tk_ReadyGoodsId"));
                    g.add("IsTop", r.get("IsTop"));
                    g.add("SendDateTime", r.get("SendDateTime"));
                    g.addProperty("ActMoney", (int) Double.parseDouble(PersonalRoutes.s(p, "quan_fee")));
                    g.add("TKMoney", g.get("rateMoney"));
                    rows.add(g);
                }
            }
            rows.sort(sent ? (x, y) -> PersonalRoutes.s(y, "SendDateTime").compareTo(PersonalRoutes.s(x, "SendDateTime"))
                    : (x, y) -> Boolean.compare(y.get("IsTop").getAsBoolean(), x.get("IsTop").getAsBoolean()));
            return ok("success", rows);
        });
        signed("addReadyGoods", (req, a, u) -> {
            String id = req.param("goods_id", "");
            if (find(Data.json("products/products").getAsJsonArray(), "id", id) == null) {
                return PersonalRoutes.status(404, "商品不存在");
            }
            if (waiting(a, id) != null) {
                return PersonalRoutes.status(422, "商品已在待发库中");
            }
            int next = 1;
            for (JsonElement e : a.getAsJsonArray("ready")) {
                next = Math.max(next, e.getAsJsonObject().get("tk_ReadyGoodsId").getAsInt() + 1);
            }
            JsonObject r = new JsonObject();
            r.addProperty("tk_ReadyGoodsId", "" + next);
            r.addProperty("tk_GoodsId", id);
            r.addProperty("IsTop", false);
            r.addProperty("SendDateTime", "");
            a.getAsJsonArray("ready").add(r);
            return PersonalRoutes.status(200, "已加入待发库");
        });
        signed("delReadyGoods", (req, a, u) -> {
            JsonObject r = queued(a, req.param("tk_ReadyGoodsId", ""));
            if (r == null) {
                return PersonalRoutes.status(404, "商品不在待发库中");
            }
            a.getAsJsonArray("ready").remove(r);
            return PersonalRoutes.status(200, "删除成功");
        });
        signed("clearReadyGoodsList", (req, a, u) -> {
            JsonArray ready = a.getAsJsonArray("ready");
            for (int i = ready.size() - 1; i >= 0; i--) {
                if (PersonalRoutes.s(ready.get(i).getAsJsonObject(), "SendDateTime").isEmpty()) {
                    ready.remove(i);
                }
            }
            return PersonalRoutes.status(200, "待发库已清空");
        });
        signed("topReadyGoodsList", (req, a, u) -> {
            JsonObject r = queued(a, req.param("tk_ReadyGoodsId", ""));
            if (r == null) {
                return PersonalRoutes.status(404, "商品不在待发库中");
            }
            boolean top = "1".equals(req.param("is_Top"));
            r.addProperty("IsTop", top);
            return PersonalRoutes.status(200, top ? "置顶成功" : "已取消置顶");
        });

        // recharge: the amounts on offer, and an unsigned order of one for the Alipay SDK (never paid here)
        StubServer.route(API + "rechargeInfo", req -> ok("success", service().get("recharge")));
        signed("userRecharge", (req, a, u) -> {
            JsonObject option = find(service().getAsJsonObject("recharge").getAsJsonArray("money"), "id", req.param("money", ""));
            if (option == null) {
                return PersonalRoutes.status(422, "请选择充值金额");
            }
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", "YF" + PersonalRoutes.s(u, "app_id") + System.currentTimeMillis());
            biz.addProperty("total_amount", PersonalRoutes.s(option, "money"));
            biz.addProperty("subject", "云发单充值");
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            JsonObject d = new JsonObject();
            d.addProperty("alipay", "biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0&timestamp="
                    + URLEncoder.encode(LocalDateTime.now().format(TIME), "UTF-8"));
            return ok("success", d);
        });
    }

    /** A route for the signed-in user's cloud account: 401 without a user, 404 before the account is opened. */
    private static void signed(String name, Handler handler) {
        StubServer.route(API + name, req -> {
            JsonObject user = PersonalRoutes.user(req);
            if (user == null) {
                return PersonalRoutes.status(401, "请先登录");
            }
            synchronized (accounts()) {
                JsonObject a = account(user);
                return a == null ? PersonalRoutes.status(404, "请先开通云发单") : handler.reply(req, a, user);
            }
        });
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = PersonalRoutes.status(200, message);
        m.put("data", data);
        return m;
    }

    /** A product of the catalogue as the cloud lists show it. */
    private static JsonObject goods(JsonObject p) {
        boolean tmall = "1".equals(PersonalRoutes.s(p, "tmall"));
        double after = Double.parseDouble(PersonalRoutes.s(p, "juanhou"));
        double rate = Double.parseDouble(PersonalRoutes.s(p, "commission_rate"));
        JsonObject g = new JsonObject();
        g.add("tk_GoodsId", p.get("id"));
        g.add("ShoopGoodsId", p.get("taobao_id"));
        g.add("GoodsName", p.get("buss_name"));
        g.addProperty("GoodsType", tmall ? 1 : 0);
        g.addProperty("GoodsLink", (tmall ? "https://detail.tmall.com/item.htm?id=" : "https://item.taobao.com/item.htm?id=") + PersonalRoutes.s(p, "taobao_id"));
        g.add("ActLink", p.get("couponLink"));
        g.add("ImgUrl", p.get("pic"));
        g.add("GoodsPrice", p.get("shoujia"));
        g.addProperty("LastPrice", after);
        g.addProperty("TKMoneyRate", rate);
        g.addProperty("rateMoney", Math.round(after * rate) / 100.0);
        g.add("TjRemark", p.get("guid_content"));
        return g;
    }

    private static String className(String id) {
        JsonObject c = find(service().getAsJsonArray("classes"), "id", id);
        return c == null ? "" : PersonalRoutes.s(c, "name");
    }

    /** The account's queued (not yet sent) entry of a product, or null. */
    private static JsonObject waiting(JsonObject a, String goodsId) {
        for (JsonElement e : a.getAsJsonArray("ready")) {
            JsonObject r = e.getAsJsonObject();
            if (goodsId.equals(PersonalRoutes.s(r, "tk_GoodsId")) && PersonalRoutes.s(r, "SendDateTime").isEmpty()) {
                return r;
            }
        }
        return null;
    }

    /** A queued (not yet sent) entry by its id, or null. */
    private static JsonObject queued(JsonObject a, String readyId) {
        JsonObject r = find(a.getAsJsonArray("ready"), "tk_ReadyGoodsId", readyId);
        return r != null && PersonalRoutes.s(r, "SendDateTime").isEmpty() ? r : null;
    }

    /** The account holding a robot of the pool, or null while it is free. */
    private static JsonObject holder(String robotId) {
        for (Map.Entry<String, JsonElement> e : accounts().entrySet()) {
            if (find(e.getValue().getAsJsonObject().getAsJsonArray("robots"), "WxId", robotId) != null) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** "2024-06-01 09:00:00" as "06-01 09:00"; empty stays empty. */
    private static String shortTime(String time) {
        return time.length() < 16 ? time : time.substring(5, 16);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(PersonalRoutes.s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject account(JsonObject user) {
        return accounts().getAsJsonObject(PersonalRoutes.s(user, "app_id"));
    }

    private static JsonObject accounts() {
        return Data.json("cloud/accounts").getAsJsonObject();
    }

    private static JsonObject service() {
        return Data.json("cloud/service").getAsJsonObject();
    }
}
