/*
 * Part of the server stand-in: the web containers' own calls (refreshed tokens, partner links and pages).
 * The partners (the fuel page, the cash-back advertisers with their commissions) live in
 * data/web/partners.json; the agent applications are kept in memory, one an account.
 */
package com.zalvemex.shi_niu.server;

import static com.zalvemex.shi_niu.server.PersonalRoutes.code;
import static com.zalvemex.shi_niu.server.PersonalRoutes.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class WebRoutes {
    private static final Map<String, JsonObject> APPLICATIONS = new ConcurrentHashMap<>();

    static void register() {
        // a new pair of tokens for a refresh token given at sign-in
        StubServer.route("/support/refresh_token", req -> {
            JsonObject user = Session.refresh(req.param("refresh_token"));
            if (user == null) {
                return code(401, "登录已失效，请重新登录", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", Session.tokenFor(user));
            data.put("refreshToken", Session.refreshTokenFor(user));
            return code(0, "success", data);
        });
        // the signed-in member's fuel page, and its guide
        StubServer.route("/agentservice/v1/cheLink", req -> {
            JsonObject user = Session.user(req);
            if (user == null) {
                return code(401, "请先登录", null);
            }
            JsonObject oil = partners().getAsJsonObject("oil");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", s(oil, "url") + "?member=" + s(user, "app_id"));
            data.put("studyUrl", s(oil, "studyUrl"));
            return code(0, "success", data);
        });
        // a cash-back advertiser's link, marked with the signed-in member
        StubServer.route("/agentservice/v1/duomai/promote/link", req -> {
            JsonObject user = Session.user(req);
            JsonObject ad = ad("link", req.param("link", ""));
            if (user == null) {
                return code(401, "请先登录", null);
            }
            if (ad == null) {
                return code(404, "不支持的链接", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("link", s(ad, "link") + "?euid=" + s(user, "app_id"));
            return code(0, "success", data);
        });
        // an advertiser's introduction, notes and commission by category
        StubServer.route("/agentservice/v1/duomai/adsInfo", req -> {
            JsonObject ad = ad("ads_id", req.param("ads_id", ""));
            if (ad == null) {
                return code(404, "活动不存在", null);
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"info", "qtsm", "commissions"}) {
                data.add(key, ad.get(key));
            }
            return code(0, "success", data);
        });
        // the invitation page of the member whose code this is (app_code), for the free-order share poster
        StubServer.route("/wxapi/api/shiniu/getpostsurl", req -> {
            JsonObject user = ProductRoutes.byCode(req.param("app_code", ""));
            if (user == null) {
                return statusCode(404, "获取分享链接失败", null);
            }
            String invite = "https://web.example/invite?code=" + s(user, "invitation_code");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("urlShort", ProductRoutes.shorten(invite));
            data.put("urlLong", invite);
            return statusCode(200, "success", data);
        });
        // the agent application page: the name and WeChat inputs show until the member has applied
        StubServer.route("/wxapi/api/shiniu/agent/apply/page", req -> {
            JsonObject user = PersonalRoutes.user(req);
            if (user == null) {
                return statusCode(401, "请先登录", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("showInput", APPLICATIONS.containsKey(s(user, "app_id")) ? "0" : "1");
            return statusCode(200, "success", data);
        });
        // method 0 applies (name, weixin); 1 asks how the application stands (status 1 once approved)
        StubServer.route("/wxapi/api/shiniu/agent/apply", req -> {
            JsonObject user = PersonalRoutes.user(req);
            if (user == null) {
                return statusCode(401, "请先登录", null);
            }
            JsonObject application = new JsonObject();
            application.addProperty("name", req.param("name", ""));
            application.addProperty("weixin", req.param("weixin", ""));
            application.addProperty("status", "0");
            boolean applying = "0".equals(req.param("method"));
            JsonObject before = applying ? APPLICATIONS.putIfAbsent(s(user, "app_id"), application) : APPLICATIONS.get(s(user, "app_id"));
            if (applying && before != null) {
                return statusCode(422, "已经提交过申请，请等待审核", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", before == null ? "0" : s(before, "status"));
            return statusCode(200, applying ? "申请已提交，请等待审核" : before == null ? "还没有提交申请" : "申请审核中", data);
        });
    }

    /** {"statusCode":code,"message":message,"data":data}, as the app's own pages' beans read it. */
    private static Map<String, Object> statusCode(int code, String message, Object data) {
        Map<String, Object> m = ProductRoutes.status("statusCode", code, message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static JsonObject partners() {
        return Data.json("web/partners").getAsJsonObject();
    }

    /** The cash-back advertiser whose key has this value, or null. */
    private static JsonObject ad(String key, String value) {
        for (JsonElement e : partners().getAsJsonArray("duomai")) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
