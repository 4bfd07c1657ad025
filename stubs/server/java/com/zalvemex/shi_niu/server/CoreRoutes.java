/*
 * Part of the server stand-in: the endpoints of the app shell, which the start-up screens call:
 * the app's settings (base address of the web pages, newest release ...), the bottom bar's titles and
 * links, the start-up advert, the guide pictures over the tabs, and a member's promotion id and own
 * shop links. Seeded from data/core; members are the shared accounts (data/users.json).
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoreRoutes {
    static void register() {
        // the app's settings, with the newest of the releases as android_version
        StubServer.route("/api/cs/v2/homePage/app_sys_configs/list", req -> Reply.ok(settings()));
        // the bottom bar: titles of the five tabs and the links that replace a tab's page
        StubServer.route("/api/cs/v2/homePage/app_sys_configs/gsFooterNavigation", req -> Reply.ok(Data.json("core/footer")));
        // the start-up advert for the screen size the app names (cateName)
        StubServer.route("/api/cs/homePage/recommend_materials/advertisingSn", req -> {
            JsonObject adverts = Data.json("core/adverts").getAsJsonObject();
            String cate = req.param("cateName", "");
            if (!adverts.has(cate)) {
                return Reply.fail(404, "no advert for " + cate);
            }
            JsonObject data = new JsonObject();
            data.add("picList", adverts.get(cate));
            return Reply.ok(data);
        });
        // the guide pictures shown over the home, share-materials and me tabs (flag cmsGuide)
        StubServer.route("/api/cs/v2/homePage/get/cate/materials", req -> byFlag(req.param("flag", "")));
        // a member's promotion id, found by the invitation code the app sends
        StubServer.route("/wxapi/api/shiniu/get_pid", CoreRoutes::pid);
        StubServer.route("/wxapi/api/app/get_pid", CoreRoutes::pid);
        // a shop page's link with the member's promotion id (type 0 Taobao, 1 PDD, 2 JD)
        StubServer.route("/wxapi/api/shiniu/getGsHomeActivityLink", CoreRoutes::ownLink);
        StubServer.route("/wxapi/api/app/getGsHomeActivityLink", CoreRoutes::ownLink);
    }

    /** The first-start guide pictures (recommend_materials/materials with flag guideImg). */
    static Object guideImages(Req req) {
        return byFlag("guideImg");
    }

    private static Object byFlag(String flag) {
        JsonObject guides = Data.json("core/guides").getAsJsonObject();
        return guides.has(flag) ? Reply.ok(guides.get(flag)) : Reply.fail(404, "no materials for " + flag);
    }

    private static JsonObject settings() {
        JsonObject data = new JsonObject();
        JsonObject newest = null;
        for (Map.Entry<String, JsonElement> e : Data.json("core/app_sys_configs").getAsJsonObject().entrySet()) {
            if (!"releases".equals(e.getKey())) {
                data.add(e.getKey(), e.getValue());
                continue;
            }
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                if (newest == null || r.getAsJsonObject().get("version").getAsInt() > newest.get("version").getAsInt()) {
                    newest = r.getAsJsonObject();
                }
            }
        }
        data.add("android_version", newest);
        return data;
    }

    private static JsonObject member(String field, String value) {
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (!value.isEmpty() && user.has(field) && value.equals(user.get(field).getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static String pidOf(JsonObject user) {
        return user.has("pid") ? user.get("pid").getAsString() : "mm_" + user.get("app_id").getAsString() + "_0_0";
    }

    private static Object pid(Req req) {
        JsonObject user = member("invitation_code", req.param("code", ""));
        Map<String, Object> m = status(user == null ? 404 : 200, user == null ? "邀请码无效" : "success");
        if (user != null) {
            JsonObject data = new JsonObject();
            data.addProperty("pid", pidOf(user));
            m.put("data", data);
        }
        return m;
    }

    private static Object ownLink(Req req) {
        JsonObject user = member("app_id", req.param("app_id", ""));
        String link = req.param("link", "");
        if (user == null || !link.startsWith("http")) {
            return status(user == null ? 401 : 400, user == null ? "请先登录" : "链接无效");
        }
        Map<String, Object> m = status(200, "success");
        JsonObject data = new JsonObject();
        data.addProperty("link", link + (link.contains("?") ? "&" : "?") + "pid=" + pidOf(user));
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> status(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", code);
        m.put("message", message);
        return m;
    }
}
