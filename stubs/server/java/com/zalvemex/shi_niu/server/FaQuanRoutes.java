/*
 * Part of the server stand-in: the share-materials tab. Categories (top tabs and their
 * sub-tabs), posts, their authors and goods are seeded from data/fa_quan; a post's pictures are
 * its goods (with prices) and its plain pictures. The list is filtered by category, keyword or the
 * authors the signed-in user follows, newest first, in pages. Follows, shares and which posts each
 * user has been shown are kept in memory; the tab badges count the posts not shown yet. Sharing,
 * saving or copying a post turns its goods' links (each goods' "link") into the user's, with the
 * user's invite code in them, and gives their share codes.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FaQuanRoutes {
    /** the pager's first tab: the posts of the authors the user follows */
    private static final String FOLLOWED = "-1";
    /** post id -> shares counted since start */
    private static final Map<String, Integer> SHARES = new ConcurrentHashMap<>();
    /** account id -> ids of the posts the account has been shown */
    private static final Map<String, Set<String>> SHOWN = new ConcurrentHashMap<>();

    static void register() {
        // without pid: the top tabs; with pid: the sub-tabs of that tab
        StubServer.route("/wxapi/api/shareMaterial/categories", req -> {
            JsonArray tabs = new JsonArray();
            String pid = req.param("pid");
            for (JsonElement e : Data.json("fa_quan/categories").getAsJsonArray()) {
                JsonObject top = e.getAsJsonObject();
                if (pid == null) {
                    tabs.add(tab(top));
                } else if (pid.equals(PersonalRoutes.s(top, "id"))) {
                    top.getAsJsonArray("children").forEach(c -> tabs.add(tab(c.getAsJsonObject())));
                }
            }
            Map<String, Object> m = PersonalRoutes.status(200, "success");
            m.put("data", tabs);
            return m;
        });
        StubServer.route("/wxapi/api/shareMaterial/materials", FaQuanRoutes::materials);
        StubServer.route("/agentservice/v1/my/shareMaterialLog", req -> {
            JsonObject u = PersonalRoutes.user(req);
            if (u == null) {
                return Reply.fail(401, "请先登录");
            }
            List<Integer> counts = new ArrayList<>();
            counts.add(unseen(u, FOLLOWED));
            for (JsonElement e : Data.json("fa_quan/categories").getAsJsonArray()) {
                counts.add(unseen(u, PersonalRoutes.s(e.getAsJsonObject(), "id")));
            }
            return Reply.ok(counts);
        });
        // follow an author (POST), unfollow (DELETE)
        StubServer.route("/wxapi/api/shareMaterial/attention", req -> {
            JsonObject u = PersonalRoutes.user(req);
            String author = req.param("author_id", "");
            if (u == null) {
                return PersonalRoutes.status(401, "请先登录");
            }
            if (find("fa_quan/authors", author) == null) {
                return PersonalRoutes.status(404, "作者不存在");
            }
            JsonArray follows = PersonalRoutes.profile(u).getAsJsonArray("follows");
            synchronized (follows) {
                follows.remove(new JsonPrimitive(author));
                if (!"DELETE".equals(req.method)) {
                    follows.add(author);
                }
            }
            return PersonalRoutes.status(200, "DELETE".equals(req.method) ? "已取消关注" : "关注成功");
        });
        // a post was shared or saved
        StubServer.route("/wxapi/api/shiniu/push_wechat/stats", req -> {
            if (find("fa_quan/posts", req.param("share_id", "")) == null) {
                return PersonalRoutes.status(404, "素材不存在");
            }
            SHARES.merge(req.param("share_id"), 1, Integer::sum);
            return PersonalRoutes.status(200, "success");
        });
        // the share code that fills a post's {淘口令}: that of the post's first goods, for the signed-in user
        StubServer.route("/wxapi/api/shareMaterial/convertTkl", req -> {
            JsonObject u = PersonalRoutes.user(req);
            JsonObject post = find("fa_quan/posts", req.param("id", ""));
            if (u == null) {
                return PersonalRoutes.status(401, "请先登录");
            }
            if (post == null || post.getAsJsonArray("goods").size() == 0) {
                return PersonalRoutes.status(404, "素材没有商品");
            }
            Map<String, Object> m = PersonalRoutes.status(200, "success");
            m.put("data", ProductRoutes.taoCode(link(find("fa_quan/goods", post.getAsJsonArray("goods").get(0).getAsString()), u)));
            return m;
        });
        // a post's Taobao goods shared or saved: each one's link and share code for the user of the invite code
        StubServer.route("/newapi/api/tkcms/muledirect", req -> {
            JsonObject data = JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
            JsonObject u = ProductRoutes.byCode(URLDecoder.decode(PersonalRoutes.s(data, "code"), "UTF-8"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", u == null ? 401 : 200);
            m.put("message", u == null ? "邀请码无效" : "success");
            if (u != null) {
                JsonArray links = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("infoBeanList")) {
                    JsonObject g = find("fa_quan/goods", PersonalRoutes.s(e.getAsJsonObject(), "tbId"));
                    if (g != null) {
                        JsonObject one = new JsonObject();
                        one.add("goodId", g.get("id"));
                        one.addProperty("url", link(g, u));
                        one.addProperty("tkl", ProductRoutes.taoCode(link(g, u)));
                        links.add(one);
                    }
                }
                m.put("data", links);
            }
            return m;
        });
        // a post's Pinduoduo or JD goods shared or saved: each one's link for the user of the invite code
        for (String platform : new String[]{"pdd", "jd"}) {
            StubServer.route("/wxapi/api/" + platform + "/privilege/multiple", req -> {
                JsonObject data = JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
                JsonObject u = ProductRoutes.byCode(PersonalRoutes.s(data, "code"));
                if (u == null) {
                    return PersonalRoutes.status(401, "邀请码无效");
                }
                JsonArray links = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("data")) {
                    JsonObject g = find("fa_quan/goods", PersonalRoutes.s(e.getAsJsonObject(), "tbId"));
                    if (g != null) {
                        JsonObject one = new JsonObject();
                        one.add("goods_id", g.get("id"));
                        one.addProperty("url", link(g, u));
                        links.add(one);
                    }
                }
                Map<String, Object> m = PersonalRoutes.status(links.size() == 0 ? 404 : 200, links.size() == 0 ? "商品已下架" : "success");
                m.put("data", links);
                return m;
            });
        }
    }

    /** A goods' link with the user's invite code in it, so that buying through it is the user's. */
    private static String link(JsonObject g, JsonObject u) {
        String base = PersonalRoutes.s(g, "link");
        return base + (base.contains("?") ? "&" : "?") + "code=" + PersonalRoutes.s(u, "invitation_code");
    }

    private static Object materials(Req req) {
        JsonObject u = PersonalRoutes.user(req);
        String cateId = req.param("cateId", "");
        String cid = req.param("cid", "0");
        String keyword = req.param("keyword", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.json("fa_quan/posts").getAsJsonArray()) {
            JsonObject post = e.getAsJsonObject();
            boolean inTab = FOLLOWED.equals(cateId) ? u != null && follows(u, PersonalRoutes.s(post, "author"))
                    : cateId.equals(topOf(PersonalRoutes.s(post, "category")))
                    && ("0".equals(cid) || cid.equals(PersonalRoutes.s(post, "category")));
            if (inTab && (keyword.isEmpty() || matches(post, keyword))) {
                found.add(post);
            }
        }
        found.sort((a, b) -> PersonalRoutes.s(b, "created_at").compareTo(PersonalRoutes.s(a, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject post : Reply.page(found, req.intParam("page", 1), req.intParam("size", 10))) {
            list.add(view(post, u));
            if (u != null) {
                SHOWN.computeIfAbsent(PersonalRoutes.s(u, "id"), k -> ConcurrentHashMap.newKeySet()).add(PersonalRoutes.s(post, "id"));
            }
        }
        JsonObject data = new JsonObject();
        JsonObject sub = sub(cid);
        if (sub != null && sub.has("img")) {
            JsonObject cateInfo = new JsonObject();
            cateInfo.add("img", sub.get("img"));
            cateInfo.add("event", sub.get("event"));
            data.add("cateInfo", cateInfo);
        }
        data.addProperty("count", found.size());
        data.add("list", list);
        Map<String, Object> m = PersonalRoutes.status(200, "success");
        m.put("data", data);
        return m;
    }

    /** A post as the app's list shows it: author, share count, whether the user follows the author, pictures and goods. */
    private static JsonObject view(JsonObject post, JsonObject u) {
        JsonObject author = find("fa_quan/authors", PersonalRoutes.s(post, "author"));
        JsonObject v = new JsonObject();
        v.add("id", post.get("id"));
        v.addProperty("share_num", "" + (post.get("share_num").getAsInt() + SHARES.getOrDefault(PersonalRoutes.s(post, "id"), 0)));
        v.add("comment", post.get("comment"));
        v.add("created_at", post.get("created_at"));
        v.addProperty("videos_img", "");
        v.addProperty("videos_link", "");
        v.add("cate", post.get("cate"));
        v.add("type", post.get("type"));
        v.add("guide_content", post.get("guide_content"));
        v.addProperty("is_attention", u != null && follows(u, PersonalRoutes.s(post, "author")) ? 1 : 0);
        v.add("user_avatar", author.get("avatar"));
        v.add("user_id", author.get("id"));
        v.add("user_name", author.get("name"));
        v.addProperty("goods_tkl", "");
        JsonArray content = new JsonArray();
        JsonArray products = new JsonArray();
        int platform = post.get("cate").getAsInt();
        for (JsonElement id : post.getAsJsonArray("goods")) {
            JsonObject g = find("fa_quan/goods", id.getAsString());
            JsonObject item = goods(g, platform, PersonalRoutes.s(post, "guide_content"));
            content.add(item);
            products.add(item.deepCopy());
        }
        for (JsonElement pic : post.getAsJsonArray("pictures")) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("cate", platform);
            item.addProperty("is_sale_out", 0);
            item.add("goods_pic", pic);
            content.add(item);
        }
        v.addProperty("content_num", "" + content.size());
        v.addProperty("product_num", "" + products.size());
        v.add("content", content);
        v.add("product", products);
        return v;
    }

    private static JsonObject goods(JsonObject g, int platform, String guide) {
        JsonObject item = new JsonObject();
        item.add("type", g.get("type"));
        item.addProperty("cate", platform);
        item.add("is_sale_out", g.get("sold_out"));
        item.add("goods_id", g.get("id"));
        item.add("tb_goods_id", g.get("id"));
        item.add("buss_name", g.get("title"));
        item.add("goods_pic", g.get("pic"));
        item.add("goods_price", g.get("price"));
        item.add("youhuiquan_price", g.get("coupon"));
        item.add("price_juanhou", g.get("after"));
        item.add("youhuiquan_link", g.get("coupon_link"));
        item.add("commission_rate", g.get("commission_rate"));
        item.add("sales", g.get("sales"));
        item.add("tmall", g.get("tmall"));
        item.addProperty("guid_content", guide);
        item.addProperty("discount_start", 0);
        item.addProperty("discount_end", 0);
        item.addProperty("video_url", "");
        return item;
    }

    private static int unseen(JsonObject u, String tab) {
        Set<String> shown = SHOWN.getOrDefault(PersonalRoutes.s(u, "id"), new HashSet<>());
        int n = 0;
        for (JsonElement e : Data.json("fa_quan/posts").getAsJsonArray()) {
            JsonObject post = e.getAsJsonObject();
            boolean inTab = FOLLOWED.equals(tab) ? follows(u, PersonalRoutes.s(post, "author")) : tab.equals(topOf(PersonalRoutes.s(post, "category")));
            if (inTab && !shown.contains(PersonalRoutes.s(post, "id"))) {
                n++;
            }
        }
        return n;
    }

    private static boolean matches(JsonObject post, String keyword) {
        if (PersonalRoutes.s(post, "guide_content").contains(keyword) || PersonalRoutes.s(post, "comment").contains(keyword)) {
            return true;
        }
        for (JsonElement id : post.getAsJsonArray("goods")) {
            if (PersonalRoutes.s(find("fa_quan/goods", id.getAsString()), "title").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean follows(JsonObject u, String author) {
        JsonArray follows = PersonalRoutes.profile(u).getAsJsonArray("follows");
        synchronized (follows) {
            return follows.contains(new JsonPrimitive(author));
        }
    }

    /** The top tab a sub-tab belongs to. */
    private static String topOf(String subId) {
        for (JsonElement e : Data.json("fa_quan/categories").getAsJsonArray()) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (subId.equals(PersonalRoutes.s(c.getAsJsonObject(), "id"))) {
                    return PersonalRoutes.s(e.getAsJsonObject(), "id");
                }
            }
        }
        return "";
    }

    private static JsonObject sub(String subId) {
        for (JsonElement e : Data.json("fa_quan/categories").getAsJsonArray()) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (subId.equals(PersonalRoutes.s(c.getAsJsonObject(), "id"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject tab(JsonObject category) {
        JsonObject t = new JsonObject();
        t.add("id", category.get("id"));
        t.add("title", category.get("title"));
        if (category.has("event")) {
            t.add("event", category.get("event"));
        }
        return t;
    }

    private static JsonObject find(String file, String id) {
        for (JsonElement e : Data.json(file).getAsJsonArray()) {
            if (id.equals(PersonalRoutes.s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
