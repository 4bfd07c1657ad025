/*
 * Part of the server stand-in: the Suning and Vipshop channels (goods, categories, search, detail, promotion links).
 * Suning's goods, categories and banners live in data/suning_vip/suning.json, Vipshop's goods and banners in
 * data/suning_vip/vip.json; the common search (platforms 6 and 7) reads the same goods. Lists filter by category
 * (Suning) or tab (Vipshop), search by keyword, sort and page them; an empty page is code 1, which ends the
 * screens' paging. Favourites are ProductRoutes' (type 3 Suning, 4 Vipshop).
 */
package com.zalvemex.shi_niu.server;

import static com.zalvemex.shi_niu.server.PersonalRoutes.code;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

class SuningVipRoutes {
    private static final String LINK = "https://127.0.0.1/promo/";
    private static final Gson GSON = new Gson();

    /** A Suning or Vipshop goods item, with its Suning category (cat) or Vipshop tab (channel: 1 精选, 0 超值). */
    static class Item extends HomeRoutes.Goods {
        String cat;
        int channel;
    }

    static void register() {
        StubServer.route("/api/cs/homePage/recommend_materials/gs_suning_banner", req -> banner(file("suning")));
        StubServer.route("/api/cs/homePage/recommend_materials/gs_vip_banner", req -> banner(file("vip")));

        // Suning: the categories with the two header pictures
        StubServer.route("/openapiagent/v1/suning/goods/category", req -> {
            JsonObject data = new JsonObject();
            data.add("baokuan", file("suning").get("baokuan"));
            data.add("tuijian", file("suning").get("tuijian"));
            data.add("list", file("suning").get("cates"));
            return code(0, "success", data);
        });
        // type list: one category's goods (saleCategoryCode); tuijian the best sellers, gaoyong the highest commission
        StubServer.route("/openapiagent/v1/suning/goods/list", req -> {
            String type = req.param("type", "list").trim();
            List<Item> found = items("suning").stream()
                    .filter(g -> !"list".equals(type) || g.cat.equals(req.param("saleCategoryCode", "")))
                    .collect(Collectors.toList());
            if ("tuijian".equals(type)) {
                found.sort(Comparator.comparingInt((Item g) -> g.sales).reversed());
            } else if ("gaoyong".equals(type)) {
                found.sort(Comparator.comparingDouble((Item g) -> g.rate).reversed());
            }
            return suningPage(found, req);
        });
        // keyword; pgSearch 1 only goods with a coupon; sortType 1 composite, 2 sales, 3 price up, 4 price down
        StubServer.route("/openapiagent/v1/suning/goods/search", req -> {
            List<Item> found = items("suning").stream()
                    .filter(g -> g.matches(req.param("keyword", "")) && (!"1".equals(req.param("pgSearch")) || g.coupon > 0))
                    .collect(Collectors.toList());
            String sort = req.param("sortType", "1");
            Comparator<Item> price = Comparator.comparingDouble(Item::quanhou);
            if ("2".equals(sort)) {
                found.sort(Comparator.comparingInt((Item g) -> g.sales).reversed());
            } else if ("3".equals(sort) || "4".equals(sort)) {
                found.sort("3".equals(sort) ? price : price.reversed());
            }
            return suningPage(found, req);
        });
        StubServer.route("/openapiagent/v1/suning/goods/info", req -> {
            Item g = find("suning", req.param("keyword", ""));
            if (g == null) {
                return code(404, "商品不存在", null);
            }
            Map<String, Object> row = suningRow(g);
            row.put("shop_name", g.shop);
            row.put("goods_imgs", images(g));
            row.put("coupon_price", g.coupon);
            row.put("coupon_endtime", g.coupon > 0 ? "2030-12-31" : "");
            row.put("coupon_link", g.coupon > 0 ? LINK + "suning/coupon/" + g.id : "");
            row.put("pg_url", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(row);
            return code(0, "success", list(rows));
        });
        StubServer.route("/agentservice/v1/suning/genurl/id", req -> promotion(req, "suning", (g, url) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("short_link", url);
            return data;
        }));

        // Vipshop: the goods of a tab (channel_type)
        StubServer.route("/openapiagent/v1/vip/goods/list", req -> vipPage(items("vip").stream()
                .filter(g -> String.valueOf(g.channel).equals(req.param("channel_type", "1"))).collect(Collectors.toList()), req));
        // keyword; order_field price (after the discount) or discount, order_type 0 up, 1 down; else the own order
        StubServer.route("/openapiagent/v1/vip/goods/search", req -> {
            List<Item> found = items("vip").stream().filter(g -> g.matches(req.param("keyword", ""))).collect(Collectors.toList());
            String field = req.param("order_field", "");
            Comparator<Item> order = "price".equals(field) ? Comparator.comparingDouble(Item::quanhou)
                    : "discount".equals(field) ? Comparator.comparingDouble(Item::discount) : null;
            if (order != null) {
                found.sort("1".equals(req.param("order_type")) ? order.reversed() : order);
            }
            return vipPage(found, req);
        });
        StubServer.route("/openapiagent/v1/vip/goods/info", req -> {
            Item g = find("vip", req.param("goods_id", ""));
            if (g == null) {
                return code(404, "商品不存在", null);
            }
            Map<String, Object> row = vipRow(g);
            row.put("goods_carouse_img", images(g));
            row.put("goods_detail_img", images(g));
            row.put("shop_name", g.shop);
            List<Map<String, Object>> data = new ArrayList<>();
            data.add(row);
            return code(0, "success", data);
        });
        // the member's promotion link of a goods: the web page, and the link that opens the shop's app
        StubServer.route("/agentservice/v1/vip/genurl/id", req -> promotion(req, "vip", (g, url) -> {
            Map<String, Object> one = new LinkedHashMap<>();
            for (String key : new String[]{"url", "ulUrl", "noEvokeUrl", "longUrl", "noEvokeLongUrl"}) {
                one.put(key, url);
            }
            one.put("deeplinkUrl", "vip://goods?id=" + g.id);
            List<Map<String, Object>> data = new ArrayList<>();
            data.add(one);
            return data;
        }));
    }

    private static JsonObject file(String name) {
        return Data.json("suning_vip/" + name).getAsJsonObject();
    }

    private static List<Item> items(String name) {
        return GSON.fromJson(file(name).get("goods"), new TypeToken<List<Item>>() {
        }.getType());
    }

    /** The goods of both channels, which the common search reads for platforms 6 and 7. */
    static List<HomeRoutes.Goods> goods() {
        List<HomeRoutes.Goods> all = new ArrayList<>(items("suning"));
        all.addAll(items("vip"));
        return all;
    }

    private static Item find(String name, String id) {
        return items(name).stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> list(List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }

    private static Object banner(JsonObject file) {
        JsonObject data = new JsonObject();
        data.add("picList", file.getAsJsonArray("banner"));
        return code(0, "success", data);
    }

    private static List<String> images(Item g) {
        List<String> images = new ArrayList<>();
        images.add(HomeRoutes.thumb(g));
        images.add("https://img.example/goods/" + g.id + "_2.png");
        return images;
    }

    /** The signed-in member's own promotion link of a goods (goods_id; its app_id marks the member's orders), with the reply's data that data builds from the goods and the link. */
    private static Object promotion(Req req, String name, BiFunction<Item, String, Object> data) {
        JsonObject user = Session.user(req);
        Item g = find(name, req.param("goods_id", ""));
        if (user == null) {
            return code(401, "请先登录", null);
        }
        if (g == null) {
            return code(404, "商品不存在", null);
        }
        return code(0, "success", data.apply(g, LINK + name + "/" + g.id + "?sub=" + user.get("app_id").getAsString()));
    }

    private static Map<String, Object> suningRow(Item g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.id);
        m.put("shop_id", g.shop_id);
        m.put("goods_name", g.name);
        m.put("goods_img", HomeRoutes.thumb(g));
        m.put("goods_price", HomeRoutes.money(g.price));
        m.put("coupon_price", HomeRoutes.money(g.coupon));
        m.put("commission_ratio", HomeRoutes.money(g.rate / 100)); // a share of the price, as the screens multiply it
        m.put("goods_type", g.self() ? 1 : 0);
        return m;
    }

    private static Map<String, Object> vipRow(Item g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.id);
        m.put("goods_name", g.name);
        m.put("goods_img", HomeRoutes.thumb(g));
        m.put("goods_price", HomeRoutes.money(g.price));
        m.put("after_price", HomeRoutes.money(g.quanhou()));
        m.put("coupon_price", g.discount());
        m.put("commission_ratio", HomeRoutes.money(g.rate / 100)); // a share of the price, as the screens multiply it
        m.put("goods_type", g.self() ? 1 : 0);
        return m;
    }

    private static Object suningPage(List<Item> found, Req req) {
        return page(found.stream().map(SuningVipRoutes::suningRow).collect(Collectors.toList()), req);
    }

    private static Object vipPage(List<Item> found, Req req) {
        return page(found.stream().map(SuningVipRoutes::vipRow).collect(Collectors.toList()), req);
    }

    private static Object page(List<Map<String, Object>> rows, Req req) {
        List<Map<String, Object>> page = Reply.page(rows, req.intParam("page", 1), req.intParam("page_size", 10));
        return page.isEmpty() ? code(1, "没有更多了", null) : code(0, "success", list(page));
    }
}
