/*
 * Part of the server stand-in: registration, SMS codes and login, password reset, personal and privacy settings, contact, deregistering and fans.
 * SMS codes are kept per phone (Session); a new account joins the team of the account whose invitation code
 * (or phone) it gives. The interest tags come from data/account/tags.json, the mentor's contact and the contact
 * banner from data/account/contact.json; what an account changes (tags, common info, push switches) is kept here,
 * starting from data/account/kept.json.
 */
package com.zalvemex.shi_niu.server;

import static com.zalvemex.shi_niu.server.PersonalRoutes.code;
import static com.zalvemex.shi_niu.server.PersonalRoutes.s;
import static com.zalvemex.shi_niu.server.PersonalRoutes.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class AccountRoutes {
    /** The reply code of the SMS login for a phone that has no account yet. */
    private static final int NOT_REGISTERED = 201001;
    /** The reply code of the WeChat sign-up for a wrong SMS code (shown under the field). */
    private static final int WRONG_SMS = 201004;
    /** app_id -> the account's own tags, ticked tags, common info and push switches */
    private static final Map<String, JsonObject> KEPT = new ConcurrentHashMap<>();
    /** ids of the tags accounts add, after the shared ones' */
    private static final AtomicInteger NEXT_TAG = new AtomicInteger(1000);

    static void register() {
        // SMS codes: to sign up (the phone must be new), to reset the password (it must have an account) or to log in
        StubServer.route("/openapiagent/v1/agent/sms/send", req -> {
            String phone = req.param("phone", "");
            boolean known = Session.byPhone(phone) != null;
            if (!phone.matches("1\\d{10}")) {
                return code(1, "请输入正确的手机号", null);
            } else if ("register".equals(req.param("type")) && known) {
                return code(1, "该手机号已注册，请直接登录", null);
            } else if ("reset".equals(req.param("type")) && !known) {
                return code(1, "该手机号尚未注册", null);
            }
            Session.sendCode(phone);
            return code(0, "验证码已发送", null);
        });
        StubServer.route("/openapiagent/v1/agent/sms/login", req -> {
            String phone = req.param("phone", "");
            JsonObject u = Session.byPhone(phone);
            if (!Session.checkCode(phone, req.param("code"), u != null)) {
                return code(1, "验证码错误", null);
            }
            // a new phone keeps its code for the sign-up that follows
            return u == null ? code(NOT_REGISTERED, "该手机号尚未注册", null) : PersonalRoutes.loginReply(u, Session.tokenFor(u));
        });
        // sign-up: the inviter's code (or phone) is checked first, then the account is made
        StubServer.route("/wxapi/api/agents/getinfoforphoneorcode", req -> {
            JsonObject inviter = inviter(req.param("keyword", ""));
            return inviter == null ? status(201, "邀请人不存在，请核对后重新输入") : status(200, s(inviter, "nickname"));
        });
        StubServer.route("/openapiagent/v1/agent/sms/register", req -> {
            Object made = signUp(req.param("phone", ""), req.param("password", ""), req.param("code"), req.param("invitationCode", ""));
            return made instanceof String ? code(1, (String) made, null) : PersonalRoutes.loginReply((JsonObject) made, Session.tokenFor((JsonObject) made));
        });
        StubServer.route("/wxapi/api/shiniu/register", req -> {
            Object made = signUp(req.param("phone", ""), req.param("password", ""), req.param("phone_captcha"), req.param("code", ""));
            return made instanceof String ? status(422, (String) made) : status(200, "注册成功");
        });
        StubServer.route("/wxapi/api/shiniu/register/autoReview", req ->
                Session.byPhone(req.param("phone", "")) == null ? status(404, "该手机号尚未注册") : status(200, "success"));
        // one-click sign-up needs the carrier's token and WeChat's needs its sign-in: neither can be had here
        StubServer.route("/openapiagent/v1/agent/oneClick/register", req -> code(1, "本机号码校验失败，请使用短信验证码注册", null));
        StubServer.route("/openapiagent/v1/agent/wechat/registerBind", req ->
                !Session.checkCode(req.param("phone", ""), req.param("code"), false) ? code(WRONG_SMS, "验证码错误", null)
                        : code(1, "微信授权已失效，请重新授权", null));

        StubServer.route("/openapiagent/v1/agent/password/reset", req -> {
            String phone = req.param("phone", "");
            String password = req.param("password", "");
            JsonObject u = Session.byPhone(phone);
            if (u == null) {
                return code(1, "该手机号尚未注册", null);
            } else if (password.length() < 6 || password.length() > 20) {
                return code(1, "请输入6-20位密码", null);
            } else if (!Session.checkCode(phone, req.param("code"), true)) {
                return code(1, "验证码错误", null);
            }
            u.addProperty("password", password);
            return code(0, "密码已重置", null);
        });

        // personal info: the interest tags (the shared ones and the account's own), which the user ticks
        StubServer.route("/agentservice/v1/my/setting/items", req -> withUser(req, u -> code(0, "success", tags(u))));
        StubServer.route("/agentservice/v1/my/setting/items/add", req -> withUser(req, u -> {
            String name = req.param("tag_name", "").trim();
            for (JsonElement t : tags(u)) {
                if (name.equals(s(t.getAsJsonObject(), "tag_name"))) {
                    return code(1, "已有这个喜好", null);
                }
            }
            if (name.isEmpty()) {
                return code(1, "请输入喜好", null);
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("id", NEXT_TAG.incrementAndGet());
            tag.addProperty("tag_name", name);
            kept(u).getAsJsonArray("own").add(tag);
            return code(0, "已添加", null);
        }));
        StubServer.route("/agentservice/v1/my/setting/items/save", req -> withUser(req, u -> {
            JsonArray checked = new JsonArray();
            List<String> ids = Arrays.asList(req.param("ids", "").split(","));
            for (JsonElement t : tags(u)) {
                if (ids.contains(s(t.getAsJsonObject(), "id"))) {
                    checked.add(t.getAsJsonObject().get("id"));
                }
            }
            kept(u).add("checked", checked);
            return code(0, "保存成功", null);
        }));
        StubServer.route("/agentservice/v1/my/setting/items/delete", req -> withUser(req, u -> {
            JsonArray own = kept(u).getAsJsonArray("own");
            for (JsonElement t : own) {
                if (s(t.getAsJsonObject(), "id").equals(req.param("id"))) {
                    own.remove(t);
                    return code(0, "已删除", null);
                }
            }
            return code(1, "只能删除自己添加的喜好", null);
        }));

        // common info: name, gender (1 man, 2 woman), birthday, city, occupation (1-4) and head picture
        StubServer.route("/agentservice/v1/my/common/info", req -> withUser(req, u -> code(0, "success", kept(u).get("info"))));
        StubServer.route("/agentservice/v1/my/common/info/save", req -> withUser(req, u -> {
            if (req.param("name", "").trim().isEmpty()) {
                return code(1, "请输入姓名", null);
            } else if (!req.param("sex", "0").matches("[0-2]") || !req.param("work", "0").matches("[0-4]")
                    || !req.param("birthday", "2000-01-01").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return code(422, "参数错误", null);
            }
            JsonObject info = kept(u).getAsJsonObject("info");
            for (String field : new String[]{"name", "sex", "birthday", "address", "work", "headimg"}) {
                info.addProperty(field, req.param(field, "").trim());
            }
            return code(0, "保存成功", null);
        }));

        // push switches: income and fans notices, each "1" on or "0" off ("all" turns both)
        StubServer.route("/wxapi/api/umeng/push", req -> withUserStatus(req, u -> kept(u).get("push")));
        StubServer.route("/wxapi/api/set/umeng/push", req -> withUserStatus(req, u -> {
            String type = req.param("type", "");
            String state = req.param("state", "");
            JsonObject push = kept(u).getAsJsonObject("push");
            if (!state.matches("[01]") || !"all".equals(type) && !push.has(type)) {
                return null;
            }
            for (String which : "all".equals(type) ? new String[]{"income", "fans"} : new String[]{type}) {
                push.addProperty(which, state);
            }
            return push;
        }));

        // contact: the mentor (data/account/contact.json), the inviter and the nearest team leader above
        StubServer.route("/agentservice/v1/teamTeacher", req -> withUser(req, u -> {
            JsonObject contact = Data.json("account/contact").getAsJsonObject();
            JsonObject d = contact.getAsJsonObject("mentor").deepCopy();
            d.addProperty("word", s(contact, "word"));
            JsonObject up = OrderTeamRoutes.agent(upId(u));
            d.addProperty("up_phone", up == null ? "" : s(up, "phone"));
            String teamPhone = "";
            for (JsonObject a = up; a != null && teamPhone.isEmpty(); a = OrderTeamRoutes.agent(upId(a))) {
                teamPhone = a.has("is_leader") && a.get("is_leader").getAsInt() == 1 ? s(a, "phone") : "";
            }
            d.addProperty("team_phone", teamPhone);
            return code(0, "success", d);
        }));
        StubServer.route("/openapics/api/cs/homePage/recommend_materials/contact_banner", req -> {
            JsonObject d = new JsonObject();
            d.add("picList", Data.json("account/contact").getAsJsonObject().get("banner"));
            return code(0, "success", d);
        });

        // deregistering: what the account would lose, then closing it
        StubServer.route("/agentservice/v1/account/assets", req -> withUser(req, u -> {
            int fans = OrderTeamRoutes.level(u.get("id").getAsInt(), 1).size();
            BigDecimal balance = PersonalRoutes.balance(u);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("first_panel", "<p>账号：" + s(u, "phone") + "</p><p>邀请码：" + s(u, "invitation_code") + "</p>");
            d.put("second_panel", "<p>未提现余额：" + balance.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " 元</p><p>直属粉丝：" + fans + " 人</p>");
            d.put("remind", s(Data.json("account/contact").getAsJsonObject(), "remind"));
            return code(0, "success", d);
        }));
        StubServer.route("/agentservice/v1/account/cancel", req -> withUser(req, u -> {
            if (req.param("reason", "").trim().isEmpty()) {
                return code(1, "请选择注销原因", null);
            }
            Session.cancel(u);
            return code(0, "账号已注销", null);
        }));

        // fans: the members one (直属), two (二级) and three (三级) levels below the account
        StubServer.route("/wxapi/api/shiniu/agent_fans/number", req -> withUserStatus(req, u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("fans", OrderTeamRoutes.level(u.get("id").getAsInt(), 1).size());
            d.put("sub", OrderTeamRoutes.level(u.get("id").getAsInt(), 2).size());
            d.put("sub_sub", OrderTeamRoutes.level(u.get("id").getAsInt(), 3).size());
            return d;
        }));
        StubServer.route("/wxapi/api/shiniu/agent_fans", req -> withUserStatus(req, u -> {
            int type = req.intParam("type", 0);
            List<Object> rows = new ArrayList<>();
            for (int depth = 1; depth <= 3; depth++) {
                for (int id : type == 0 || type == depth ? OrderTeamRoutes.level(u.get("id").getAsInt(), depth) : new ArrayList<Integer>()) {
                    JsonObject a = OrderTeamRoutes.agent(id);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", id);
                    row.put("level", depth == 1 ? 99 : depth);
                    row.put("is_valid", valid(a));
                    row.put("nickname", s(a, "nickname"));
                    row.put("aname", s(a, "name"));
                    row.put("phone", s(a, "phone"));
                    row.put("headimgurl", s(a, "avatar"));
                    row.put("time", OrderTeamRoutes.joined(a));
                    rows.add(row);
                }
            }
            return Reply.page(rows, req.intParam("page", 1), req.intParam("size", 20));
        }));
        // the newer fans list: fans_type 0 all, 1 one level below, 2 two levels, 3 deeper; fans_valid 1 valid, 2 not
        StubServer.route("/agentservice/v1/myteam/list", req -> withUser(req, u -> {
            List<Object> rows = new ArrayList<>();
            String filter = req.param("fans_valid", "0");
            for (JsonObject a : team(u, req)) {
                if (!"0".equals(filter) && !filter.equals(valid(a) == 1 ? "1" : "2")) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("agent_id", a.get("id").getAsInt());
                row.put("nickname", s(a, "nickname"));
                row.put("phone", s(a, "phone"));
                row.put("avatar", s(a, "avatar"));
                row.put("invite_code", s(a, "invitation_code"));
                row.put("is_valid", valid(a));
                row.put("agent_up_id", upId(a));
                row.put("register_at", OrderTeamRoutes.joined(a));
                rows.add(row);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", Reply.page(rows, req.intParam("page_no", 1), req.intParam("page_size", 20)));
            return code(0, "success", d);
        }));
        StubServer.route("/agentservice/v1/myteam/total", req -> withUser(req, u -> {
            int valid = 0;
            List<JsonObject> team = team(u, req);
            for (JsonObject a : team) {
                valid += valid(a);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("total", team.size());
            d.put("valid_total", valid);
            return code(0, "success", d);
        }));
    }

    /** The account whose invitation code or phone this is, or null. */
    private static JsonObject inviter(String keyword) {
        JsonObject byCode = ProductRoutes.byCode(keyword.trim());
        return byCode != null ? byCode : Session.byPhone(keyword.trim());
    }

    /** A new account, or what is wrong with the sign-up. */
    private static Object signUp(String phone, String password, String sms, String invitation) {
        JsonObject inviter = inviter(invitation);
        if (Session.byPhone(phone) != null) {
            return "该手机号已注册，请直接登录";
        } else if (inviter == null) {
            return "邀请码不存在";
        } else if (password.length() < 6 || password.length() > 20) {
            return "请输入6-20位密码";
        } else if (!Session.checkCode(phone, sms, true)) {
            return "验证码错误";
        }
        return Session.register(phone, password, inviter);
    }

    /** What the account keeps on this part's screens, made on first use (from data/account/kept.json). */
    private static JsonObject kept(JsonObject u) {
        return KEPT.computeIfAbsent(s(u, "app_id"), k -> {
            JsonObject kept = Data.json("account/kept").getAsJsonObject().deepCopy();
            kept.getAsJsonObject("info").addProperty("headimg", s(u, "avatar"));
            return kept;
        });
    }

    /** The shared tags and the account's own, each with whether it is ticked (check) and the account's own (is_custom). */
    private static JsonArray tags(JsonObject u) {
        JsonArray tags = new JsonArray();
        JsonArray own = kept(u).getAsJsonArray("own");
        for (JsonArray from : new JsonArray[]{Data.json("account/tags").getAsJsonArray(), own}) {
            for (JsonElement e : from) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("check", kept(u).getAsJsonArray("checked").contains(t.get("id")) ? 1 : 0);
                t.addProperty("is_custom", from == own ? 1 : 0);
                tags.add(t);
            }
        }
        return tags;
    }

    /** The members below the account that fans_type names. */
    private static List<JsonObject> team(JsonObject u, Req req) {
        String type = req.param("fans_type", "0");
        List<JsonObject> team = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (int depth = 1; depth == 1 || !ids.isEmpty(); depth++) {
            ids = OrderTeamRoutes.level(u.get("id").getAsInt(), depth);
            for (int id : "0".equals(type) || type.equals("" + Math.min(depth, 3)) ? ids : new ArrayList<Integer>()) {
                team.add(OrderTeamRoutes.agent(id));
            }
        }
        return team;
    }

    /** Team members count as valid unless the seed says otherwise; accounts always do. */
    private static int valid(JsonObject a) {
        return a.has("is_valid") ? a.get("is_valid").getAsInt() : 1;
    }

    /** Who invited the member (0: nobody). */
    private static int upId(JsonObject a) {
        return a.has("up_id") ? a.get("up_id").getAsInt() : 0;
    }

    private interface UserReply {
        Object reply(JsonObject account) throws Exception;
    }

    /** The reply for the signed-in account (by token or app_id and sign), code 401 without one. */
    private static Object withUser(Req req, UserReply reply) throws Exception {
        JsonObject u = PersonalRoutes.user(req);
        return u == null ? code(401, "登录已失效，请重新登录", null) : reply.reply(u);
    }

    /** {"status_code":200,"data":...} for the signed-in account; 401 without one, 422 when the reply is null. */
    private static Object withUserStatus(Req req, UserReply reply) throws Exception {
        JsonObject u = PersonalRoutes.user(req);
        Object data = u == null ? null : reply.reply(u);
        Map<String, Object> m = status(u == null ? 401 : data == null ? 422 : 200, u == null ? "登录已失效，请重新登录" : data == null ? "参数错误" : "success");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }
}
