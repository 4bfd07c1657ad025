/*
 * Part of the server stand-in: the Taobao product detail, its sharing and the product videos.
 * One catalogue (data/products/products.json; an id it lacks is looked up among the home feed's Taobao
 * goods, data/home/products.json) answers the app's backend (goods info, link and share-code conversion,
 * guess-you-like, description source) and the marketplace services the detail page calls directly (Taobao
 * item detail and description, Tmall rates, the Sina short-URL API). Favourites and footprints are kept per
 * account (by the "token" header, or app_id with its sign = md5(app_id + t)), seeded from favorites.json and
 * footprints.json; the share settings and video views are kept in memory.
 */
package com.zalvemex.shi_niu.server;

import static com.zalvemex.shi_niu.server.PersonalRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProductRoutes {
    /** app_id -> its share settings (show_share_income, hide_appdown) */
    private static final Map<String, JsonObject> SETTINGS = new ConcurrentHashMap<>();
    private static final int RATES_PER_PAGE = 10;
    /** The top share of a commission (the Taobao seed's max_commission_ratio), which the details' 升级赚 multiplies by. */
    static final String MAX_SHARE = "0.80";

    static void register() {
        // --- the detail page ---
        StubServer.route("/openapiagent/v1/tb/goods/info", req -> {
            JsonObject p = product(req.param("goods_id"));
            if (p == null || p.has("off_shelf")) {
                return status("status", 1, "商品已下架");
            }
            Map<String, Object> m = status("status", 0, "success");
            m.put("data", one("goodsInfo", goodsInfo(p)));
            return m;
        });
        // the detail page opened with a product in hand (data mode): its pictures, commission and converted link
        StubServer.route("/newapi/api/tkcms/v2/product/clickUrl", req -> {
            JsonObject p = product(req.param("taobao_id"));
            if (p == null || p.has("off_shelf")) {
                return status("status", 404, "商品已下架");
            }
            JsonObject user = byCode(req.param("code", ""));
            JsonObject info = new JsonObject();
            info.addProperty("commissionRate", s(p, "commission_rate"));
            info.addProperty("min_commission_rate", s(p, "min_commission_rate"));
            info.addProperty("couponConvertLink", user == null ? "" : convertedLink(p, user));
            info.addProperty("quan_condition", s(p, "quan_condition"));
            info.add("smallImages", p.get("small_images"));
            Map<String, Object> m = status("status", 200, "success");
            m.put("data", one("goodsInfo", info));
            return m;
        });
        // buy / share link: the account's own (promotion id) coupon link and item link, with the commission
        StubServer.route("/wxapi/api/v2/agents/codeTaobao", req -> {
            JsonObject user = byCode(req.param("code", ""));
            if (user == null) {
                return status("statusCode", 401, "请先登录");
            }
            JsonObject p = product(req.param("goods_id"));
            if (p == null || p.has("off_shelf")) {
                return status("statusCode", 404, "该商品已下架");
            }
            JsonObject info = new JsonObject();
            info.addProperty("item_url", itemLink(p, user));
            info.addProperty("maxCommissionRate", s(p, "commission_rate"));
            info.addProperty("min_commission_rate", s(p, "min_commission_rate"));
            JsonObject data = new JsonObject();
            data.addProperty("couponLike", convertedLink(p, user));
            data.add("info", info);
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", data);
            return m;
        });
        // the share code (淘口令) of a converted link
        StubServer.route("/wxapi/api/agents/convertTaoCode", req -> {
            String link = req.param("couponUrl", "");
            if (byCode(req.param("code", "")) == null) {
                return status("status_code", 401, "请先登录");
            }
            if (link.isEmpty()) {
                return status("status_code", 422, "商品链接不能为空");
            }
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", taoCode(link));
            return m;
        });
        // guess-you-like: the other products of the same class, then the rest
        StubServer.route("/wxapi/api/taobao/recommendProduct", req -> {
            JsonObject self = product(req.param("id"));
            List<JsonObject> same = new ArrayList<>();
            List<JsonObject> rest = new ArrayList<>();
            for (JsonElement e : products()) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("off_shelf") || self == p) {
                    continue;
                }
                (self != null && s(self, "class_id").equals(s(p, "class_id")) ? same : rest).add(p);
            }
            same.addAll(rest);
            JsonArray list = new JsonArray();
            for (JsonObject p : same) {
                JsonObject g = new JsonObject();
                g.addProperty("numIid", s(p, "taobao_id"));
                g.addProperty("title", s(p, "buss_name"));
                g.addProperty("pictUrl", s(p, "pic"));
                g.addProperty("reservePrice", s(p, "shoujia"));
                g.addProperty("zkFinalPrice", s(p, "shoujia"));
                g.addProperty("couponAmount", s(p, "quan_fee"));
                g.addProperty("couponInfo", "0".equals(s(p, "quan_fee")) ? "" : "满" + s(p, "shoujia") + "元减" + s(p, "quan_fee") + "元");
                g.addProperty("volume", s(p, "sales"));
                g.addProperty("userType", s(p, "tmall"));
                g.addProperty("shopTitle", p.getAsJsonObject("shop").get("name").getAsString());
                g.addProperty("commissionRate", s(p, "commission_rate").replace(".", ""));
                list.add(g);
            }
            Map<String, Object> m = status("statusCode", list.size() == 0 ? 404 : 200, list.size() == 0 ? "暂无推荐" : "success");
            m.put("data", list);
            return m;
        });
        // where the description comes from: 0 the page's own pictures, 1 the item description, 2 the PC description
        StubServer.route("/newapi/api/tb/getdesccontent", req -> {
            JsonObject p = product(req.param("id"));
            if (p == null) {
                return status("statusCode", 404, "商品不存在");
            }
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", one("type", p.getAsJsonObject("desc").get("type").getAsInt()));
            return m;
        });
        // the marketplace's item detail: shop, its three scores, the first review and the review count
        StubServer.route("/h5/mtop.taobao.detail.getdetail/6.0/", req -> {
            JsonObject p = product(jsonData(req, "itemNumId"));
            JsonObject reply = new JsonObject();
            JsonArray ret = new JsonArray();
            reply.add("ret", ret);
            if (p == null) {
                ret.add("FAIL_SYS_ITEM_NOT_FOUND::宝贝不存在");
                return reply;
            }
            ret.add("SUCCESS::调用成功");
            JsonObject shop = p.getAsJsonObject("shop");
            JsonObject seller = new JsonObject();
            seller.addProperty("shopName", shop.get("name").getAsString());
            seller.addProperty("taoShopUrl", shop.get("url").getAsString());
            seller.add("evaluates", shop.get("evaluates"));
            JsonArray rates = comments(s(p, "taobao_id"));
            JsonArray first = new JsonArray();
            if (rates.size() > 0) {
                JsonObject c = rates.get(0).getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("userName", s(c, "displayUserNick"));
                r.addProperty("headPic", s(c, "headPic"));
                r.addProperty("content", s(c, "rateContent"));
                first.add(r);
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("totalCount", String.valueOf(rates.size()));
            rate.add("rateList", first);
            JsonObject data = new JsonObject();
            data.add("seller", seller);
            data.add("rate", rate);
            reply.add("data", data);
            return reply;
        });
        // description pictures (type 1) and the PC description's html (type 2)
        StubServer.route("/cache/mtop.wdetail.getItemDescx/4.1/", req -> {
            JsonObject p = product(jsonData(req, "item_num_id"));
            JsonObject data = new JsonObject();
            if (p != null) {
                data.add("images", p.getAsJsonObject("desc").get("images"));
            }
            return one("data", data);
        });
        StubServer.route("/h5/mtop.taobao.detail.getdesc/6.0/", req -> {
            JsonObject p = product(jsonData(req, "id"));
            StringBuilder html = new StringBuilder();
            if (p != null) {
                for (JsonElement e : p.getAsJsonObject("desc").getAsJsonArray("images")) {
                    html.append("<p><img src=\"").append(e.getAsString()).append("\"></p>");
                }
            }
            return one("data", one("pcDescContent", html.toString()));
        });
        // "someone just bought this" lines for the detail page's flipper
        StubServer.route("/wxapi/api/couponTips", req -> {
            JsonArray nicks = share().getAsJsonArray("tip_nicknames");
            JsonArray heads = share().getAsJsonArray("tip_heads");
            long sales = parseLong(req.param("sales", "0"));
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(nicks.size(), sales); i++) {
                JsonObject line = new JsonObject();
                line.addProperty("str", nicks.get(i).getAsString() + " " + (i * 3 + 1) + "分钟前领券购买了该商品");
                line.addProperty("headimgurl", heads.get(i % heads.size()).getAsString());
                list.add(line);
            }
            JsonObject data = new JsonObject();
            data.addProperty("start", "3");
            data.addProperty("end", "8");
            data.add("list", list);
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", data);
            return m;
        });

        // --- favourites (type: 0 Taobao, 1 Pinduoduo, 2 JD, 3 Suning, 4 Vipshop) ---
        favourites("findUcCollection", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            boolean found = indexOf(favorites(user), req.param("goods_id", ""), req.param("type", "0")) >= 0;
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", one("isCollection", found ? 1 : 0));
            return m;
        });
        favourites("setUcCollection", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            JsonArray list = favorites(user);
            synchronized (list) {
                if (indexOf(list, req.param("goods_id", ""), req.param("type", "0")) >= 0) {
                    return status("status_code", 422, "已经收藏过了");
                }
                JsonObject f = new JsonObject();
                f.addProperty("id", String.valueOf(System.nanoTime()));
                for (String key : new String[]{"goods_id", "goods_name", "goods_image", "tmall", "type", "goods_price",
                        "youhuiquan_price", "youhuiquan_link", "goods_sales", "goods_commission_rate"}) {
                    f.addProperty(key, req.param(key, ""));
                }
                // the after-coupon price the app sends (Vipshop's, whose youhuiquan_price is its discount), else price less coupon
                String quanhou = req.param("price_quanhou", "");
                f.addProperty("quanhou", !quanhou.isEmpty() ? money(dec(quanhou))
                        : money(dec(req.param("goods_price")).subtract(dec(req.param("youhuiquan_price")))));
                f.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                list.add(f);
            }
            return status("status_code", 200, "收藏成功");
        });
        favourites("delUcCollection", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            JsonArray list = favorites(user);
            int ok = 0;
            int fail = 0;
            synchronized (list) {
                for (JsonElement e : JsonParser.parseString(req.param("info", "[]")).getAsJsonArray()) {
                    JsonObject t = e.getAsJsonObject();
                    int i = indexOf(list, s(t, "goods_id"), t.has("type") ? s(t, "type") : "0");
                    if (i >= 0) {
                        list.remove(i);
                        ok++;
                    } else {
                        fail++;
                    }
                }
            }
            Map<String, Object> m = status("status_code", ok > 0 ? 200 : 404, ok > 0 ? "取消收藏成功" : "收藏不存在");
            JsonObject data = new JsonObject();
            data.addProperty("del_success", String.valueOf(ok));
            data.addProperty("del_fail", String.valueOf(fail));
            m.put("data", data);
            return m;
        });
        // the favourites of one type, newest first, page by page ("count" a page)
        StubServer.route("/wxapi/api/shiniu/getUcCollection", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status", 401, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            JsonArray list = favorites(user);
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (req.param("type", "0").equals(s(list.get(i).getAsJsonObject(), "type"))) {
                        mine.add(list.get(i).getAsJsonObject());
                    }
                }
            }
            Map<String, Object> m = status("status", 200, "success");
            m.put("data", one("list", Reply.page(mine, req.intParam("page", 1), req.intParam("count", 10))));
            return m;
        });

        // --- footprints: the products viewed, the latest view first, one entry a product ---
        StubServer.route("/wxapi/api/trace/record", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            JsonArray list = footprints(user);
            synchronized (list) {
                int i = indexOf(list, req.param("goods_id", ""), req.param("type", "0"));
                if (i >= 0) {
                    list.remove(i);
                }
                JsonObject f = new JsonObject();
                for (String key : new String[]{"goods_id", "goods_name", "goods_image", "goods_price", "youhuiquan_price", "tmall", "type"}) {
                    f.addProperty(key, req.param(key, ""));
                }
                list.add(f);
            }
            return status("status_code", 200, "success");
        });
        StubServer.route("/wxapi/api/trace/list", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            List<JsonObject> all = new ArrayList<>();
            JsonArray list = footprints(user);
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    all.add(list.get(i).getAsJsonObject());
                }
            }
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", Reply.page(all, req.intParam("page", 1), req.intParam("num", 10)));
            return m;
        });
        // ids: a JSON list of goods ids
        StubServer.route("/wxapi/api/trace/remove", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            JsonArray list = footprints(user);
            int removed = 0;
            synchronized (list) {
                for (JsonElement e : JsonParser.parseString(req.param("ids", "[]")).getAsJsonArray()) {
                    String id = e.isJsonObject() ? s(e.getAsJsonObject(), "goods_id") : e.getAsString();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (id.equals(s(list.get(i).getAsJsonObject(), "goods_id"))) {
                            list.remove(i);
                            removed++;
                        }
                    }
                }
            }
            return status("status_code", removed > 0 ? 200 : 404, removed > 0 ? "删除成功" : "足迹不存在");
        });

        // --- all reviews: the Tmall rate list a page at a time, then the backend turns it into the app's JSON ---
        StubServer.route("/list_detail_rate.htm", req -> {
            JsonObject p = product(req.param("itemId"));
            JsonArray all = p == null || !s(p, "seller_id").equals(req.param("sellerId")) ? new JsonArray() : comments(s(p, "taobao_id"));
            int page = Math.max(1, req.intParam("currentPage", 1));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * RATES_PER_PAGE; i < Math.min(all.size(), page * RATES_PER_PAGE); i++) {
                rows.add(all.get(i));
            }
            JsonObject paginator = new JsonObject();
            paginator.addProperty("items", all.size());
            paginator.addProperty("page", page);
            paginator.addProperty("lastPage", (all.size() + RATES_PER_PAGE - 1) / RATES_PER_PAGE);
            JsonObject detail = new JsonObject();
            detail.add("paginator", paginator);
            detail.add("rateList", rows);
            return one("rateDetail", detail);
        });
        StubServer.route("/wxapi/api/taobao/gaoCeJson", req -> {
            JsonObject detail;
            try {
                detail = JsonParser.parseString(req.body).getAsJsonObject().getAsJsonObject("rateDetail");
            } catch (RuntimeException e) {
                return status("statusCode", 422, "评价数据有误");
            }
            if (detail == null || detail.getAsJsonArray("rateList") == null || detail.getAsJsonArray("rateList").size() == 0) {
                return status("statusCode", 404, "没有更多评价了");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : detail.getAsJsonArray("rateList")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                for (String key : new String[]{"auctionSku", "displayUserNick", "rateContent", "rateDate"}) {
                    r.add(key, c.get(key));
                }
                r.add("pics", c.get("pics"));
                rows.add(r);
            }
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", one("rateDetail", one("rateList", rows)));
            return m;
        });

        // --- sharing a product ---
        // the share words of a converted link: share code, long share code and short link
        StubServer.route("/wxapi/api/taobao/tbGoodsSharePage", req -> {
            if (byCode(req.param("inviteCode", "")) == null) {
                return status("statusCode", 401, "请先登录");
            }
            String link = req.param("url", "");
            if (link.isEmpty()) {
                return status("statusCode", 422, "缺少商品链接");
            }
            JsonObject data = new JsonObject();
            data.addProperty("tkl", taoCode(link));
            data.addProperty("longTkl", "【" + req.param("title", "") + "】" + taoCode(link) + " 复制这条信息，打开手机淘宝领券");
            data.addProperty("shortUrl", shorten(link));
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", data);
            return m;
        });
        StubServer.route("/wxapi/api/shiniu/gsCommentTemplate", req -> {
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", one("template", share().get("comment_template")));
            return m;
        });
        // the Sina short-URL API: a JSON array with one entry a long url
        StubServer.route("/short_url/shorten.json", req -> {
            String link = req.param("url_long", "");
            JsonArray reply = new JsonArray();
            JsonObject u = new JsonObject();
            u.addProperty("url_short", link.isEmpty() ? "http://t.cn/" : shorten(link).replace("https:", "http:"));
            u.addProperty("url_long", link);
            u.addProperty("type", 0);
            reply.add(u);
            return reply.toString();
        });
        // the app's own short links: {"longUrl":[...]} in "url", each long link paired with its short one
        StubServer.route("/wxapi/api/shortUrl", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement link : JsonParser.parseString(req.param("url", "{}")).getAsJsonObject().getAsJsonArray("longUrl")) {
                JsonObject u = new JsonObject();
                u.addProperty("longUrl", link.getAsString());
                u.addProperty("shortUrl", shorten(link.getAsString()));
                data.add(u);
            }
            Map<String, Object> m = status("status_code", 200, "success");
            m.put("data", data);
            return m;
        });
        // share settings: the account's own flags for showing the share income and hiding the app download link
        StubServer.route("/agentservice/v1/my/settings", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("code", 401, "请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("nickname", s(user, "nickname"));
            data.addProperty("phone", s(user, "phone"));
            data.addProperty("headimg", s(user, "avatar"));
            data.addProperty("app_id", s(user, "app_id"));
            data.addProperty("alipay", s(user, "alipay"));
            data.addProperty("alipay_name", s(user, "alipay_name"));
            data.addProperty("is_agent", user.get("level").getAsInt() > 0 ? "1" : "0");
            JsonObject flags = settings(user);
            for (String flag : new String[]{"show_share_income", "hide_appdown", "special_guide", "hide_mode", "hide_order"}) {
                data.addProperty(flag, s(flags, flag));
            }
            // accounts may be closed by their owners (the 注销 row)
            data.addProperty("show_cancel", "1");
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", data);
            return m;
        });
        StubServer.route("/wxapi/api/shiniu/change/shareincome", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("status_code", 401, "请先登录");
            }
            String mode = req.param("mode", "");
            if (!"0".equals(mode) && !"1".equals(mode)) {
                return status("status_code", 422, "参数错误");
            }
            settings(user).addProperty("show_share_income", mode);
            Map<String, Object> m = status("status_code", 200, "1".equals(mode) ? "已开启分享收益展示" : "已关闭分享收益展示");
            m.put("data", one("show_share_income", mode));
            return m;
        });
        // the account's switches: hide the app download link, apply for special guidance, hide orders from the team
        for (String flag : new String[]{"hide/appdown", "special/guide", "hide/mode", "hide/order"}) {
            StubServer.route("/agentservice/v1/my/setting/" + flag, req -> {
                JsonObject user = user(req);
                if (user == null) {
                    return status("code", 401, "请先登录");
                }
                String mode = req.param("status", "");
                if (!"0".equals(mode) && !"1".equals(mode)) {
                    return status("code", 422, "参数错误");
                }
                settings(user).addProperty(flag.replace('/', '_'), mode);
                return status("code", 0, "设置成功");
            });
        }

        // --- the invitation posters (share screen) ---
        StubServer.route("/wxapi/api/shiniu/catePoster", req -> {
            if (user(req) == null) {
                return status("statusCode", 401, "请先登录");
            }
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", share().get("poster_categories"));
            return m;
        });
        StubServer.route("/agentservice/v1/my/poster/item", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("code", 401, "请先登录");
            }
            JsonArray posters = share().getAsJsonObject("posters").getAsJsonArray(req.param("cate_id", ""));
            if (posters == null) {
                return status("code", 404, "没有这个分类");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : posters) {
                JsonObject poster = e.getAsJsonObject().deepCopy();
                poster.addProperty("url", share().get("invite_url").getAsString() + s(user, "invitation_code"));
                list.add(poster);
            }
            JsonObject data = new JsonObject();
            data.addProperty("share_rule", share().get("share_rule").getAsString());
            data.add("poster", list);
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", data);
            return m;
        });
        StubServer.route("/wxapi/api/shiniu/sharedownloadtxt", req -> {
            JsonObject user = byCode(req.param("code", ""));
            if (user == null) {
                return status("statusCode", 401, "请先登录");
            }
            Map<String, Object> m = status("statusCode", 200, "success");
            m.put("data", share().get("download_text").getAsString().replace("{code}", s(user, "invitation_code")));
            return m;
        });
        // the account's mini-program code picture
        StubServer.route("/agentservice/xcx/my/xcxQrcode", req -> {
            JsonObject user = user(req);
            if (user == null) {
                return status("code", 401, "请先登录");
            }
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", one("link", "https://api.example/img/xcx/" + s(user, "app_id") + ".jpg"));
            return m;
        });

        // --- product videos (look-goods) and the super explosive goods ---
        StubServer.route("/api/cs/superExplosives/lookGoods/haodankuClasses", req -> {
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", videos().get("classes"));
            return m;
        });
        StubServer.route("/api/cs/superExplosives/lookGoods/list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : videos().getAsJsonArray("goods")) {
                if (s(e.getAsJsonObject(), "cat_id").equals(req.param("cat_id"))) {
                    found.add(e.getAsJsonObject());
                }
            }
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", one("list", Reply.page(found, req.intParam("page", 1), req.intParam("size", 10))));
            return m;
        });
        StubServer.route("/api/cs/superExplosives/lookGoods/addPv", req -> {
            for (JsonElement e : videos().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (s(g, "id").equals(req.param("id"))) {
                    synchronized (g) {
                        g.addProperty("pv", g.get("pv").getAsInt() + 1);
                    }
                    return status("code", 0, "success");
                }
            }
            return status("code", 404, "视频不存在");
        });
        StubServer.route("/api/cs/homePage/recommend_materials/gsBaokuanBanner", req -> {
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", one("picList", videos().get("banners")));
            return m;
        });
        // one hot good of the home feed's list (HomeRoutes serves the list from data/home), with the pictures
        // of the others to jump to: its own path each
        for (JsonElement e : homeExplosives()) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            StubServer.route("/api/cs/superExplosives/explosives/" + id, req -> explosive(id));
        }
    }

    private static Map<String, Object> explosive(int id) {
        JsonArray all = homeExplosives();
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject();
            JsonObject p = product(s(x, "goods"));
            if (x.get("id").getAsInt() != id || p == null) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("goodsId", s(p, "taobao_id"));
            detail.addProperty("goodsName", s(p, "buss_name"));
            detail.addProperty("goodsImg", s(p, "pic"));
            detail.addProperty("goodsPrice", s(p, "shoujia"));
            detail.addProperty("couponPrice", s(p, "quan_fee"));
            detail.addProperty("quanhou", s(p, "juanhou"));
            detail.addProperty("commission", s(p, "commission_rate"));
            // who is buying: the latest reviewers, or the flipper's names
            JsonArray bullets = new JsonArray();
            JsonArray names = share().getAsJsonArray("tip_nicknames");
            for (int i = 0; i < names.size(); i++) {
                JsonObject b = new JsonObject();
                b.addProperty("status", i % 2 + 1);
                b.addProperty("nickname", names.get(i).getAsString());
                bullets.add(b);
            }
            // the materials: the title's words, the main picture, the guide words and the video
            JsonArray materials = new JsonArray();
            material(materials, 1, s(x, "title"));
            material(materials, 2, s(x, "content"));
            material(materials, 1, s(p, "guid_content"));
            material(materials, 4, s(p, "video_url"));
            JsonArray others = new JsonArray();
            for (JsonElement o : all) {
                JsonObject other = product(s(o.getAsJsonObject(), "goods"));
                if (o.getAsJsonObject().get("id").getAsInt() != id && other != null && others.size() < 3) {
                    JsonObject link = new JsonObject();
                    link.add("id", o.getAsJsonObject().get("id"));
                    link.addProperty("goodsImg", s(other, "pic"));
                    others.add(link);
                }
            }
            JsonObject data = new JsonObject();
            data.add("content", x.get("content"));
            data.add("buyingNum", x.get("buyingNum"));
            data.add("goodsDetail", detail);
            data.add("bulletList", bullets);
            data.add("materialsList", materials);
            data.add("idList", others);
            Map<String, Object> m = status("code", 0, "success");
            m.put("data", data);
            return m;
        }
        return status("code", 404, "商品不存在");
    }

    private static void material(JsonArray materials, int type, String contents) {
        if (!contents.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("materialType", type);
            d.addProperty("contents", contents);
            materials.add(one("detail", d));
        }
    }

    /** The home feed's hot goods (data/home/home.json, HomeRoutes); none when that file isn't there. */
    private static JsonArray homeExplosives() {
        try {
            JsonArray list = Data.json("home/home").getAsJsonObject().getAsJsonArray("explosives");
            return list == null ? new JsonArray() : list;
        } catch (IllegalStateException e) {
            return new JsonArray();
        }
    }

    /** The goods record of the detail page (the app's GoodsInfoBean). */
    private static JsonObject goodsInfo(JsonObject p) {
        JsonObject g = new JsonObject();
        for (String key : new String[]{"id", "class_id", "buss_name", "taobao_id", "pic", "couponLink", "coupon_time_start",
                "coupon_time_end", "shoujia", "juanhou", "quan_fee", "sales", "guid_content", "tmall", "video_url",
                "commission_rate", "max_commission_ratio", "quan_condition", "small_images"}) {
            g.add(key, p.get(key));
        }
        g.addProperty("is_yugao_coupon", 0);
        return g;
    }

    /** The account's coupon link for a product (its promotion id in it); the item link where there is no coupon. */
    private static String convertedLink(JsonObject p, JsonObject user) {
        String coupon = s(p, "couponLink");
        return coupon.isEmpty() ? itemLink(p, user) : coupon + "&pid=" + pid(user);
    }

    private static String itemLink(JsonObject p, JsonObject user) {
        return "https://item.taobao.com/item.htm?id=" + s(p, "taobao_id") + "&pid=" + pid(user);
    }

    private static String pid(JsonObject user) {
        return "mm_" + s(user, "app_id") + "_0_0";
    }

    /** A share code (淘口令) for a link: the same link always gives the same code. */
    static String taoCode(String link) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        byte[] h = md5Bytes(link);
        StringBuilder code = new StringBuilder("￥");
        for (int i = 0; i < 11; i++) {
            code.append(chars.charAt((h[i] & 0xff) % chars.length()));
        }
        return code.append("￥").toString();
    }

    /** A favourites endpoint: the app calls it under /wxapi/api/shiniu/, the Vipshop detail page under /wxapi/api/app/. */
    private static void favourites(String name, StubServer.Route route) {
        StubServer.route("/wxapi/api/shiniu/" + name, route);
        StubServer.route("/wxapi/api/app/" + name, route);
    }

    /** The short link of a long one: the same long link always gives the same short link. */
    static String shorten(String link) {
        return "https://t.cn/" + md5(link).substring(0, 7);
    }

    private static JsonObject settings(JsonObject user) {
        return SETTINGS.computeIfAbsent(s(user, "app_id"), k -> {
            JsonObject f = new JsonObject();
            f.addProperty("show_share_income", "1");
            f.addProperty("hide_appdown", "0");
            f.addProperty("special_guide", "0");
            f.addProperty("hide_mode", "0");
            f.addProperty("hide_order", "0");
            return f;
        });
    }

    /** The account whose invitation code (the app's "share_data") this is, or null. */
    static JsonObject byCode(String code) {
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            if (!code.isEmpty() && code.equals(s(e.getAsJsonObject(), "invitation_code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray products() {
        return Data.json("products/products").getAsJsonArray();
    }

    /** A product of this catalogue, else a Taobao good of the home feed's (data/home/products.json), or null. */
    private static JsonObject product(String taobaoId) {
        for (JsonElement e : products()) {
            if (s(e.getAsJsonObject(), "taobao_id").equals(taobaoId)) {
                return e.getAsJsonObject();
            }
        }
        return homeProduct(taobaoId);
    }

    /** A home feed good in this catalogue's form: its name, guide text, prices, rate, sales, shop, pictures and video. */
    private static JsonObject homeProduct(String id) {
        JsonArray home;
        try {
            home = Data.json("home/products").getAsJsonArray();
        } catch (IllegalStateException e) {
            return null;
        }
        for (JsonElement e : home) {
            JsonObject g = e.getAsJsonObject();
            if (!id.equals(s(g, "id")) || !"tb".equals(s(g, "p"))) {
                continue;
            }
            BigDecimal price = dec(s(g, "price"));
            BigDecimal coupon = dec(s(g, "coupon"));
            String pic = "https://img.example/goods/" + id + ".png";
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("class_id", s(g, "cid"));
            p.addProperty("taobao_id", id);
            p.addProperty("tmall", s(g, "tmall"));
            p.addProperty("buss_name", s(g, "name"));
            p.addProperty("pic", pic);
            JsonArray pics = new JsonArray();
            pics.add(pic);
            p.add("small_images", pics);
            p.addProperty("shoujia", money(price));
            p.addProperty("quan_fee", money(coupon));
            p.addProperty("juanhou", money(price.subtract(coupon)));
            p.addProperty("sales", s(g, "sales"));
            p.addProperty("couponLink", coupon.signum() > 0 ? "https://uland.taobao.com/coupon/edetail?itemId=" + id : "");
            p.addProperty("commission_rate", money(dec(s(g, "rate"))));
            p.addProperty("min_commission_rate", money(dec(s(g, "rate"))));
            p.addProperty("max_commission_ratio", MAX_SHARE);
            p.addProperty("guid_content", s(g, "guide"));
            p.addProperty("quan_condition", "");
            p.addProperty("coupon_time_start", "");
            p.addProperty("coupon_time_end", "");
            p.addProperty("video_url", s(g, "video"));
            p.addProperty("seller_id", "8" + id);
            JsonObject shop = new JsonObject();
            shop.addProperty("name", s(g, "shop"));
            shop.addProperty("url", "https://shop8" + id + ".taobao.com");
            JsonArray scores = new JsonArray();
            for (String title : new String[]{"宝贝描述", "卖家服务", "物流服务"}) {
                JsonObject score = new JsonObject();
                score.addProperty("title", title);
                score.addProperty("score", "4.8");
                scores.add(score);
            }
            shop.add("evaluates", scores);
            p.add("shop", shop);
            JsonObject desc = new JsonObject();
            desc.addProperty("type", 0);
            desc.add("images", new JsonArray());
            p.add("desc", desc);
            return p;
        }
        return null;
    }

    private static JsonArray comments(String taobaoId) {
        JsonArray list = Data.json("products/comments").getAsJsonObject().getAsJsonArray(taobaoId);
        return list == null ? new JsonArray() : list;
    }

    private static JsonArray favorites(JsonObject user) {
        return listOf(Data.json("products/favorites").getAsJsonObject(), s(user, "app_id"));
    }

    private static JsonArray footprints(JsonObject user) {
        return listOf(Data.json("products/footprints").getAsJsonObject(), s(user, "app_id"));
    }

    private static JsonArray listOf(JsonObject byAccount, String appId) {
        synchronized (byAccount) {
            if (!byAccount.has(appId)) {
                byAccount.add(appId, new JsonArray());
            }
            return byAccount.getAsJsonArray(appId);
        }
    }

    private static int indexOf(JsonArray list, String goodsId, String type) {
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject f = list.get(i).getAsJsonObject();
                if (goodsId.equals(s(f, "goods_id")) && type.equals(s(f, "type"))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static JsonObject share() {
        return Data.json("products/share").getAsJsonObject();
    }

    private static JsonObject videos() {
        return Data.json("products/videos").getAsJsonObject();
    }

    /** A field of the request's "data" JSON parameter (the marketplace APIs' way), or "". */
    private static String jsonData(Req req, String key) {
        try {
            JsonObject data = JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
            return data.has(key) ? data.get(key).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    static Map<String, Object> status(String key, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, code);
        m.put("message", message);
        return m;
    }

    private static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) value) {
                a.add((JsonElement) x);
            }
            o.add(key, a);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long parseLong(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String md5(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : md5Bytes(text)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] md5Bytes(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
