/*
 * Part of the server stand-in: the password login and the "me" tab. The accounts are the
 * shared ones (data/users.json, Session): logging in with phone and password hands out a token,
 * and later requests are told apart by it (the "token" header) or by app_id with its sign (md5 of
 * app_id + t). What the tab adds to an account (agent level, role, rates, followed authors) is in
 * data/personal/profiles.json; its balance, withdrawn total and income are those of the account's
 * wallet and orders (WalletRoutes, as on the income pages), its fans from its team (data/orders);
 * banners, tools, menu entries and the notice come from data/personal.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PersonalRoutes {
    /** The key the app's AESCrypt decrypts the account fields of the login reply with. */
    private static final String ACCOUNT_KEY = "zalvemex.shiniu!";
    /** account id -> the day of its last sign-in */
    private static final Map<String, LocalDate> SIGN_INS = new ConcurrentHashMap<>();

    static void register() {
        // password login: the pre-check (does the phone have an account: "0" yes, "1" sign up first), then the login
        StubServer.route("/wxapi/api/shiniu/login/before", req -> {
            boolean known = Session.byPhone(req.param("phone", "")) != null;
            Map<String, Object> m = status(200, known ? "" : "该手机号尚未注册，请先验证手机号");
            m.put("data", known ? "0" : "1");
            return m;
        });
        StubServer.route("/openapiagent/v1/agent/account/login", PersonalRoutes::login);
        StubServer.route("/wxapi/api/shiniu/init/rate", req -> withUser(req, PersonalRoutes::rates));

        // the "me" tab
        StubServer.route("/wxapi/api/app/personal/v5", req -> withUser(req, PersonalRoutes::personal));
        StubServer.route("/wxapi/api/app/login/refresh", PersonalRoutes::refresh);
        StubServer.route("/agentservice/v1/my/wallet", req -> withUserCode(req, u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("balance", money(balance(u)));
            d.put("withdraw_total", money(withdrawn(u)));
            d.put("save_total", money(earned(u, day -> true)));
            return d;
        }));
        StubServer.route("/agentservice/v1/my/income/simple", req -> withUserCode(req, u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("today", money(earned(u, day -> day.equals(LocalDate.now()))));
            d.put("this_month", money(earned(u, day -> YearMonth.from(day).equals(YearMonth.now()))));
            return d;
        }));
        StubServer.route("/agentservice/v1/agent/growth/progress", req -> withUserCode(req, u -> {
            int progress = growth(u);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("progress", progress);
            d.put("is_popup", progress >= 100 ? 1 : 0);
            return d;
        }));
        StubServer.route("/agentservice/v1/rp/personswiper", req -> {
            JsonElement slides = Data.json("personal/banners").getAsJsonObject().get(req.param("flag", ""));
            return code(0, "success", slides == null ? new JsonArray() : slides);
        });
        // the tools grid: those for the viewer's kind (form: 1 agent, 2 signed out, 3 and 4 members) and platform
        StubServer.route("/api/cs/app/tool/index", req -> {
            JsonArray tools = new JsonArray();
            for (JsonElement e : Data.json("personal/tools").getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (t.getAsJsonArray("forms").contains(new JsonPrimitive(req.param("form", "")))
                        && t.getAsJsonArray("platforms").contains(new JsonPrimitive(req.param("platform", "1")))
                        && ("1".equals(req.param("is_hide", "0")) || "0".equals(s(t, "hidden")))) {
                    JsonObject tool = new JsonObject();
                    tool.add("img", t.get("img"));
                    tool.add("name", t.get("name"));
                    tool.add("event", t.get("event"));
                    tools.add(tool);
                }
            }
            return code(0, "success", tools);
        });
        StubServer.route("/agentservice/v1/freeChargeWall/signInByApp", req -> {
            JsonObject u = user(req);
            if (u == null) {
                return code(401, "请先登录", null);
            }
            LocalDate last = SIGN_INS.put(s(u, "id"), LocalDate.now());
            return LocalDate.now().equals(last) ? code(1, "今天已经签到过了", null) : code(0, "签到成功", null);
        });
    }

    /** The signed-in account of a request: by its token, else by app_id with a valid sign; null if neither. */
    static JsonObject user(Req req) {
        JsonObject user = Session.user(req);
        String appId = req.param("app_id", "");
        if (user != null || appId.isEmpty() || !md5(appId + req.param("t", "")).equals(req.param("sign"))) {
            return user;
        }
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            if (appId.equals(s(e.getAsJsonObject(), "app_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the "me" tab keeps for an account; an account without one (a new sign-up) is a plain member. */
    static JsonObject profile(JsonObject account) {
        JsonObject profiles = Data.json("personal/profiles").getAsJsonObject();
        synchronized (profiles) {
            if (!profiles.has(s(account, "app_id"))) {
                JsonObject p = new JsonObject();
                p.addProperty("is_agent", 1);
                p.addProperty("role", "1");
                p.addProperty("pre_teamleader_role", "0");
                p.addProperty("is_leader_team", 0);
                p.addProperty("open_rank", 0);
                for (String rate : new String[]{"rate", "pdd_rate", "jd_rate"}) {
                    p.addProperty(rate, "0.50");
                }
                p.addProperty("eshop", "");
                for (String flag : new String[]{"is_apply", "is_team_zhuan", "is_open_integral_shop"}) {
                    p.addProperty(flag, "0");
                }
                p.add("follows", new JsonArray());
                profiles.add(s(account, "app_id"), p);
            }
            return profiles.getAsJsonObject(s(account, "app_id"));
        }
    }

    private static Object login(Req req) throws Exception {
        String token = Session.login(req.param("phone", ""), req.param("password"));
        if (token == null) {
            return code(1001, "手机号或密码错误", null);
        }
        return loginReply(Session.byPhone(req.param("phone")), token);
    }

    /** The login reply for an account (also after an SMS login or a sign-up), with its new token. */
    static Object loginReply(JsonObject u, String token) throws Exception {
        JsonObject p = profile(u);
        Map<String, Object> gateway = new LinkedHashMap<>();
        gateway.put("accessToken", token);
        gateway.put("tokenType", "bearer");
        gateway.put("scope", "app");
        gateway.put("expiresIn", "7200");
        gateway.put("refreshToken", Session.refreshTokenFor(u));
        gateway.put("refreshTokenExpiresIn", "2592000");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appId", encrypt(s(u, "app_id")));
        d.put("phone", encrypt(s(u, "phone")));
        d.put("appInvitationCode", s(u, "invitation_code"));
        d.put("invitationLink", "https://web.example/invite?code=" + s(u, "invitation_code"));
        d.put("nickname", s(u, "nickname"));
        d.put("isAgent", p.get("is_agent").getAsInt());
        d.put("isLeaderTeam", p.get("is_leader_team").getAsInt());
        d.put("openRank", p.get("open_rank").getAsInt());
        d.put("rate", s(p, "rate"));
        d.put("prefix", s(u, "phone").substring(0, 3));
        d.put("gatewayToken", gateway);
        return code(0, "登录成功", d);
    }

    /** The account as the app keeps it (fetched again whenever the "me" tab loads), with a token for its requests. */
    private static Object refresh(Req req) {
        JsonObject u = user(req);
        if (u == null) {
            return status(401, "登录已失效，请重新登录");
        }
        JsonObject p = profile(u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("app_invitation_code", s(u, "invitation_code"));
        d.put("nickname", s(u, "nickname"));
        d.put("is_agents", p.get("is_agent").getAsInt());
        d.put("rate", s(p, "rate"));
        d.put("url", "https://web.example/invite?code=" + s(u, "invitation_code"));
        d.put("code", s(u, "invitation_code"));
        d.put("is_leader_team", "" + p.get("is_leader_team").getAsInt());
        String token = req.header("token");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("token", token == null || token.isEmpty() ? Session.tokenFor(u) : token);
        t.put("expired_time", "" + (System.currentTimeMillis() / 1000 + 7200));
        Map<String, Object> m = status(200, "success");
        m.put("data", d);
        m.put("token", t);
        return m;
    }

    /** The account's rates and switches, which the app stores after every login. */
    private static Object rates(JsonObject account) {
        JsonObject p = profile(account);
        JsonObject settings = Data.json("personal/settings").getAsJsonObject();
        Map<String, Object> agent = new LinkedHashMap<>();
        agent.put("is_agent", "" + p.get("is_agent").getAsInt());
        agent.put("taobao_rate", s(p, "rate"));
        agent.put("pdd_rate", s(p, "pdd_rate"));
        agent.put("jd_rate", s(p, "jd_rate"));
        agent.put("Eshop", s(p, "eshop"));
        agent.put("auto_team_open", s(settings, "auto_team_open"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("tb_zhuan_rate", s(p, "rate"));
        user.put("pdd_zhuan_rate", s(p, "pdd_rate"));
        user.put("jd_zhuan_rate", s(p, "jd_rate"));
        user.put("is_apply", s(p, "is_apply"));
        user.put("is_team_zhuan", s(p, "is_team_zhuan"));
        user.put("need_access_token", "0");
        user.put("access_token_alert_info", "");
        user.put("is_open_integral_shop", s(p, "is_open_integral_shop"));
        Map<String, Object> pdd = new LinkedHashMap<>();
        pdd.put("is_pdd", "1");
        pdd.put("is_open", "1");
        Map<String, Object> jd = new LinkedHashMap<>();
        jd.put("is_jd", "1");
        jd.put("is_open", "1");
        Map<String, Object> inviteCode = new LinkedHashMap<>();
        inviteCode.put("data", s(account, "invitation_code"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("agent", agent);
        d.put("pdd", pdd);
        d.put("code", inviteCode);
        d.put("user", user);
        d.put("jd", jd);
        return d;
    }

    private static Object personal(JsonObject account) {
        JsonObject p = profile(account);
        JsonObject settings = Data.json("personal/settings").getAsJsonObject();
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("formSwitch", "0");
        setting.put("add_agents_image", "");
        setting.put("content", s(settings, "notice"));
        // the red point beside "withdraw": there is enough in the wallet to take out
        setting.put("red_point", balance(account).compareTo(new BigDecimal(s(settings, "withdraw_min"))) >= 0 ? "1" : "0");
        setting.put("is_team_zhuan", s(p, "is_team_zhuan"));
        setting.put("agent_eshop_show", s(settings, "agent_eshop_show"));
        setting.put("auto_team_open", s(settings, "auto_team_open"));
        setting.put("openUrlSwitch", s(settings, "open_url_switch"));
        setting.put("special_guide", settings.get("special_guide"));
        Map<String, Object> agent = new LinkedHashMap<>();
        agent.put("Eshop", s(p, "eshop"));
        agent.put("EshopGuide", s(p, "eshop").isEmpty() ? "" : "http://" + s(p, "eshop") + "/guide");
        agent.put("economize_money", money(earned(account, day -> true)));
        agent.put("balance", money(balance(account)));
        agent.put("total_tixian", money(withdrawn(account)));
        agent.put("agent_count", "" + fans(account, true));
        agent.put("money_last_month", money(earned(account, day -> YearMonth.from(day).equals(YearMonth.now().minusMonths(1)))));
        agent.put("money_last_month_flag", "0");
        agent.put("money_last_month_text", "");
        agent.put("accumulate_money_action", s(settings, "accumulate_money_action"));
        Map<String, Object> appUser = new LinkedHashMap<>();
        appUser.put("headimgurl", s(account, "avatar"));
        appUser.put("nickname", s(account, "nickname"));
        appUser.put("is_agent", "" + p.get("is_agent").getAsInt());
        appUser.put("invite_code", s(account, "invitation_code"));
        appUser.put("role", s(p, "role"));
        appUser.put("role_message", "");
        appUser.put("pre_teamleader_role", s(p, "pre_teamleader_role"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("setting", setting);
        d.put("agent", agent);
        d.put("app_user", appUser);
        d.put("personal_center_menu", settings.get("menu"));
        return d;
    }

    private interface UserReply {
        Object reply(JsonObject account) throws Exception;
    }

    /** {"status_code":200,"message":"success","data":...} for the signed-in account, 401 without one. */
    private static Object withUser(Req req, UserReply reply) throws Exception {
        JsonObject u = user(req);
        if (u == null) {
            return status(401, "登录已失效，请重新登录");
        }
        Map<String, Object> m = status(200, "success");
        m.put("data", reply.reply(u));
        return m;
    }

    /** {"code":0,"message":"success","data":...} for the signed-in account, code 401 without one. */
    private static Object withUserCode(Req req, UserReply reply) throws Exception {
        JsonObject u = user(req);
        return u == null ? code(401, "登录已失效，请重新登录", null) : code(0, "success", reply.reply(u));
    }

    static Map<String, Object> status(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", status);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> code(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** The income of those of the account's orders on the given days that still count (not invalid). */
    private static BigDecimal earned(JsonObject account, Predicate<LocalDate> days) {
        return BigDecimal.valueOf(WalletRoutes.earned(account, days));
    }

    private static BigDecimal withdrawn(JsonObject account) {
        return new BigDecimal(s(WalletRoutes.wallet(account), "withdraw_total"));
    }

    /** What the account's wallet holds. */
    static BigDecimal balance(JsonObject account) {
        return new BigDecimal(s(WalletRoutes.wallet(account), "balance"));
    }

    /** The members the account invited itself (only those who joined today, if today). */
    private static int fans(JsonObject account, boolean today) {
        int n = 0;
        for (JsonElement e : Data.json("orders/team").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (s(account, "id").equals(s(f, "up_id")) && (!today || f.get("days_ago").getAsInt() == 0)) {
                n++;
            }
        }
        return n;
    }

    /** Progress, in percent, to the fans a partner needs to become a team leader. */
    private static int growth(JsonObject account) {
        int needed = Data.json("personal/settings").getAsJsonObject().get("leader_fans").getAsInt();
        return Math.min(100, fans(account, false) * 100 / needed);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String s(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ACCOUNT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
