/*
 * Part of the server stand-in: the JD and PDD channels. JD goods, categories and banners live in
 * data/jdpdd/jd.json, PDD goods, categories, banners and themes in data/jdpdd/pdd.json (the one source
 * of each platform's goods, which the home feed and the common search read too), each with the
 * pictures above its details (xq); the list endpoints filter by category, list, theme, brand or keyword,
 * sort and page them; detail endpoints look a goods up by id; the link endpoints turn a goods id into
 * a local promotion link. Favourites, coupon tips, the similar-goods search and the pid come from
 * other parts' routes.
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

public class JdPddRoutes {
    private static final String LINK = "https://127.0.0.1/promo/";

    static void register() {
        StubServer.route("/wxapi/api/jd/jingdong/GoodsCate", req -> status(200, "success", jd().get("cates")));
        StubServer.route("/wxapi/api/jd/jingdong/getBanner", req -> status(200, "success", jd().get("banner")));
        StubServer.route("/wxapi/api/jd/jingdong/promotionGoodsListJtt", JdPddRoutes::jdList);
        StubServer.route("/wxapi/api/jd/jdGoodsQuery", JdPddRoutes::jdQuery);
        StubServer.route("/openapiagent/v1/jd/goods/info", JdPddRoutes::jdInfo);
        StubServer.route("/wxapi/api/jd/jdUnionPromotion", req -> {
            JsonObject g = find(jd(), "goods_id", req.param("goodsId", ""));
            if (g == null) {
                return status(404, "商品不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("shortURL", LINK + "jd/" + str(g, "goods_id"));
            return status(200, "success", data);
        });
        StubServer.route("/wxapi/api/pdd/goods/opt", req -> status(200, "success", pdd().get("opts")));
        StubServer.route("/wxapi/api/pdd/banner", req -> status(200, "success", pdd().get("banner")));
        StubServer.route("/wxapi/api/pdd/goods/list", JdPddRoutes::pddList);
        StubServer.route("/wxapi/api/pdd/goods/detail", req -> {
            JsonObject g = find(pdd(), "goods_id", req.param("goods_id", ""));
            return g == null ? status(404, "商品不存在", null) : status(200, "success", pddDetail(g));
        });
        // the brand goods: those with a brand name
        StubServer.route("/wxapi/api/pdd/brand/promotion", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : goods(pdd())) {
                if (!str(g, "brand_name").isEmpty()) {
                    found.add(g);
                }
            }
            return pddPage(found, req.intParam("page", 1), req.intParam("size", 20));
        });
        // the pictures above the JD and PDD details (code 0)
        StubServer.route("/api/cs/homePage/recommend_materials/jd-xq", req -> pictures(jd()));
        StubServer.route("/api/cs/homePage/recommend_materials/pdd-xq", req -> pictures(pdd()));
        StubServer.route("/wxapi/api/pdd/theme/list", req -> {
            List<JsonElement> themes = new ArrayList<>();
            pdd().getAsJsonArray("themes").forEach(themes::add);
            JsonArray page = new JsonArray();
            Reply.page(themes, req.intParam("page", 1), req.intParam("size", 20)).forEach(page::add);
            JsonObject data = new JsonObject();
            data.add("theme_list", page);
            return status(200, "success", data);
        });
        StubServer.route("/wxapi/api/pdd/theme/goods", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : goods(pdd())) {
                if (g.getAsJsonArray("themes").contains(new JsonPrimitive(req.intParam("theme_id", -1)))) {
                    found.add(g);
                }
            }
            return pddPage(found, req.intParam("page", 1), req.intParam("size", 20));
        });
        StubServer.route("/wxapi/api/pdd/goods/oauth/promotion/url/generate", req -> {
            JsonObject g = find(pdd(), "goods_id", req.param("goods_id", ""));
            if (g == null) {
                return status(404, "商品不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", LINK + "pdd/" + str(g, "goods_id"));
            data.addProperty("short_url", LINK + "pdd/" + str(g, "goods_id"));
            return status(200, "success", data);
        });
        StubServer.route("/wxapi/api/pdd/cms/oauth/prom/url/generate", req -> shopLink("cms"));
        // a theme's share link: one entry per theme id asked for
        StubServer.route("/wxapi/api/pdd/theme/oauth/prom/url/generate", req -> {
            JsonArray list = new JsonArray();
            for (String id : req.param("theme_id_list", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    JsonObject one = new JsonObject();
                    one.addProperty("mobile_short_url", LINK + "pdd/theme/" + id.trim());
                    list.add(one);
                }
            }
            return status(200, "success", list);
        });
        // the PDD authorisation of the signed-in member: bound once the member has one
        StubServer.route("/agentservice/v1/pddbj/oauth/link", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("bind", Session.user(req) == null ? 0 : 1);
            data.addProperty("mobile_url", LINK + "pdd/oauth");
            Map<String, Object> m = Reply.ok(data);
            m.put("message", "success");
            return m;
        });
    }

    private static JsonObject jd() {
        return Data.json("jdpdd/jd").getAsJsonObject();
    }

    private static JsonObject pdd() {
        return Data.json("jdpdd/pdd").getAsJsonObject();
    }

    private static List<JsonObject> goods(JsonObject data) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(JsonObject data, String key, String id) {
        for (JsonObject g : goods(data)) {
            if (str(g, key).equals(id)) {
                return g;
            }
        }
        return null;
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

    private static Map<String, Object> status(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", code);
        m.put("message", message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Object pictures(JsonObject data) {
        JsonObject pics = new JsonObject();
        pics.add("picList", data.get("xq"));
        return Reply.ok(pics);
    }

    private static Object shopLink(String what) {
        JsonObject one = new JsonObject();
        one.addProperty("short_url", LINK + "pdd/" + what);
        JsonArray list = new JsonArray();
        list.add(one);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return status(200, "success", data);
    }

    private static List<JsonObject> byKeyword(List<JsonObject> all, String kwd) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : all) {
            if (kwd.isEmpty() || str(g, "goods_name").contains(kwd)) {
                found.add(g);
            }
        }
        return found;
    }

    private static double jdAfter(JsonObject g) {
        return Math.round((num(g, "goods_price") - num(g, "discount_price")) * 100) / 100.0;
    }

    /**
     * The JD list: type a category (empty or 0 all), searchKey a keyword; rank 1 self-run, 2 selected,
     * 3 JD-delivered goods only (a goods' ranks), in the list's own order; rank 4 sales, 5 after-coupon
     * price high to low, 7 low to high, 6 commission; anything else the list's own order.
     */
    private static Object jdList(Req req) {
        String type = req.param("type", "0");
        String rank = req.param("rank", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : byKeyword(goods(jd()), req.param("searchKey", "").trim())) {
            if (("0".equals(type) || str(g, "cat").equals(type))
                    && (!rank.matches("[123]") || g.getAsJsonArray("ranks").contains(new JsonPrimitive(req.intParam("rank", 0))))) {
                found.add(g);
            }
        }
        Comparator<JsonObject> order = "4".equals(rank) ? Comparator.comparingDouble(g -> -num(g, "sales"))
                : "5".equals(rank) ? Comparator.comparingDouble(g -> -jdAfter(g))
                : "7".equals(rank) ? Comparator.comparingDouble(JdPddRoutes::jdAfter)
                : "6".equals(rank) ? Comparator.comparingDouble(g -> -num(g, "commission")) : null;
        if (order != null) {
            found.sort(order);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : Reply.page(found, req.intParam("page", 1), req.intParam("num", 20))) {
            JsonObject row = g.deepCopy();
            row.remove("cid");
            row.remove("cat");
            row.remove("ranks");
            row.remove("sales");
            String img = "http://127.0.0.1/img/jd_" + str(g, "goods_id") + ".png";
            row.addProperty("goods_img", img);
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            row.add("imgs", imgs);
            row.addProperty("goods_link", "https://127.0.0.1/jd/item/" + str(g, "goods_id"));
            row.addProperty("goods_content", str(g, "goods_name"));
            row.addProperty("coupon_price", jdAfter(g));
            row.addProperty("discount_link", num(g, "discount_price") > 0 ? "https://127.0.0.1/jd/coupon/" + str(g, "goods_id") : "");
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return status(200, "success", data);
    }

    /**
     * The JD goods query: by skuIds, or by keyword (isCoupon 1 with coupons only), sorted by sort_name
     * (2 commission, 4 coupon) in sort order (asc / desc), paged by page/pageSize.
     */
    private static Object jdQuery(Req req) {
        String skus = req.param("skuIds", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : byKeyword(goods(jd()), req.param("keyword", "").trim())) {
            if ((skus.isEmpty() || ("," + skus + ",").contains("," + str(g, "goods_id") + ","))
                    && (!"1".equals(req.param("isCoupon")) || num(g, "discount_price") > 0)) {
                found.add(g);
            }
        }
        String key = "2".equals(req.param("sort_name")) ? "commission" : "4".equals(req.param("sort_name")) ? "discount_price" : null;
        if (key != null) {
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> num(g, key));
            found.sort("desc".equals(req.param("sort")) ? order.reversed() : order);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : Reply.page(found, req.intParam("page", 1), req.intParam("pageSize", 20))) {
            JsonObject row = new JsonObject();
            row.addProperty("goodsId", Long.parseLong(str(g, "goods_id")));
            row.addProperty("goodsName", str(g, "goods_name"));
            row.addProperty("goodsImg", "http://127.0.0.1/img/jd_" + str(g, "goods_id") + ".png");
            row.addProperty("goodsLink", "https://127.0.0.1/jd/item/" + str(g, "goods_id"));
            row.addProperty("goodsPrice", num(g, "goods_price"));
            row.addProperty("shopName", str(g, "shopName"));
            row.addProperty("commissionRatio", num(g, "commission"));
            row.addProperty("couponLink", num(g, "discount_price") > 0 ? "https://127.0.0.1/jd/coupon/" + str(g, "goods_id") : "");
            row.addProperty("couponPrice", num(g, "discount_price"));
            row.addProperty("couponStarttime", str(g, "discount_start"));
            row.addProperty("couponEndtime", str(g, "discount_end"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return status(200, "success", data);
    }

    /** One JD goods' detail (code 0), with its coupon value and commission rate. */
    private static Object jdInfo(Req req) {
        JsonObject g = find(jd(), "goods_id", req.param("goods_id", ""));
        if (g == null) {
            Map<String, Object> m = Reply.fail(404, "商品不存在");
            m.put("message", "商品不存在");
            return m;
        }
        String img = "http://127.0.0.1/img/jd_" + str(g, "goods_id") + ".png";
        JsonObject info = new JsonObject();
        info.addProperty("goods_id", str(g, "goods_id"));
        info.addProperty("goods_name", str(g, "goods_name"));
        info.addProperty("goods_img", img);
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        info.add("goods_imgs", imgs);
        info.addProperty("goods_content", str(g, "goods_name"));
        info.addProperty("goods_content_link", "");
        info.addProperty("shop_name", str(g, "shopName"));
        info.addProperty("goods_price", num(g, "goods_price"));
        info.addProperty("coupon_price", num(g, "discount_price"));
        info.addProperty("coupon_link", num(g, "discount_price") > 0 ? "https://127.0.0.1/jd/coupon/" + str(g, "goods_id") : "");
        info.addProperty("coupon_starttime", str(g, "discount_start"));
        info.addProperty("coupon_endtime", str(g, "discount_end"));
        info.addProperty("commission_ratio", num(g, "commission"));
        info.addProperty("max_commission_ratio", ProductRoutes.MAX_SHARE);
        JsonObject data = new JsonObject();
        data.add("info", info);
        Map<String, Object> m = Reply.ok(data);
        m.put("message", "success");
        return m;
    }

    private static double pddAfter(JsonObject g) {
        return num(g, "min_group_price") - num(g, "coupon_discount");
    }

    /**
     * The PDD list: kwd a keyword, opt_id a category (empty or 0 all), with_coupon 1 with coupons
     * only; sort_type 2 commission, 6 sales, 8 coupon (high to low), 9 / 10 after-coupon price up / down.
     */
    private static Object pddList(Req req) {
        String opt = req.param("opt_id", "0");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : byKeyword(goods(pdd()), req.param("kwd", "").trim())) {
            if (("0".equals(opt) || str(g, "opt_id").equals(opt))
                    && (!"1".equals(req.param("with_coupon")) || num(g, "coupon_discount") > 0)) {
                found.add(g);
            }
        }
        String sort = req.param("sort_type", "0");
        Comparator<JsonObject> order = "2".equals(sort) ? Comparator.comparingDouble(g -> -num(g, "promotion_rate"))
                : "6".equals(sort) ? Comparator.comparingDouble(g -> -num(g, "sold_quantity"))
                : "8".equals(sort) ? Comparator.comparingDouble(g -> -num(g, "coupon_discount"))
                : "9".equals(sort) ? Comparator.comparingDouble(JdPddRoutes::pddAfter)
                : "10".equals(sort) ? Comparator.comparingDouble(g -> -pddAfter(g)) : null;
        if (order != null) {
            found.sort(order);
        }
        return pddPage(found, req.intParam("page", 1), req.intParam("size", 20));
    }

    private static Object pddPage(List<JsonObject> found, int page, int size) {
        JsonArray list = new JsonArray();
        int position = (page - 1) * size;
        for (JsonObject g : Reply.page(found, page, size)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "mall_name", "min_group_price", "min_normal_price",
                    "coupon_discount", "promotion_rate", "sold_quantity"}) {
                row.add(key, g.get(key));
            }
            row.addProperty("goods_thumbnail_url", "http://127.0.0.1/img/pdd_" + str(g, "goods_id") + ".png");
            row.addProperty("position", position++);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("goods_list", list);
        return status(200, "success", data);
    }

    private static JsonObject pddDetail(JsonObject g) {
        JsonObject d = g.deepCopy();
        d.remove("cid");
        d.remove("opt_id");
        d.remove("themes");
        d.remove("min_normal_price");
        String img = "http://127.0.0.1/img/pdd_" + str(g, "goods_id") + ".png";
        d.addProperty("goods_image_url", img);
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        d.add("goods_gallery_urls", imgs);
        // the seed's rate is per mille; the detail multiplies by the share itself
        d.addProperty("promotion_rate", num(g, "promotion_rate") / 1000);
        d.addProperty("predict_promotion_rate", num(g, "promotion_rate") / 1000);
        d.addProperty("max_commission_ratio", ProductRoutes.MAX_SHARE);
        return d;
    }
}
