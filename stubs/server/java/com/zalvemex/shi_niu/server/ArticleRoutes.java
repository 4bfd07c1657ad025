/*
 * Part of the server stand-in: endpoints of the articles, messages and support screens:
 * Miaoshuo (categories, today's banner, article lists and search, an article with its products,
 * likes per device, authors, category product cards, article product search), the message centre
 * (categories with unread counts per account, notices grouped by day, the older message lists),
 * feedback (types, picture upload, sending, the account's own feedback and deleting it, common
 * questions) and the new-user help (categories, tutorials, one tutorial). State lives in the
 * files under data/articles, changed in place (likes, views, read notices, feedback).
 */
package com.zalvemex.shi_niu.server;

import static com.zalvemex.shi_niu.server.PersonalRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class ArticleRoutes {
    private static final Object LOCK = new Object();
    /** Article id -> the from_ids (app installs) that like it. */
    private static final Map<Integer, Set<String>> LIKES = new HashMap<>();
    /** Account id -> ids of the notices it has listed (read). */
    private static final Map<Integer, Set<Integer>> READ = new HashMap<>();
    /** Names of the uploaded pictures. */
    private static final Set<String> UPLOADS = new HashSet<>();
    private static final String IMAGE_HOST = "https://img.example/";
    /** The miao-miao products search (tkcms/product with k and no sort), as HomeRoutes hands it on. */
    static StubServer.Route mmsProducts;

    static void register() {
        registerMiaoshuo();
        registerMessages();
        registerFeedback();
        registerHelp();
    }

    // ------------------------------------------------------------------ Miaoshuo

    private static JsonObject mms() {
        return Data.json("articles/mms").getAsJsonObject();
    }

    private static void registerMiaoshuo() {
        // the categories, or with recommend=1 the recommended ("today") one's banner
        StubServer.route("/newapi/api/mms/getCategories", req -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            if ("1".equals(req.param("recommend"))) {
                JsonObject today = new JsonObject();
                today.addProperty("banner_path", mms().get("today_banner").getAsString());
                reply.put("data", today);
            } else {
                reply.put("data", mms().getAsJsonArray("categories"));
            }
            return reply;
        });
        // one page of articles: of a category (0: all), of an author, or matching a keyword
        StubServer.route("/newapi/api/mms/getMMArticleList", req -> {
            int category = req.intParam("category_id", 0);
            String author = req.param("author_id", "");
            String keyword = req.param("keyword", "");
            String fromId = req.param("from_id", "");
            int perPage = Math.max(1, req.intParam("perpage", 20));
            int page = Math.max(1, req.intParam("page", 1));
            List<JsonObject> found = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonElement e : mms().getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if ((category == 0 || a.get("category_id").getAsInt() == category)
                            && (author.isEmpty() || author.equals(a.get("author_id").getAsString()))
                            && (keyword.isEmpty() || a.get("title").getAsString().contains(keyword)
                            || a.get("summary").getAsString().contains(keyword))) {
                        found.add(a);
                    }
                }
                // sort 1: the most read first; otherwise the newest first
                found.sort("1".equals(req.param("sort"))
                        ? Comparator.comparingInt((JsonObject a) -> a.get("views").getAsInt()).reversed()
                        : Comparator.comparing((JsonObject a) -> a.get("published_at").getAsString()).reversed());
                List<Object> rows = new ArrayList<>();
                for (JsonObject a : Reply.page(found, page, perPage)) {
                    rows.add(articleRow(a, fromId, false));
                }
                Map<String, Object> pagination = new LinkedHashMap<>();
                pagination.put("total", found.size());
                pagination.put("count", rows.size());
                pagination.put("per_page", perPage);
                pagination.put("current_page", page);
                pagination.put("total_pages", (found.size() + perPage - 1) / perPage);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("data", rows);
                reply.put("meta", Collections.singletonMap("pagination", pagination));
                return reply;
            }
        });
        for (JsonElement e : mms().getAsJsonArray("articles")) {
            final JsonObject article = e.getAsJsonObject();
            final int id = article.get("id").getAsInt();
            // one article in full; reading it counts a view
            StubServer.route("/newapi/api/mms/getMMArticleInfo/" + id, req -> {
                synchronized (LOCK) {
                    article.addProperty("views", article.get("views").getAsInt() + 1);
                    return Collections.singletonMap("data", articleRow(article, req.param("from_id", ""), true));
                }
            });
            // a like tap: likes the article for this install, or takes the like back
            StubServer.route("/newapi/api/mms/doLike/" + id, req -> {
                String fromId = req.param("from_id", "");
                if (fromId.isEmpty()) {
                    return mmsError("缺少点赞来源", 422);
                }
                synchronized (LOCK) {
                    Set<String> likers = LIKES.computeIfAbsent(id, k -> new HashSet<>());
                    boolean liked = likers.add(fromId);
                    if (!liked) {
                        likers.remove(fromId);
                    }
                    int likes = Math.max(0, article.get("likes").getAsInt() + (liked ? 1 : -1));
                    article.addProperty("likes", likes);
                    Map<String, Object> reply = new LinkedHashMap<>();
                    reply.put("status_code", 200);
                    reply.put("message", liked ? "点赞成功" : "已取消点赞");
                    reply.put("type", liked ? 1 : 2);
                    reply.put("likes_count", String.valueOf(likes));
                    return reply;
                }
            });
        }
        for (JsonElement e : mms().getAsJsonArray("authors")) {
            final JsonObject author = e.getAsJsonObject();
            // an author with the likes and views of all their articles
            StubServer.route("/newapi/api/mms/getAuthorInfo/" + author.get("id").getAsInt(), req -> {
                int likes = 0;
                int views = 0;
                synchronized (LOCK) {
                    for (JsonElement a : mms().getAsJsonArray("articles")) {
                        if (a.getAsJsonObject().get("author_id").getAsInt() == author.get("id").getAsInt()) {
                            likes += a.getAsJsonObject().get("likes").getAsInt();
                            views += a.getAsJsonObject().get("views").getAsInt();
                        }
                    }
                }
                JsonObject data = author.deepCopy();
                data.addProperty("likes_count", String.valueOf(likes));
                data.addProperty("views_count", String.valueOf(views));
                return Collections.singletonMap("data", data);
            });
        }
        List<Integer> categoryIds = new ArrayList<>();
        categoryIds.add(0);
        for (JsonElement e : mms().getAsJsonArray("categories")) {
            categoryIds.add(e.getAsJsonObject().get("id").getAsInt());
        }
        for (final int category : categoryIds) {
            // the product cards of a category (0: of all)
            StubServer.route("/newapi/api/mms/getCategoryRecommends/" + category, req -> {
                JsonArray data = new JsonArray();
                for (JsonElement p : mms().getAsJsonArray("products")) {
                    if (category == 0 || p.getAsJsonObject().get("category_id").getAsInt() == category) {
                        data.add(p);
                    }
                }
                return Collections.singletonMap("data", data);
            });
        }
        // product search by keyword k (empty: all), per products a page; status 400 for an empty page.
        // HomeRoutes owns the path and hands on the requests of this form (k, per, page)
        mmsProducts = req -> {
            String k = req.param("k", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : mms().getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("title").getAsString().contains(k)) {
                    found.add(e.getAsJsonObject());
                }
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject p : Reply.page(found, Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("per", 20)))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", p.get("id").getAsInt());
                row.addProperty("class_id", p.get("category_id").getAsString());
                row.addProperty("buss_name", p.get("title").getAsString());
                row.addProperty("taobao_id", p.get("taobao_id").getAsString());
                row.addProperty("pic", p.get("thumb").getAsString());
                row.addProperty("shoujia", p.get("price").getAsString());
                row.addProperty("juanhou", p.get("price_coupon").getAsString());
                row.addProperty("quan_fee", p.get("coupon_amount").getAsString());
                row.addProperty("sales", p.get("sales").getAsString());
                row.addProperty("tmall", p.get("shop_type").getAsString());
                rows.add(row);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            if (rows.isEmpty()) {
                reply.put("status", 400);
                reply.put("message", "暂无数据");
                return reply;
            }
            Map<String, Object> proList = new LinkedHashMap<>();
            proList.put("total", found.size());
            proList.put("data", rows);
            reply.put("status", 200);
            reply.put("message", "success");
            reply.put("proList", proList);
            return reply;
        };
        // the share address of the account whose invitation code is sent
        StubServer.route("/wxapi/api/shiniu/app_bind_domain", req -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            JsonObject user = byInvitation(req.param("code", ""));
            reply.put("statusCode", user == null ? 404 : 200);
            reply.put("message", user == null ? "邀请码无效" : "success");
            if (user != null) {
                reply.put("url", "https://share.example/");
            }
            return reply;
        });
    }

    /** An article as the list (full false) or the article screen (full true) reads it. */
    private static JsonObject articleRow(JsonObject a, String fromId, boolean full) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "summary", "cover_path", "video_path", "views", "likes", "category_id"}) {
            row.add(key, a.get(key));
        }
        Set<String> likers = LIKES.get(a.get("id").getAsInt());
        row.addProperty("is_like", likers != null && likers.contains(fromId) ? 1 : 0);
        JsonObject category = find(mms().getAsJsonArray("categories"), "id", a.get("category_id").getAsInt());
        JsonObject categoryInfo = new JsonObject();
        categoryInfo.addProperty("name", category == null ? "" : category.get("name").getAsString());
        row.add("category_info", categoryInfo);
        JsonObject author = find(mms().getAsJsonArray("authors"), "id", a.get("author_id").getAsInt());
        JsonObject authorInfo = new JsonObject();
        if (author != null) {
            for (String key : new String[]{"author", "avatar", "introduction"}) {
                authorInfo.add(key, author.get(key));
            }
        }
        row.add("author_info", authorInfo);
        JsonArray products = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("products")) {
            JsonObject p = find(mms().getAsJsonArray("products"), "id", id.getAsInt());
            if (p != null) {
                products.add(p);
            }
        }
        row.add("products", products);
        if (full) {
            row.add("body", a.get("body"));
            row.addProperty("author_id", a.get("author_id").getAsString());
        }
        return row;
    }

    private static Map<String, Object> mmsError(String message, int status) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("status_code", status);
        return Collections.singletonMap("error", error);
    }

    // ------------------------------------------------------------------ message centre

    private static JsonObject notices() {
        return Data.json("articles/notices").getAsJsonObject();
    }

    /** The notices of a category that this account (null: a guest) may see, the newest first. */
    private static List<JsonObject> visibleNotices(int cateId, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : notices().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("cate_id").getAsInt() == cateId
                    && (!n.has("user_id") || user != null && n.get("user_id").getAsInt() == user.get("id").getAsInt())) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString()).reversed());
        return found;
    }

    private static void registerMessages() {
        // the message centre: each category with its newest title and the account's unread count
        StubServer.route("/agentservice/v1/notice/index", req -> {
            JsonObject user = Session.user(req);
            List<Object> list = new ArrayList<>();
            synchronized (LOCK) {
                Set<Integer> read = user == null ? new HashSet<>() : READ.getOrDefault(user.get("id").getAsInt(), new HashSet<>());
                for (JsonElement e : notices().getAsJsonArray("categories")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    List<JsonObject> items = visibleNotices(row.get("cate_id").getAsInt(), user);
                    int unread = 0;
                    for (JsonObject n : items) {
                        unread += read.contains(n.get("id").getAsInt()) ? 0 : 1;
                    }
                    row.addProperty("title", items.isEmpty() ? "" : items.get(0).get("title").getAsString());
                    row.addProperty("number", unread);
                    list.add(row);
                }
            }
            return ok0(Collections.singletonMap("list", list));
        });
        // one page of a category's notices (by cate_id, else alias), grouped by day; listing them reads them
        StubServer.route("/agentservice/v1/notice/list", req -> {
            JsonObject category = null;
            for (JsonElement e : notices().getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (req.param("cate_id", "").equals(c.get("cate_id").getAsString())
                        || req.param("cate_id", "").isEmpty() && req.param("alias", "").equals(c.get("alias").getAsString())) {
                    category = c;
                }
            }
            if (category == null) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 404);
                reply.put("message", "消息分类不存在");
                return reply;
            }
            JsonObject user = Session.user(req);
            List<JsonObject> page = Reply.page(visibleNotices(category.get("cate_id").getAsInt(), user),
                    Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("size", 20)));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            synchronized (LOCK) {
                for (JsonObject n : page) {
                    if (user != null) {
                        READ.computeIfAbsent(user.get("id").getAsInt(), k -> new HashSet<>()).add(n.get("id").getAsInt());
                    }
                    String date = n.get("created_at").getAsString().substring(0, 10);
                    JsonObject day = days.computeIfAbsent(date, d -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("date", d);
                        o.addProperty("count", 0);
                        o.add("notice", new JsonArray());
                        return o;
                    });
                    day.addProperty("count", day.get("count").getAsInt() + 1);
                    day.getAsJsonArray("notice").add(n);
                }
            }
            return ok0(Collections.singletonMap("list", new ArrayList<>(days.values())));
        });
        // the older message centre: its categories, and one page of a category's messages
        StubServer.route("/wxapi/api/shiniu/notification/category", req -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("statusCode", 200);
            reply.put("message", "success");
            reply.put("data", notices().getAsJsonArray("message_categories"));
            return reply;
        });
        StubServer.route("/wxapi/api/shiniu/notification/list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : notices().getAsJsonArray("messages")) {
                if (req.param("cate", "").equals(e.getAsJsonObject().get("cate").getAsString())) {
                    found.add(e.getAsJsonObject());
                }
            }
            found.sort(Comparator.comparing((JsonObject m) -> m.get("createdAt").getAsString()).reversed());
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("statusCode", 200);
            reply.put("message", "success");
            reply.put("data", Reply.page(found, Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("size", 10))));
            return reply;
        });
    }

    private static Map<String, Object> ok0(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("message", "success");
        reply.put("data", data);
        return reply;
    }

    // ------------------------------------------------------------------ feedback

    private static JsonObject feedback() {
        return Data.json("articles/feedback").getAsJsonObject();
    }

    private static void registerFeedback() {
        StubServer.route("/wxapi/api/shiniu/feedback/categories", req -> result(200, "success", feedback().getAsJsonArray("categories")));
        // a picture for a feedback; its stored name comes back
        StubServer.route("/api/upload/image", req -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String image = req.param("image", "");
            if (user(req) == null || image.isEmpty()) {
                reply.put("status_code", image.isEmpty() ? 422 : 401);
                reply.put("message", image.isEmpty() ? "请选择图片" : "请先登录");
                return reply;
            }
            String name = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
            synchronized (LOCK) {
                UPLOADS.add(name);
            }
            JsonObject data = new JsonObject();
            data.addProperty("fileName", name);
            reply.put("status_code", 200);
            reply.put("message", "success");
            reply.put("data", data);
            return reply;
        });
        // sends a feedback of type cid with its text and the names of its uploaded pictures
        StubServer.route("/wxapi/api/shiniu/feedback/v1", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return result(401, "请先登录", null);
            }
            JsonObject type = find(feedback().getAsJsonArray("categories"), "id", req.intParam("cid", -1));
            if (type == null) {
                return result(422, "请选择反馈类型", null);
            }
            if (req.param("content", "").trim().isEmpty()) {
                return result(422, "请输入反馈内容", null);
            }
            List<String> urls = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonElement name : JsonParser.parseString(req.param("img", "[]")).getAsJsonArray()) {
                    if (UPLOADS.contains(name.getAsString())) {
                        urls.add(IMAGE_HOST + name.getAsString());
                    }
                }
                JsonArray all = feedback().getAsJsonArray("feedback");
                int next = 1;
                for (JsonElement e : all) {
                    next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
                }
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(next));
                item.addProperty("user_id", user.get("id").getAsInt());
                item.addProperty("cid", type.get("id").getAsInt());
                item.addProperty("content", req.param("content"));
                item.addProperty("imgs", String.join("%EXP%", urls));
                item.addProperty("replay", "");
                item.addProperty("replayimgs", "");
                item.addProperty("created_at", now);
                item.addProperty("updated_at", now);
                all.add(item);
            }
            return result(200, "提交成功，感谢你的反馈", null);
        });
        // the account's own feedback, the newest first, a page of size
        StubServer.route("/wxapi/api/shiniu/feedback/my", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return result(401, "请先登录", null);
            }
            List<JsonObject> mine = new ArrayList<>();
            synchronized (LOCK) {
                for (JsonElement e : feedback().getAsJsonArray("feedback")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                        JsonObject row = f.deepCopy();
                        row.addProperty("name", find(feedback().getAsJsonArray("categories"), "id", f.get("cid").getAsInt()).get("name").getAsString());
                        mine.add(0, row);
                    }
                }
            }
            return result(200, "success", Reply.page(mine, Math.max(1, req.intParam("page", 1)), Math.max(1, req.intParam("size", 10))));
        });
        StubServer.route("/wxapi/api/shiniu/feedback/del", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return result(401, "请先登录", null);
            }
            synchronized (LOCK) {
                JsonArray all = feedback().getAsJsonArray("feedback");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject f = all.get(i).getAsJsonObject();
                    if (f.get("id").getAsString().equals(req.param("id")) && f.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                        all.remove(i);
                        return result(200, "删除成功", null);
                    }
                }
            }
            return result(404, "反馈不存在", null);
        });
        // the common questions that fit the user ("shopping" 1: a shopper, 0: an agent)
        StubServer.route("/wxapi/api/shiniu/askyou", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : feedback().getAsJsonArray("questions")) {
                if (fits(e.getAsJsonObject(), req)) {
                    data.add(e);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
            return reply;
        });
    }

    /** {"statusCode":status,"msg":msg,"data":data}: the feedback endpoints' replies. */
    private static Map<String, Object> result(int status, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", status);
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    // ------------------------------------------------------------------ new-user help

    private static JsonObject help() {
        return Data.json("articles/help").getAsJsonObject();
    }

    private static void registerHelp() {
        StubServer.route("/wxapi/api/shiniu/article_category", req -> {
            return helpReply(filter(help().getAsJsonArray("categories"), c -> fits(c, req), "id", "title"));
        });
        // the tutorials of a category the user may see
        StubServer.route("/wxapi/api/shiniu/article_list", req -> {
            JsonObject category = find(help().getAsJsonArray("categories"), "id", req.intParam("cate_id", -1));
            JsonArray data = category == null || !fits(category, req) ? new JsonArray()
                    : filter(help().getAsJsonArray("articles"), a -> a.get("cate_id").getAsInt() == category.get("id").getAsInt(), "id", "title");
            return helpReply(data);
        });
        StubServer.route("/wxapi/api/shiniu/article_info", req -> {
            JsonObject article = find(help().getAsJsonArray("articles"), "id", req.intParam("id", -1));
            if (article == null) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("statusCode", 404);
                reply.put("message", "文章不存在");
                return reply;
            }
            return helpReply(article);
        });
    }

    private static Map<String, Object> helpReply(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", 200);
        reply.put("message", "success");
        reply.put("data", data);
        return reply;
    }

    // ------------------------------------------------------------------ shared helpers

    /** An item without "shopping" fits everyone; else only a request with the same "shopping" value. */
    private static boolean fits(JsonObject item, Req req) {
        return !item.has("shopping") || item.get("shopping").getAsString().equals(req.param("shopping", "1"));
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                JsonObject row = new JsonObject();
                for (String key : keys) {
                    row.add(key, e.getAsJsonObject().get(key));
                }
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject find(JsonArray all, String key, int value) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byInvitation(String code) {
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            if (!code.isEmpty() && code.equals(e.getAsJsonObject().get("invitation_code").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
