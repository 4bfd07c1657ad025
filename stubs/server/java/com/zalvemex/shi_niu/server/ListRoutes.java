/*
 * Part of the server stand-in: endpoints of the category, ranking and special-offer lists.
 * The Taobao goods of these lists live in data/lists/goods.json (with the lists each belongs to, its
 * two-hour and day sales), the overnight goods in data/lists/night.json; the PDD ranking ranks
 * JdPddRoutes' PDD goods. Each endpoint filters, sorts and pages them and writes the shape its
 * caller's bean parses. Shared endpoints come from other parts: the class list and a material's
 * goods (HomeRoutes), a member's pid (CoreRoutes); tkcms/product's 9.9 and brand lists are
 * answered here, handed on by HomeRoutes; the guide pictures among the materials are CoreRoutes'.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListRoutes {
    static void register() {
        // the category tab: every category with its banners and grid entries
        StubServer.route("/api/cs/v1/homePage/class/list", req -> Reply.ok(Data.json("lists/categories")));
        // the quick-category page: titled sections of entries and the links they open
        StubServer.route("/newapi/api/tkcms/getReward", req -> {
            Map<String, Object> m = status("status", 200, "success");
            m.put("data", Data.json("lists/reward"));
            return m;
        });
        // the carousel of a list page: its materials by flag and cFlag
        StubServer.route("/api/cs/v2/homePage/recommend_materials/materials", ListRoutes::materials);
        // Juhuasuan / Taoqianggou goods (type ju or tqg), sorted (sort, px) and paged
        StubServer.route("/newapi/api/tkcms/ju", ListRoutes::ju);
        // the special-offer categories and their materials (second-level tabs)
        StubServer.route("/wxapi/api/shiniu/gsJhsCateNew", req -> {
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", Data.json("lists/jhs_cates"));
            return m;
        });
        // the real-time sales ranking: tag 1 the last two hours, 2 today; cate a class (0 all)
        StubServer.route("/newapi/api/appapi/local/salesrank", ListRoutes::salesRank);
        // the daily welfare (star) goods
        StubServer.route("/wxapi/api/shiniu/topStarProduct", ListRoutes::starProducts);
        // the overnight list: today's new goods, the zero-o'clock rush and the search over both
        StubServer.route("/newapi/api/appapi/advance/goodslist", req -> night(req, "advance", ""));
        StubServer.route("/newapi/api/appapi/night/goodslist", req -> night(req, "night", ""));
        StubServer.route("/newapi/api/appapi/night/advance/search",
                req -> night(req, "1".equals(req.param("type")) ? "night" : "advance", req.param("kwd", "").trim()));
        // the PDD ranking: the best sellers, and the top list (sort_type 2: by earnings)
        StubServer.route("/wxapi/api/pdd/goods/top300", req -> pdd(req, false));
        StubServer.route("/wxapi/api/pdd/top/goods", req -> pdd(req, true));
        // the older category screens: top-level categories, what one holds, the screen's top,
        // the shop classes and their shops, and the count of a category's views
        StubServer.route("/newapi/api/tkcms/getSuperClass", req -> {
            Map<String, Object> m = status("status", 200, "success");
            m.put("classlist", superCates().get("classes"));
            return m;
        });
        StubServer.route("/newapi/api/tkcms/getSuperCate", req -> byId(superCates().getAsJsonObject("cates"), req, "classlist", null));
        StubServer.route("/newapi/api/tkcms/getSuperTop", req -> {
            Map<String, Object> m = status("status", 200, "success");
            m.put("data", superCates().get("top"));
            return m;
        });
        StubServer.route("/newapi/api/tkcms/getGoodsClass", req -> {
            JsonObject data = new JsonObject();
            data.add("goods", superCates().get("shopClasses"));
            Map<String, Object> m = status("status", 200, "success");
            m.put("data", data);
            return m;
        });
        StubServer.route("/newapi/api/tkcms/getGoodsCate", req -> byId(superCates().getAsJsonObject("shops"), req, "data", "cates"));
        StubServer.route("/newapi/api/appapi/supper/cate/view", req -> {
            if (!HomeRoutes.signed(req)) {
                return status("status_code", 401, "签名错误");
            }
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("views", VIEWS.merge(req.param("cate_id", ""), 1, Integer::sum));
            return m;
        });
    }

    /** Views of each category of the older category screen. */
    private static final Map<String, Integer> VIEWS = new ConcurrentHashMap<>();

    private static JsonObject superCates() {
        return Data.json("lists/super_cates").getAsJsonObject();
    }

    /** The entry of byId named by the request's id, under key (wrapped in an object under inner when given); 400 when there is none. */
    private static Object byId(JsonObject byId, Req req, String key, String inner) {
        JsonElement found = byId.get(req.param("id", ""));
        if (found == null) {
            return status("status", 400, "没有数据");
        }
        Map<String, Object> m = status("status", 200, "success");
        if (inner == null) {
            m.put(key, found);
        } else {
            JsonObject wrapped = new JsonObject();
            wrapped.add(inner, found);
            m.put(key, wrapped);
        }
        return m;
    }

    private static List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Data.json(name).getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean tagged(JsonObject o, String tag) {
        return o.has("tags") && o.getAsJsonArray("tags").contains(new JsonPrimitive(tag));
    }

    private static void sort(List<JsonObject> list, String key, boolean desc) {
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> num(o, key));
        list.sort(desc ? order.reversed() : order);
    }

    private static Map<String, Object> status(String key, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, code);
        m.put("message", message);
        return m;
    }

    /** The goods row the product beans read (the list keys of the catalog left out). */
    private static JsonObject row(JsonObject g) {
        JsonObject row = g.deepCopy();
        for (String key : new String[]{"brand", "tags", "sales_2h", "sales_day", "guid_content"}) {
            row.remove(key);
        }
        return row;
    }

    /** A page of goods rows as ProductBean and JuHuaSuanBean read it: status 400 when it is empty. */
    private static Map<String, Object> proList(List<JsonObject> found, Req req) {
        List<JsonObject> page = Reply.page(found, req.intParam("page", 1), req.intParam("per", 20));
        if (page.isEmpty()) {
            return status("status", 400, "没有更多商品了");
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : page) {
            data.add(row(g));
        }
        Map<String, Object> proList = new LinkedHashMap<>();
        proList.put("total", found.size());
        proList.put("data", data);
        Map<String, Object> m = status("status", 200, "success");
        m.put("proList", proList);
        return m;
    }

    /**
     * tkcms/product's curated lists: ba 1 the 9.9 list (after-coupon price up to 9.9), ba 2 the
     * 18.8 list (above 9.9, up to 18.8), q 6 the brand goods. sort: 0 newest, 1 after-coupon price,
     * 2 coupon, 3 sales, 4 the list's own order; desc "0" ascending, else descending.
     */
    static Object product(Req req) {
        String ba = req.param("ba", "");
        boolean brand = "6".equals(req.param("q"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list("lists/goods")) {
            double price = num(g, "juanhou");
            if ("1".equals(ba) && price > 9.9 || "2".equals(ba) && (price <= 9.9 || price > 18.8)
                    || brand && !g.get("brand").getAsBoolean()) {
                continue;
            }
            found.add(g);
        }
        boolean desc = !"0".equals(req.param("desc"));
        String[] keys = {"id", "juanhou", "quan_fee", "sales"};
        int sort = req.intParam("sort", 4);
        if (sort >= 0 && sort < keys.length) {
            sort(found, keys[sort], desc);
        }
        return proList(found, req);
    }

    private static Object ju(Req req) {
        String type = req.param("type", "ju");
        String cid = req.param("cid", "0");
        boolean flagship = "1".equals(req.param("flagship"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list("lists/goods")) {
            if (tagged(g, type) && ("0".equals(cid) || cid.equals(str(g, "class_id"))) && (!flagship || "1".equals(str(g, "tmall")))) {
                found.add(g);
            }
        }
        String[] keys = {"id", "juanhou", "quan_fee", "sales"};
        int sort = req.intParam("sort", 0);
        sort(found, keys[sort >= 0 && sort < keys.length ? sort : 0], !"asc".equals(req.param("px")));
        return proList(found, req);
    }

    private static Object materials(Req req) {
        JsonObject byFlag = Data.json("lists/materials").getAsJsonObject();
        String flag = req.param("flag", "");
        if ("guideImg".equals(flag)) {
            return CoreRoutes.guideImages(req); // the first-start guide pictures are the app shell's
        }
        if (!byFlag.has(flag)) {
            return Reply.fail(404, "no materials for " + flag);
        }
        JsonArray data = new JsonArray();
        JsonElement materials = byFlag.getAsJsonObject(flag).get(req.param("cFlag", ""));
        if (materials != null) {
            for (JsonElement e : materials.getAsJsonArray()) {
                // content and event travel as JSON text, as the beans read them
                JsonObject m = new JsonObject();
                m.addProperty("content", e.getAsJsonObject().get("content").toString());
                m.addProperty("event", e.getAsJsonObject().get("event").toString());
                data.add(m);
            }
        }
        return Reply.ok(data);
    }

    private static Object salesRank(Req req) {
        boolean today = "2".equals(req.param("tag"));
        String cate = req.param("cate", "0");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list("lists/goods")) {
            if ("0".equals(cate) || cate.equals(str(g, "class_id"))) {
                found.add(g);
            }
        }
        String sales = today ? "sales_day" : "sales_2h";
        sort(found, sales, true);
        int page = req.intParam("page", 1);
        List<JsonObject> rows = Reply.page(found, page, 20);
        if (rows.isEmpty()) {
            return status("status_code", 400, "没有更多商品了");
        }
        JsonArray data = new JsonArray();
        int rank = (page - 1) * 20;
        for (JsonObject g : rows) {
            JsonObject r = new JsonObject();
            r.add("id", g.get("id"));
            r.add("buss_name", g.get("buss_name"));
            r.add("taobao_id", g.get("taobao_id"));
            r.add("coupon_url", g.get("couponLink"));
            r.add("thumb", g.get("pic"));
            r.add("quan_condition", g.get("quan_condition"));
            r.add("price_shoujia", g.get("shoujia"));
            r.add("price_quanhou", g.get("juanhou"));
            r.add("yhq_price", g.get("quan_fee"));
            r.add("sales", g.get("sales"));
            r.add("runing_sales", g.get(sales));
            r.add("tmall", g.get("tmall"));
            r.add("video_url", g.get("video_url"));
            r.add("cate_id", g.get("class_id"));
            r.add("rate", g.get("commission_rate"));
            r.addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("rank", ++rank);
            data.add(r);
        }
        Map<String, Object> m = status("status_code", 200, "success");
        m.put("data", data);
        return m;
    }

    private static Object starProducts(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list("lists/goods")) {
            if (tagged(g, "star")) {
                found.add(g);
            }
        }
        List<JsonObject> rows = Reply.page(found, req.intParam("page", 1), req.intParam("per", 20));
        if (rows.isEmpty()) {
            return status("status_code", 400, "没有更多商品了");
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : rows) {
            JsonObject r = new JsonObject();
            r.add("buss_name", g.get("buss_name"));
            r.add("goods_id", g.get("taobao_id"));
            r.add("nick", g.get("shop_title"));
            r.add("guid_content", g.get("guid_content"));
            r.add("thumb", g.get("pic"));
            r.add("commission_rate", g.get("commission_rate"));
            r.add("youhuiquan_link", g.get("couponLink"));
            r.add("price_shoujia", g.get("shoujia"));
            r.add("price_juanhou", g.get("juanhou"));
            r.add("youhuiquan_price", g.get("quan_fee"));
            r.add("quan_condition", g.get("quan_condition"));
            r.add("sales", g.get("sales"));
            r.add("tmall", g.get("tmall"));
            r.add("video_url", g.get("video_url"));
            r.add("coupon_time_start", g.get("coupon_time_start"));
            r.add("coupon_time_end", g.get("coupon_time_end"));
            data.add(r);
        }
        Map<String, Object> m = status("status_code", 200, "success");
        m.put("data", data);
        return m;
    }

    /** Overnight goods of one list, whose title holds the keyword; online_time is server_time plus the item's offset. */
    private static Object night(Req req, String which, String keyword) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : list("lists/night")) {
            if (which.equals(str(g, "list")) && str(g, "buss_name").contains(keyword)) {
                found.add(g);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : Reply.page(found, req.intParam("page", 1), req.intParam("page_size", 20))) {
            JsonObject r = g.deepCopy();
            r.remove("list");
            r.remove("online_in");
            r.addProperty("online_time", String.valueOf(now + g.get("online_in").getAsLong()));
            r.addProperty("server_time", String.valueOf(now));
            data.add(r);
        }
        Map<String, Object> m = status("status_code", 200, "success");
        m.put("data", data);
        return m;
    }

    /**
     * The PDD ranking over the PDD goods (JdPddRoutes' catalog, so a row's detail and share find
     * it): the best sellers, or the top list by sort_type, 1 real-time sales and 2 real-time
     * earnings (price after coupon times the promotion rate).
     */
    private static Object pdd(Req req, boolean top) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.json("jdpdd/pdd").getAsJsonObject().getAsJsonArray("goods")) {
            found.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = top && "2".equals(req.param("sort_type"))
                ? Comparator.comparingDouble(g -> (num(g, "min_group_price") - num(g, "coupon_discount")) * num(g, "promotion_rate"))
                : Comparator.comparingDouble(g -> num(g, "sold_quantity"));
        found.sort(order.reversed());
        List<JsonObject> rows = Reply.page(found, req.intParam("page", 1), req.intParam("size", 20));
        if (rows.isEmpty()) {
            return status("status_code", 400, "没有更多商品了");
        }
        JsonArray goods = new JsonArray();
        for (JsonObject g : rows) {
            JsonObject r = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "mall_name", "min_group_price", "min_normal_price",
                    "coupon_discount", "promotion_rate", "sold_quantity"}) {
                r.add(key, g.get(key));
            }
            r.addProperty("goods_thumbnail_url", "https://img.example/pdd/" + str(g, "goods_id") + ".png");
            goods.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("goods_list", goods);
        Map<String, Object> m = status("status_code", 200, "success");
        m.put("data", data);
        return m;
    }
}
