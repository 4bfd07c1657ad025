/*
 * Part of the server stand-in: endpoints of the home feed and the search. The goods of every
 * platform live in data/home/products.json, but PDD's and JD's in their channels' data/jdpdd/pdd.json
 * and data/jdpdd/jd.json; the home page's sections, categories, materials and search words in
 * data/home/home.json. Each endpoint reads the request's filters, sort and page and writes the goods
 * in the shape its caller's bean parses.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class HomeRoutes {

    /** One goods item of any platform (tb, pdd, jd, sn, vip), as data/home/products.json holds it. */
    static class Goods {
        String id, p, name, shop, shop_id, video;
        int cid, tmall, days, sales;
        double price, coupon, rate;

        double quanhou() {
            return Math.round((price - coupon) * 100) / 100.0;
        }

        /** The code the app's lists tell platforms by: 0 Taobao, 1 Tmall, 2 PDD, 3 JD, 4 Suning, 5 Vipshop. */
        int tmallCode() {
            switch (p) {
                case "pdd": return 2;
                case "jd": return 3;
                case "sn": return 4;
                case "vip": return 5;
                default: return tmall;
            }
        }

        boolean self() {
            return shop != null && shop.contains("自营");
        }

        /** Vipshop's discount in 折, e.g. 399 of 899 is 4.4. */
        double discount() {
            return Math.round(quanhou() / price * 100) / 10.0;
        }

        /** How many of the keyword's words (a pasted title has several) its name or shop holds. */
        int hits(String keyword) {
            int n = 0;
            for (String w : keyword.trim().toLowerCase().split("\\s+")) {
                if (!w.isEmpty() && (name.toLowerCase().contains(w) || shop.contains(w))) {
                    n++;
                }
            }
            return n;
        }

        boolean matches(String keyword) {
            return keyword == null || keyword.trim().isEmpty() || hits(keyword) > 0;
        }
    }

    /**
     * The goods of data/home/products.json, and the PDD and JD channels' (data/jdpdd/pdd.json and
     * jd.json), the one source of PDD and of JD goods.
     */
    static List<Goods> goods() {
        List<Goods> all = Data.load("home/products", new TypeToken<List<Goods>>() {
        }.getType());
        all.addAll(channel("jdpdd/pdd", "pdd", "mall_name", "min_group_price", "coupon_discount", "promotion_rate", 10, "sold_quantity"));
        all.addAll(channel("jdpdd/jd", "jd", "shopName", "goods_price", "discount_price", "commission", 1, "sales"));
        return all;
    }

    /** A channel's goods as the feed's, read under its own names; its rate over perRate is the percent (PDD's is per mille). */
    private static List<Goods> channel(String file, String p, String shop, String price, String coupon, String rate, double perRate, String sales) {
        List<Goods> list = new ArrayList<>();
        for (JsonElement e : Data.json(file).getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject x = e.getAsJsonObject();
            Goods g = new Goods();
            g.id = x.get("goods_id").getAsString();
            g.p = p;
            g.cid = x.get("cid").getAsInt(); // the home category
            g.name = x.get("goods_name").getAsString();
            g.shop = x.get(shop).getAsString();
            g.price = x.get(price).getAsDouble();
            g.coupon = x.get(coupon).getAsDouble();
            g.rate = x.get(rate).getAsDouble() / perRate;
            g.sales = x.get(sales).getAsInt();
            list.add(g);
        }
        return list;
    }

    static Goods goods(String id) {
        for (Goods g : goods()) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    static JsonObject home() {
        return Data.json("home/home").getAsJsonObject();
    }

    static void register() {
        // the home tabs: the product categories
        StubServer.route("/newapi/api/tkcms/classList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : home().getAsJsonArray("classes")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("subs");
                list.add(c);
            }
            Map<String, Object> m = status(list.size() > 0 ? 200 : 400, "status");
            m.put("classlist", list);
            return m;
        });
        // the sub-categories of a category (the grid at the top of its page)
        StubServer.route("/newapi/api/tkcms/getsubcate", req -> {
            JsonArray subs = new JsonArray();
            for (JsonElement e : home().getAsJsonArray("classes")) {
                if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(req.param("id"))) {
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subs")) {
                        JsonObject sub = s.getAsJsonObject().deepCopy();
                        sub.addProperty("icon", "https://h5.example/img/sub" + sub.get("id").getAsString() + ".png");
                        subs.add(sub);
                    }
                }
            }
            Map<String, Object> m = status(subs.size() > 0 ? 200 : 400, "status");
            m.put("data", subs);
            return m;
        });
        // Taobao goods of a category, or of a keyword, sorted and paged
        StubServer.route("/newapi/api/tkcms/product", HomeRoutes::tkcmsProduct);
        // the top banner
        StubServer.route("/openapiagent/v1/rp/banner", req -> Reply.ok(home().get("banners")));
        // the header sections of the home feed, with the navigation of a logged-out user
        StubServer.route("/api/cs/v4/homePage/recommend_materials/list", req -> {
            JsonObject data = home().getAsJsonObject("sections").deepCopy();
            JsonObject nav = new JsonObject();
            nav.add("nav", home().get("nav"));
            nav.add("gsBulletin", home().get("bulletin"));
            data.add("picNavigation", nav);
            return Reply.ok(data);
        });
        // the navigation of a signed-in member: the common pages and the member's own
        StubServer.route("/agentservice/v2/rp/materials", req -> {
            if (Session.user(req) == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonArray pages = home().getAsJsonArray("nav").deepCopy();
            pages.add(home().get("agentNav"));
            JsonObject nav = new JsonObject();
            nav.add("nav", pages);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("picNavigation", nav);
            return Reply.ok(data);
        });
        // the member's welfare: category tabs of the feed and the daily products
        StubServer.route("/usermanager/v1/member/otherInfo", req -> {
            if (Session.user(req) == null) {
                return Reply.fail(401, "请先登录");
            }
            List<Map<String, Object>> cates = new ArrayList<>();
            for (JsonElement e : home().getAsJsonArray("classes")) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", String.valueOf(e.getAsJsonObject().get("id").getAsInt()));
                c.put("title", e.getAsJsonObject().get("class_name").getAsString());
                c.put("sub_title", "精选");
                cates.add(c);
            }
            List<Map<String, Object>> products = new ArrayList<>();
            for (JsonElement id : home().getAsJsonArray("stars")) {
                products.add(star(goods(id.getAsString())));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cates", cates);
            data.put("products", products);
            return Reply.ok(data);
        });
        // the home feed's goods, all platforms, or one category's
        StubServer.route("/wxapi/api/gsHomeNew", req -> {
            if (!signed(req)) {
                return status(401, "status_code", "签名错误");
            }
            String cate = req.param("cate", "");
            List<Goods> all = goods().stream().filter(g -> cate.isEmpty() || String.valueOf(g.cid).equals(cate)).collect(Collectors.toList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : Reply.page(all, req.intParam("page", 1), req.intParam("page_size", 20))) {
                list.add(listBean(g));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            Map<String, Object> m = status(200, "status_code");
            m.put("data", data);
            return m;
        });
        // the activity blocks of the home feed, and the goods strip of one block
        StubServer.route("/openapics/api/v1/app/material/app/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : home().getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("status").getAsString().equals(req.param("status", "1"))) {
                    list.add(a);
                }
            }
            return Reply.ok(list);
        });
        StubServer.route("/openapiagent/v1/dg/optimus/app/material", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : material(req.param("material_id"))) {
                list.add(listBean(g));
            }
            return Reply.ok(list);
        });
        // the hot goods with their videos
        StubServer.route("/api/cs/superExplosives/explosives/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : home().getAsJsonArray("explosives")) {
                JsonObject x = e.getAsJsonObject();
                Goods g = goods(x.get("goods").getAsString());
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("goodsId", g.id);
                detail.put("goodsName", g.name);
                detail.put("goodsPrice", money(g.price));
                detail.put("couponPrice", money(g.coupon));
                detail.put("quanhou", money(g.quanhou()));
                detail.put("commission", money(g.rate));
                detail.put("tmall", g.tmallCode());
                Map<String, Object> item = new LinkedHashMap<>();
                for (String k : new String[]{"id", "title", "content", "buyingNum", "purchasedNum"}) {
                    item.put(k, x.get(k));
                }
                item.put("goodsDetail", detail);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Reply.page(list, req.intParam("page", 1), req.intParam("size", 20)));
            return Reply.ok(data);
        });
        // the notices a member sees before buying: a signed-in member has agreed to the terms
        StubServer.route("/openapiagent/v1/member/migration/protocol", req -> {
            JsonObject data = home().getAsJsonObject("protocol").deepCopy();
            data.addProperty("agree_status", Session.user(req) != null ? 1 : 0);
            data.addProperty("alert_type", 0);
            return Reply.ok(data);
        });
        // the guess-you-like list: Taobao goods, best sellers first
        StubServer.route("/newapi/api/tb/getItemGuessLike", req -> {
            List<Goods> all = goods().stream().filter(g -> "tb".equals(g.p))
                    .sorted(Comparator.comparingInt((Goods g) -> g.sales).reversed()).collect(Collectors.toList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Goods g : Reply.page(all, req.intParam("page_no", 1), req.intParam("page_size", 20))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("numIid", g.id);
                m.put("title", g.name);
                m.put("pictUrl", thumb(g));
                m.put("shopTitle", g.shop);
                m.put("tmall", String.valueOf(g.tmall));
                m.put("zkFinalPrice", money(g.price));
                m.put("couponAmount", money(g.coupon));
                m.put("commissionRate", money(g.rate));
                m.put("volume", g.sales);
                list.add(m);
            }
            Map<String, Object> m = status(list.isEmpty() ? 400 : 200, "status_code", list.isEmpty() ? "没有更多了" : "success");
            if (!list.isEmpty()) {
                m.put("data", list);
            }
            return m;
        });

        // search: the Taobao suggest service (word completions with their counts)
        StubServer.route("/sug", req -> {
            String q = req.param("q", "").trim();
            List<List<String>> result = new ArrayList<>();
            if (!q.isEmpty()) {
                for (JsonElement w : home().getAsJsonArray("hotWords")) {
                    if (w.getAsString().contains(q)) {
                        result.add(suggestion(w.getAsString()));
                    }
                }
                for (Goods g : goods()) {
                    if ("tb".equals(g.p) && g.matches(q) && result.size() < 10) {
                        result.add(suggestion(g.name));
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", result);
            return m;
        });
        StubServer.route("/openapics/api/cs/homePage/recommend_materials/hot_search", req -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (JsonElement w : home().getAsJsonArray("hotWords")) {
                JsonObject event = new JsonObject();
                event.addProperty("event_id", "30035");
                event.addProperty("content", w.getAsString());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", w.getAsString());
                m.put("event", event);
                words.add(m);
            }
            return Reply.ok(picList(words));
        });
        StubServer.route("/openapics/api/cs/homePage/recommend_materials/search_rotation", req -> Reply.ok(picList(searchBanners("search"))));
        StubServer.route("/openapics/api/cs/homePage/recommend_materials/search_result_rotation", req -> Reply.ok(picList(searchBanners(req.param("cateName", "")))));
        // a pasted code, link or title: the title of the goods it names
        StubServer.route("/newapi/api/appapi/codeAnalysis", req -> {
            Goods g = named(req.param("code", ""));
            Map<String, Object> m = status(g == null ? 400 : 200, "status_code", g == null ? "无法识别" : "success");
            m.put("buss_name", g == null ? "" : g.name);
            return m;
        });
        StubServer.route("/openapiagent/v1/open/common/search", HomeRoutes::search);

        // goods lists of a material: its title, banners and categories, and its goods
        StubServer.route("/wxapi/api/shiniu/taoQiangGouCategory", req -> {
            if (!signed(req)) {
                return status(401, "status_code", "签名错误");
            }
            JsonObject mat = materialData(req.param("material_id"));
            if (mat == null) {
                return status(400, "status_code", "活动不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", mat.get("title").getAsString());
            data.put("info", mat.get("info"));
            data.put("category", mat.get("category"));
            Map<String, Object> m = status(200, "status_code");
            m.put("data", data);
            return m;
        });
        StubServer.route("/wxapi/api/taobao/getTaoBaoProducts", req -> {
            if (!signed(req)) {
                return status(401, "status_code", "签名错误");
            }
            String materialId = req.param("materialId");
            List<Goods> all = materialId == null ? goods().stream().filter(g -> "tb".equals(g.p)).collect(Collectors.toList()) : material(materialId);
            boolean hasCoupon = "1".equals(req.param("has_coupon"));
            List<Goods> chosen = all.stream().filter(g -> !hasCoupon || g.coupon > 0).collect(Collectors.toList());
            List<Map<String, Object>> mapData = new ArrayList<>();
            for (Goods g : Reply.page(chosen, req.intParam("pageNo", 1), req.intParam("pageSize", 20))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("itemId", g.id);
                m.put("title", g.name);
                m.put("pictUrl", thumb(g));
                m.put("zkFinalPrice", money(g.price));
                m.put("couponAmount", money(g.coupon));
                m.put("commissionRate", money(g.rate));
                m.put("volume", String.valueOf(g.sales));
                m.put("userType", String.valueOf(g.tmall));
                mapData.add(m);
            }
            if (mapData.isEmpty()) {
                return status(400, "status_code", "没有更多商品了"); // JhsItemFragment ends paging (or shows its empty view) on this
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mapData", mapData);
            Map<String, Object> m = status(200, "status_code");
            m.put("data", data);
            return m;
        });
    }

    /**
     * The goods search of every platform. platform: 1 Taobao goods with a coupon, 2 all Taobao goods,
     * 3 PDD, 4 JD goods with a coupon, 5 JD, 6 Suning, 7 Vipshop, 8 a pasted code, link or title (the
     * action that opens what it names on its own platform). Each platform has its own sort codes, as
     * its page sends them; without one, the goods holding more of the keyword's words come first.
     */
    static Object search(Req req) {
        String platform = req.param("platform", "2");
        String keyword = req.param("keyword", "");
        if ("8".equals(platform)) {
            Goods g = named(keyword);
            JsonObject gsEvent = new JsonObject();
            if (g != null) {
                gsEvent.add("event", detailEvent(g));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gs_event", gsEvent);
            return Reply.ok(data);
        }
        String p = "3".equals(platform) ? "pdd" : "4".equals(platform) || "5".equals(platform) ? "jd"
                : "6".equals(platform) ? "sn" : "7".equals(platform) ? "vip" : "tb";
        boolean couponOnly = "1".equals(platform) || "4".equals(platform) || "1".equals(req.param("has_coupon"));
        boolean tmallOnly = "1".equals(req.param("tm_gold"));
        List<Goods> scope = req.param("material_id", "").isEmpty() ? goods() : material(req.param("material_id"));
        if ("6".equals(platform) || "7".equals(platform)) {
            scope = SuningVipRoutes.goods(); // the Suning and Vipshop channels' own goods
        }
        Predicate<Goods> keep = g -> p.equals(g.p) && g.matches(keyword) && (!couponOnly || g.coupon > 0)
                && (!tmallOnly || g.tmall == 1) && inRange(g.quanhou(), req.param("min_price", ""), req.param("max_price", ""));
        List<Goods> found = scope.stream().filter(keep).collect(Collectors.toList());
        Comparator<Goods> order = searchOrder(platform, req.param("sort", ""), req.param("sort_type", ""), req.param("rank", ""));
        found.sort(order != null ? order : Comparator.comparingInt((Goods g) -> g.hits(keyword)).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : Reply.page(found, req.intParam("page", 1), req.intParam("size", 20))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_type", g.self() ? 1 : 0);
            m.put("goods_id", Long.parseLong(g.id));
            m.put("goods_name", g.name);
            m.put("goods_link", "https://item.taobao.com/item.htm?id=" + g.id);
            m.put("goods_thumb", thumb(g));
            m.put("goods_price", g.price);
            m.put("goods_quanhou", g.quanhou());
            m.put("commission", g.rate);
            boolean vip = "vip".equals(g.p); // Vipshop's rows carry the discount in 折, as its channel's list does
            m.put("coupon_price", vip ? g.discount() : g.coupon);
            m.put("coupon_condition", g.coupon > 0 && !vip ? "满" + (int) Math.ceil(g.coupon + 1) + "可用" : "");
            m.put("shop_id", g.shop_id == null ? "" : g.shop_id);
            m.put("shop_name", g.shop);
            m.put("video_url", g.video == null ? "" : g.video);
            m.put("tmall", g.tmallCode());
            m.put("sales", g.sales);
            m.put("cate", g.cid);
            m.put("exts", "");
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_list", list);
        return Reply.ok(data);
    }

    /** The order a search page asks for, or null for the platform's own (composite) order. */
    static Comparator<Goods> searchOrder(String platform, String sort, String sortType, String rank) {
        Comparator<Goods> price = Comparator.comparingDouble(Goods::quanhou);
        Comparator<Goods> rate = Comparator.comparingDouble(g -> g.rate);
        Comparator<Goods> sales = Comparator.comparingInt((Goods g) -> g.sales).reversed();
        boolean desc = "desc".equals(sortType);
        switch (platform) {
            case "1":
                return "1".equals(sort) ? dir(price, desc) : "5".equals(sort) ? dir(rate, desc) : "3".equals(sort) ? sales : null;
            case "2":
                return "total_sales_des".equals(sort) ? sales : null;
            case "3":
                switch (sortType) {
                    case "6": return sales;
                    case "9": return price;
                    case "10": return price.reversed();
                    case "1": return rate;
                    case "2": return rate.reversed();
                    default: return null;
                }
            case "4":
                switch (rank) {
                    case "8": return sales;
                    case "4": return price;
                    case "9": return price.reversed();
                    case "7": return rate;
                    case "5": return rate.reversed();
                    default: return null;
                }
            case "5":
                return "inOrderCount30Days".equals(sort) ? sales : "price".equals(sort) ? dir(price, desc)
                        : "commissionShare".equals(sort) ? dir(rate, desc) : null;
            case "7":
                Comparator<Goods> discount = Comparator.comparingDouble(g -> g.quanhou() / g.price);
                Comparator<Goods> c = "price".equals(sort) ? price : "discount".equals(sort) ? discount : null;
                return c == null ? null : dir(c, "1".equals(sortType));
            default:
                return null;
        }
    }

    /**
     * Taobao goods for the category and list pages: cid (0 = all), k (keyword), video=1 (with a
     * video), min/max_price, tm_gold=1 (Tmall only); sort 0 newest, 1 price, 2 coupon, 3 sales,
     * 4 composite, desc 1 = descending; per and page. An empty page is status 400. The curated
     * lists (ba, q) are ListRoutes', the miao-miao search (k without sort) ArticleRoutes'.
     */
    static Object tkcmsProduct(Req req) throws Exception {
        if (req.param("ba") != null || req.param("q") != null) {
            return ListRoutes.product(req); // the 9.9/18.8 (ba) and brand (q=6) lists
        }
        if (req.param("k") != null && req.param("sort") == null && ArticleRoutes.mmsProducts != null) {
            return ArticleRoutes.mmsProducts.handle(req); // the miao-miao search (k, per, page)
        }
        int cid = req.intParam("cid", 0);
        String k = req.param("k", "");
        boolean video = "1".equals(req.param("video"));
        boolean tmallOnly = "1".equals(req.param("tm_gold"));
        List<Goods> found = goods().stream().filter(g -> "tb".equals(g.p) && (cid == 0 || g.cid == cid) && g.matches(k)
                && (!video || g.video != null) && (!tmallOnly || g.tmall == 1)
                && inRange(g.quanhou(), req.param("min_price", ""), req.param("max_price", ""))).collect(Collectors.toList());
        Comparator<Goods> order;
        switch (req.intParam("sort", 4)) {
            case 0: order = Comparator.comparingInt(g -> -g.days); break;
            case 1: order = Comparator.comparingDouble(Goods::quanhou); break;
            case 2: order = Comparator.comparingDouble(g -> g.coupon); break;
            case 3: order = Comparator.comparingInt(g -> g.sales); break;
            default: order = null;
        }
        if (order != null) {
            found.sort("0".equals(req.param("desc")) ? order : order.reversed());
        }
        List<Goods> page = Reply.page(found, req.intParam("page", 1), req.intParam("per", 20));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : page) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(g.id));
            m.put("class_id", String.valueOf(g.cid));
            m.put("buss_name", g.name);
            m.put("taobao_id", g.id);
            m.put("prourl", "https://item.taobao.com/item.htm?id=" + g.id);
            m.put("pic", thumb(g));
            m.put("couponLink", g.coupon > 0 ? "https://uland.taobao.com/coupon?id=" + g.id : "");
            m.put("shoujia", money(g.price));
            m.put("juanhou", money(g.quanhou()));
            m.put("quan_fee", money(g.coupon));
            m.put("sales", String.valueOf(g.sales));
            m.put("video_url", g.video == null ? "" : g.video);
            m.put("shop_title", g.shop);
            m.put("commission_rate", money(g.rate));
            m.put("tmall", String.valueOf(g.tmall));
            list.add(m);
        }
        Map<String, Object> proList = new LinkedHashMap<>();
        proList.put("total", found.size());
        proList.put("data", list);
        Map<String, Object> m = status(page.isEmpty() ? 400 : 200, "status", page.isEmpty() ? "暂无数据" : "success");
        m.put("proList", proList);
        return m;
    }

    /** A feed entry (HomeListBean): a goods item, type 1, with the platform code the feed opens it by. */
    static Map<String, Object> listBean(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", 1);
        m.put("goods_id", g.id);
        m.put("goods_name", g.name);
        m.put("goods_link", "https://item.taobao.com/item.htm?id=" + g.id);
        m.put("goods_thumb", thumb(g));
        m.put("goods_price", money(g.price));
        m.put("goods_quanhou", money(g.quanhou()));
        m.put("coupon_price", money(g.coupon));
        m.put("coupon_condition", "");
        m.put("commission", money(g.rate));
        m.put("tmall", String.valueOf(g.tmallCode()));
        m.put("sales", String.valueOf(g.sales));
        m.put("shop_name", g.shop);
        m.put("shop_id", g.shop_id == null ? "" : g.shop_id);
        m.put("video_url", g.video == null ? "" : g.video);
        // the material strips open goods by cate: 1 Taobao, 2 PDD, 3 JD, 5 Suning, 6 Vipshop
        m.put("cate", "pdd".equals(g.p) ? 2 : "jd".equals(g.p) ? 3 : "sn".equals(g.p) ? 5 : "vip".equals(g.p) ? 6 : 1);
        return m;
    }

    /** A daily welfare product (FuLIBean's ProductsBean). */
    static Map<String, Object> star(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.id);
        m.put("thumb", thumb(g));
        m.put("video_url", g.video == null ? "" : g.video);
        m.put("buss_name", g.name);
        m.put("nick", g.shop);
        m.put("tmall", String.valueOf(g.tmall));
        m.put("price_shoujia", money(g.price));
        m.put("price_juanhou", money(g.quanhou()));
        m.put("youhuiquan_price", money(g.coupon));
        m.put("youhuiquan_link", "https://uland.taobao.com/coupon?id=" + g.id);
        m.put("commission_rate", money(g.rate));
        m.put("max_commission_ratio", ProductRoutes.MAX_SHARE);
        m.put("sales", String.valueOf(g.sales));
        m.put("couponTimeStart", "2024-01-01");
        m.put("coupon_time_end", "2030-12-31");
        m.put("guid_content", g.name);
        return m;
    }

    static JsonObject materialData(String id) {
        for (JsonElement e : home().getAsJsonArray("materials")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods of a material, in its order; none for an unknown one. */
    static List<Goods> material(String id) {
        List<Goods> list = new ArrayList<>();
        JsonObject mat = materialData(id);
        if (mat != null) {
            for (JsonElement g : mat.getAsJsonArray("products")) {
                list.add(goods(g.getAsString()));
            }
        }
        return list;
    }

    /** The goods of any platform a pasted text names: a link's id=..., or a goods id or title within the text. */
    static Goods named(String text) {
        Matcher m = Pattern.compile("id=(\\d+)").matcher(text);
        String id = m.find() ? m.group(1) : text.trim();
        List<Goods> all = goods();
        all.addAll(SuningVipRoutes.goods());
        for (Goods g : all) {
            if (g.id.equals(id) || (text.length() > 4 && text.contains(g.name))) {
                return g;
            }
        }
        return null;
    }

    /** The action that opens a goods' detail on its own platform. */
    static JsonObject detailEvent(Goods g) {
        JsonObject event = new JsonObject();
        event.addProperty("event_id", "pdd".equals(g.p) ? "30041" : "jd".equals(g.p) ? "40003"
                : "sn".equals(g.p) ? "40064" : "vip".equals(g.p) ? "30065" : "30043");
        event.addProperty("content", g.id);
        JsonObject params = new JsonObject(); // the JD detail's goods_type, the Suning detail's shop
        params.addProperty("content", "jd".equals(g.p) ? "1" : g.shop_id == null ? "" : g.shop_id);
        event.add("params", params);
        return event;
    }

    static List<JsonElement> searchBanners(String cateName) {
        JsonObject banners = home().getAsJsonObject("searchBanners");
        List<JsonElement> list = new ArrayList<>();
        if (banners.has(cateName)) {
            banners.getAsJsonArray(cateName).forEach(list::add);
        }
        return list;
    }

    static Map<String, Object> picList(List<?> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("picList", list);
        return data;
    }

    static List<String> suggestion(String word) {
        List<String> s = new ArrayList<>();
        s.add(word);
        s.add(String.valueOf(word.length() * 1000 + 7));
        return s;
    }

    /** The request carries sign = md5(app_id + t), as the app signs its feed and list requests. */
    static boolean signed(Req req) throws Exception {
        String text = req.param("app_id", "") + req.param("t", "");
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest)).equals(req.param("sign"));
    }

    static boolean inRange(double price, String min, String max) {
        try {
            return (min.isEmpty() || price >= Double.parseDouble(min)) && (max.isEmpty() || price <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static Comparator<Goods> dir(Comparator<Goods> c, boolean desc) {
        return desc ? c.reversed() : c;
    }

    static String money(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String thumb(Goods g) {
        return "https://img.example/goods/" + g.id + ".png";
    }

    static Map<String, Object> status(int status, String key) {
        return status(status, key, status == 200 ? "success" : "fail");
    }

    static Map<String, Object> status(int status, String key, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, status);
        m.put("message", message);
        return m;
    }
}
