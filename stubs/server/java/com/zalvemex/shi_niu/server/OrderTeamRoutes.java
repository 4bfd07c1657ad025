/*
 * Part of the server stand-in: the signed-in user's orders, team and earnings (my orders, other
 * orders, team, sub-team and super-team screens, rankings). Seeded from data/orders/: team.json
 * (members, each under its up_id, below the accounts of users.json), orders.json (each order's
 * agent, platform, status and age in days, so that "today" and "last month" follow the clock),
 * other_platforms.json and notices.json. Everything is worked out per request from the token's
 * user: whose orders a request may see (own, second and third level, team, super team, one
 * member), the status tab, the date range, the keyword, paging, counts and income sums.
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class OrderTeamRoutes {
    private static final String[] STATUS_DESC = {"已付款", "已结算", "已失效"};

    static void register() {
        StubServer.route("/agentservice/v1/order", req -> orders(req, false));
        StubServer.route("/agentservice/v1/other/order", req -> orders(req, true));
        StubServer.route("/agentservice/v1/other/panel", req -> ok(Data.json("orders/other_platforms")));
        StubServer.route("/wxapi/api/order/list", OrderTeamRoutes::subOrders);
        StubServer.route("/agentservice/v1/my/income/single", OrderTeamRoutes::incomeSingle);
        StubServer.route("/wxapi/api/shiniu/agent_fans_by_phone", OrderTeamRoutes::userQuery);
        StubServer.route("/wxapi/api/shiniu/subInfo", req -> subInfo(req, "tb"));
        StubServer.route("/wxapi/api/shiniu/pdd/subInfo", req -> subInfo(req, "pdd"));
        StubServer.route("/wxapi/api/shiniu/jd/subInfo", req -> subInfo(req, "jd"));
        StubServer.route("/wxapi/api/shiniu/effect/sub", req -> effectSub(req, "tb"));
        StubServer.route("/wxapi/api/shiniu/pdd/effect/sub", req -> effectSub(req, "pdd"));
        StubServer.route("/wxapi/api/shiniu/jd/effect/sub", req -> effectSub(req, "jd"));
        StubServer.route("/agentservice/v1/team/sub", OrderTeamRoutes::teamSub);
        StubServer.route("/agentservice/v1/team/income", OrderTeamRoutes::teamIncome);
        StubServer.route("/agentservice/v1/team/member", req -> teamMember(req, false));
        StubServer.route("/agentservice/v1/supperteam/member", req -> teamMember(req, true));
        StubServer.route("/agentservice/v1/team/rank", OrderTeamRoutes::teamRank);
        StubServer.route("/wxapi/api/shiniu/agent_ranking", OrderTeamRoutes::agentRanking);
        StubServer.route("/agentservice/v1/supperteam/panel", OrderTeamRoutes::superPanel);
        StubServer.route("/agentservice/v1/supperteam/income", OrderTeamRoutes::superIncome);
        StubServer.route("/wxapi/api/supperteam/member/count", OrderTeamRoutes::superCount);
        StubServer.route("/wxapi/api/supperteam/earnings", OrderTeamRoutes::superEarnings);
        StubServer.route("/wxapi/api/supperteam/sub", OrderTeamRoutes::superSub);
        StubServer.route("/wxapi/api/supperteam/order", OrderTeamRoutes::superOrders);
        StubServer.route("/wxapi/api/shiniu/team/subInfoAll", req -> teamSubInfo(req, null));
        StubServer.route("/wxapi/api/shiniu/team/subInfo", req -> teamSubInfo(req, req.param("id")));
        StubServer.route("/wxapi/api/shiniu/gsHomeMessage", OrderTeamRoutes::notice);
    }

    // ---- reply envelopes: {code 0, message, data} and {status_code 200, message, data} ----

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = fail(0, "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok200(Object data) {
        Map<String, Object> m = fail200(200, "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail200(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", code);
        m.put("message", message);
        return m;
    }

    private static final Map<String, Object> SIGN_IN = fail(401, "请先登录");
    private static final Map<String, Object> SIGN_IN_200 = fail200(401, "请先登录");

    // ---- people: the accounts and the team members below them ----

    private static List<JsonObject> agents() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            all.add(e.getAsJsonObject());
        }
        for (JsonElement e : Data.json("orders/team").getAsJsonArray()) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    static JsonObject agent(int id) {
        for (JsonObject a : agents()) {
            if (id(a) == id) {
                return a;
            }
        }
        return null;
    }

    private static int id(JsonObject a) {
        return a.get("id").getAsInt();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String name(JsonObject a) {
        return a.has("name") ? str(a, "name") : str(a, "nickname");
    }

    /** The agents exactly depth levels below root (depth 0: root itself). */
    static List<Integer> level(int root, int depth) {
        List<Integer> ids = new ArrayList<>();
        ids.add(root);
        for (int d = 0; d < depth; d++) {
            List<Integer> next = new ArrayList<>();
            for (JsonObject a : agents()) {
                if (ids.contains(num(a, "up_id"))) {
                    next.add(id(a));
                }
            }
            ids = next;
        }
        return ids;
    }

    /** The agents 1 to maxDepth levels below root, nearest first. */
    private static List<Integer> downline(int root, int maxDepth) {
        List<Integer> ids = new ArrayList<>();
        for (int d = 1; d <= maxDepth; d++) {
            List<Integer> l = level(root, d);
            if (l.isEmpty()) {
                break;
            }
            ids.addAll(l);
        }
        return ids;
    }

    /** How many levels id is below root: 0 for root itself, -1 when it isn't in root's downline. */
    private static int depth(int root, int id) {
        int d = 0;
        for (JsonObject a = agent(id); a != null && d < 50; a = agent(num(a, "up_id")), d++) {
            if (id(a) == root) {
                return d;
            }
        }
        return -1;
    }

    private static int parseId(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The team leaders depth levels below the user (the sub teams of that level). */
    private static List<Integer> leaders(int user, int depth) {
        List<Integer> ids = new ArrayList<>();
        for (int id : level(user, depth)) {
            if (num(agent(id), "is_leader") == 1) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Each leader and everyone below it. */
    private static Set<Integer> teamsOf(Collection<Integer> leaders) {
        Set<Integer> ids = new LinkedHashSet<>(leaders);
        for (int leader : leaders) {
            ids.addAll(downline(leader, 50));
        }
        return ids;
    }

    /** The title of the nearest team (the agent's own or that of a leader above it). */
    private static String teamTitle(int id) {
        for (JsonObject a = agent(id); a != null; a = agent(num(a, "up_id"))) {
            if (num(a, "is_leader") == 1) {
                return str(a, "team_title");
            }
        }
        return "";
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String joined(JsonObject a) {
        return LocalDate.now().minusDays(num(a, "days_ago")) + " 09:30:00";
    }

    // ---- orders and the sums over them ----

    private static List<JsonObject> allOrders() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Data.json("orders/orders").getAsJsonArray()) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private static LocalDate date(JsonObject o) {
        return LocalDate.now().minusDays(num(o, "days_ago"));
    }

    /** Reply status code: 0 paid, 1 settled, 2 invalid. */
    private static int status(JsonObject o) {
        String s = str(o, "status");
        return "settled".equals(s) ? 1 : "invalid".equals(s) ? 2 : 0;
    }

    private static double money(JsonObject o, String key) {
        return Double.parseDouble(str(o, key));
    }

    private static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static boolean isOther(String platform) {
        for (JsonElement e : Data.json("orders/other_platforms").getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "flag").equals(platform)) {
                return true;
            }
        }
        return false;
    }

    /** A period by name: today, yesterday, this_month, last_month or seven_days. */
    private static Predicate<JsonObject> period(String name) {
        LocalDate today = LocalDate.now();
        return o -> {
            LocalDate d = date(o);
            switch (name) {
                case "today":
                    return d.equals(today);
                case "yesterday":
                    return d.equals(today.minusDays(1));
                case "this_month":
                    return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
                case "last_month":
                    LocalDate last = today.minusMonths(1);
                    return d.getYear() == last.getYear() && d.getMonth() == last.getMonth();
                case "seven_days":
                    return !d.isBefore(today.minusDays(6));
                default:
                    return true;
            }
        };
    }

    private static final String[] PERIODS = {"today", "yesterday", "this_month", "last_month"};

    private static String periodOf(String timeType, int first) {
        int i = parseId(timeType) - first;
        return i >= 0 && i < PERIODS.length ? PERIODS[i] : "";
    }

    /** The orders of these agents on the shopping platforms (or the one named), in the period. */
    private static List<JsonObject> ordersOf(Collection<Integer> agents, String platform, String periodName) {
        List<JsonObject> hits = new ArrayList<>();
        Predicate<JsonObject> in = period(periodName);
        for (JsonObject o : allOrders()) {
            String p = str(o, "platform");
            if (agents.contains(num(o, "agent_id")) && !isOther(p) && (platform == null || platform.equals(p)) && in.test(o)) {
                hits.add(o);
            }
        }
        return hits;
    }

    /** Expected income: the commission of every order that hasn't become invalid. */
    private static double estimate(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) {
            sum += status(o) == 2 ? 0 : money(o, "effect");
        }
        return sum;
    }

    /** Settled income: the commission of the settled orders. */
    private static double settled(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) {
            sum += status(o) == 1 ? money(o, "effect") : 0;
        }
        return sum;
    }

    private static int valid(List<JsonObject> orders) {
        int n = 0;
        for (JsonObject o : orders) {
            n += status(o) == 2 ? 0 : 1;
        }
        return n;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> orders) {
        orders.sort(Comparator.comparingInt((JsonObject o) -> num(o, "days_ago")).thenComparing(o -> str(o, "order_number")));
        return orders;
    }

    // ---- the order lists ----

    /**
     * Whose orders a list shows. roots: the user, or the member (sub_agent_id, team_agent_id,
     * supper_team_agent_id) or sub teams (sub_team_id, sub2_team_id) asked for; then order_type,
     * relative to them: 0 their own, 1 the level below, 2 the level below that, 3 the team (down to
     * that level), 4 the super team (every level). Other orders: 1 own, 2 the fans' (every level).
     * A member outside the user's team gets null (403); one who hides his orders an empty set.
     */
    private static Set<Integer> whose(Req req, int user, boolean other) {
        Set<Integer> roots = new LinkedHashSet<>();
        String subAgent = req.param("sub_agent_id", "");
        if (parseId(subAgent) > 0) {
            int id = parseId(subAgent);
            if (depth(user, id) < 1) {
                return null;
            }
            if (num(agent(id), "hide_mode") == 1) {
                return new LinkedHashSet<>();
            }
            roots.add(id);
            return roots;
        }
        String teamAgent = req.param("team_agent_id", req.param("supper_team_agent_id", ""));
        if (parseId(teamAgent) > 0) {
            if (depth(user, parseId(teamAgent)) < 1) {
                return null;
            }
            roots.add(parseId(teamAgent));
        } else if (req.param("sub_team_id") != null || req.param("sub2_team_id") != null) {
            boolean second = req.param("sub_team_id") == null;
            int team = parseId(req.param(second ? "sub2_team_id" : "sub_team_id"));
            for (int leader : leaders(user, second ? 2 : 1)) {
                if (team <= 0 || team == leader) {
                    roots.add(leader);
                }
            }
        } else {
            roots.add(user);
        }
        int type = parseId(req.param("order_type", "0"));
        Set<Integer> ids = new LinkedHashSet<>();
        for (int root : roots) {
            if (other) {
                ids.addAll(type == 2 ? downline(root, 50) : level(root, 0));
            } else if (type == 1 || type == 2) {
                ids.addAll(level(root, type));
            } else if (type == 3 || type == 4) {
                ids.add(root);
                ids.addAll(downline(root, type == 3 ? 2 : 50));
            } else {
                ids.add(root);
            }
        }
        return ids;
    }

    /** /agentservice/v1/order and /other/order: a page of orders (query_type 0) or their totals (1). */
    private static Object orders(Req req, boolean other) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        int user = id(me);
        Set<Integer> agents = whose(req, user, other);
        if (agents == null) {
            return fail(403, "无权查看该用户的订单");
        }
        if (agents.isEmpty() && parseId(req.param("sub_agent_id", "")) > 0) {
            return fail(204100, "此用户已隐藏订单来源");
        }
        String platform = req.param("platform", "tb");
        int tab = req.intParam("order_status", 0);
        String start = req.param("start_at", "");
        String end = req.param("end_at", "");
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : allOrders()) {
            String p = str(o, "platform");
            boolean platformOk = other
                    ? isOther(p) && ("all".equals(platform) || platform.equals(p))
                    : "weiquan".equals(platform) ? "tb".equals(p) && num(o, "is_weiquan") == 1 : platform.equals(p);
            String day = date(o).toString();
            if (agents.contains(num(o, "agent_id")) && platformOk
                    && (tab == 0 || tab == status(o) + 1)
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)
                    && (keyword.isEmpty() || str(o, "order_number").toLowerCase(Locale.ROOT).contains(keyword)
                    || str(o, "goods_name").toLowerCase(Locale.ROOT).contains(keyword))) {
                hits.add(o);
            }
        }
        if ("1".equals(req.param("query_type"))) {
            double pay = 0;
            for (JsonObject o : hits) {
                pay += money(o, "pay_money");
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("total", hits.size());
            count.put("payMoney", fmt(pay));
            count.put("effect", fmt(estimate(hits)));
            return ok(count);
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : Reply.page(newestFirst(hits), req.intParam("page_no", 1), req.intParam("page_size", 20))) {
            rows.add(orderRow(o, user));
        }
        return ok(rows);
    }

    /** An order as OrderNewBean reads it, seen by user. */
    private static Map<String, Object> orderRow(JsonObject o, int user) {
        JsonObject a = agent(num(o, "agent_id"));
        int level = Math.min(depth(user, num(o, "agent_id")), 3) + 1;
        int status = status(o);
        String time = date(o) + " 12:00:00";
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("order_number", str(o, "order_number"));
        r.put("goods_name", str(o, "goods_name"));
        r.put("goods_id", str(o, "goods_id"));
        r.put("pay_money", str(o, "pay_money"));
        r.put("created_time", time);
        r.put("set_time", time);
        r.put("account_time", time);
        r.put("effect", str(o, "effect"));
        r.put("yugu", status == 2 ? "0.00" : str(o, "effect"));
        r.put("agent_award", status == 2 ? "0.00" : str(o, "effect"));
        r.put("jiesuan_money", status == 1 ? str(o, "pay_money") : "");
        r.put("jiesuan_time", status == 1 ? time : "");
        r.put("buss_name", str(o, "buss_name"));
        r.put("shop_id", "");
        r.put("thumb", "");
        r.put("order_status", status);
        r.put("order_status_desc", STATUS_DESC[status]);
        r.put("is_weiquan", num(o, "is_weiquan"));
        r.put("order_platform", str(o, "platform"));
        r.put("plant_flag", str(o, "platform"));
        r.put("rate", "10%");
        r.put("order_rate", "10%");
        r.put("agent_id", num(o, "agent_id"));
        r.put("agent_name", a == null ? "" : name(a));
        r.put("agent_nickname", a == null ? "" : str(a, "nickname"));
        r.put("agent_phone", a == null ? "" : masked(str(a, "phone")));
        r.put("agent_hide_mode", a == null ? 0 : num(a, "hide_mode"));
        r.put("role_level", level);
        r.put("order_level", String.valueOf(level));
        r.put("team_title", teamTitle(num(o, "agent_id")));
        return r;
    }

    /** /wxapi/api/order/list: one member's (sub_id) or the user's own orders of one platform (from). */
    private static Object subOrders(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        int user = id(me);
        int sub = parseId(req.param("sub_id", String.valueOf(user)));
        int depth = depth(user, sub);
        if (depth < 0) {
            return fail200(403, "无权查看该用户的订单");
        }
        JsonObject a = agent(sub);
        if (depth > 0 && num(a, "hide_mode") == 1) {
            return fail200(600, "此用户已隐藏订单来源");
        }
        String from = req.param("from", "");
        String platform = "taobao".equals(from) ? "tb" : from.isEmpty() ? null : from;
        List<Object> rows = new ArrayList<>();
        List<JsonObject> hits = newestFirst(ordersOf(Collections.singleton(sub), platform, ""));
        for (JsonObject o : Reply.page(hits, req.intParam("page", 1), req.intParam("size", 20))) {
            int status = status(o);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("order_number", str(o, "order_number"));
            r.put("goods_id", str(o, "goods_id"));
            r.put("goods_name", str(o, "goods_name"));
            r.put("thumb", "");
            r.put("buss_name", str(o, "buss_name"));
            r.put("order_status", String.valueOf(status));
            r.put("pay_money", str(o, "pay_money"));
            r.put("effect", str(o, "effect"));
            r.put("jiesuan", status == 1 ? str(o, "pay_money") : "");
            r.put("yugu", status == 1 ? str(o, "effect") : "");
            r.put("rate", "10%");
            r.put("set_time", date(o) + " 12:00:00");
            r.put("jiesuan_time", status == 1 ? date(o) + " 12:00:00" : "");
            r.put("is_team", depth > 0 ? "1" : "0");
            r.put("hide_mode", String.valueOf(num(a, "hide_mode")));
            r.put("level", String.valueOf(depth + 1));
            r.put("name", name(a));
            r.put("nickname", str(a, "nickname"));
            r.put("phone", masked(str(a, "phone")));
            rows.add(r);
        }
        return ok200(rows);
    }

    // ---- one member ----

    /** /agentservice/v1/my/income/single: a member's (or the user's) counts and income by period. */
    private static Object incomeSingle(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        int id = parseId(req.param("agent_id", ""));
        if (depth(id(me), id) < 0) {
            return fail(403, "该用户不是您的团队成员");
        }
        JsonObject a = agent(id);
        Set<Integer> whose = new LinkedHashSet<>();
        whose.add(id);
        if ("3".equals(req.param("role_type"))) {
            whose.addAll(downline(id, 50));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name(a));
        d.put("nickname", str(a, "nickname"));
        d.put("agent_sub", level(id, 1).size());
        d.put("agent_sub_valid", countValid(level(id, 1)));
        d.put("agent_sub2", level(id, 2).size());
        d.put("agent_sub2_valid", countValid(level(id, 2)));
        d.put("member", downline(id, 50).size());
        String[] keys = {"today", "yesterday", "this_month", "last_month"};
        for (int i = 0; i < keys.length; i++) {
            List<JsonObject> orders = ordersOf(whose, null, PERIODS[i]);
            d.put(keys[i] + "_yugu", round(estimate(orders)));
            d.put(keys[i] + "_jiesuan", round(settled(orders)));
            d.put(keys[i] + "_order_number", valid(orders));
        }
        return ok(d);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static int countValid(List<Integer> ids) {
        int n = 0;
        for (int id : ids) {
            n += num(agent(id), "is_valid");
        }
        return n;
    }

    /**
     * /wxapi/api/shiniu/agent_fans_by_phone: finds an account by phone or invitation code.
     * relation 1: the user isn't a partner (level 0); 2: nobody has it; 0: not in the user's team;
     * 3: found, with the fans list's level (99 direct, 2 second, 3 third) or 100 (deeper: team
     * member, or leader) and the role 103 (direct), 2, 3, 100, or 101 for the user himself.
     */
    private static Object userQuery(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        String q = req.param("phone", "").trim();
        Map<String, Object> d = new LinkedHashMap<>();
        if (num(me, "level") == 0) {
            d.put("relation", 1);
            return ok200(d);
        }
        JsonObject found = null;
        for (JsonObject a : agents()) {
            if (q.equals(str(a, "phone")) || q.equalsIgnoreCase(str(a, "invitation_code"))) {
                found = a;
            }
        }
        if (found == null) {
            d.put("relation", 2);
            return ok200(d);
        }
        int depth = depth(id(me), id(found));
        if (depth < 0) {
            d.put("relation", 0);
            return ok200(d);
        }
        int level = depth == 1 ? 99 : depth == 2 || depth == 3 ? depth : 100;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", id(found));
        detail.put("nickname", str(found, "nickname"));
        detail.put("headimgurl", str(found, "avatar"));
        detail.put("phone", str(found, "phone"));
        detail.put("time", joined(found));
        detail.put("level", level);
        detail.put("role", depth == 0 ? 101 : depth == 1 ? 103 : level);
        detail.put("is_valid", found.has("is_valid") ? num(found, "is_valid") : 1);
        detail.put("is_Leader", num(found, "is_leader"));
        List<Object> details = new ArrayList<>();
        details.add(detail);
        d.put("relation", 3);
        d.put("detail", details);
        return ok200(d);
    }

    // ---- second and third level members (二当家 / 三当家) per platform ----

    /** /wxapi/api/shiniu[/pdd|/jd]/subInfo: the members of one level, with today's income they brought. */
    private static Object subInfo(Req req, String platform) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        List<Integer> members = level(id(me), Math.max(1, req.intParam("level", 1)));
        List<Object> rows = new ArrayList<>();
        for (int id : Reply.page(members, req.intParam("page", 1), req.intParam("size", 20))) {
            JsonObject a = agent(id);
            List<JsonObject> orders = ordersOf(Collections.singleton(id), platform, "");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(id));
            r.put("name", name(a));
            r.put("order_count", String.valueOf(valid(orders)));
            r.put("reward", fmt(estimate(orders)));
            r.put("sub_agent_count", String.valueOf(level(id, 1).size()));
            r.put("member_count", String.valueOf(downline(id, 50).size()));
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", fmt(estimate(ordersOf(members, platform, "today"))));
        d.put("agents", rows);
        return ok200(d);
    }

    /** Count, expected and settled income of some orders: {count, effect (expected), yugu (settled)}. */
    private static Map<String, Object> sums(List<JsonObject> orders) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", String.valueOf(valid(orders)));
        m.put("effect", fmt(estimate(orders)));
        m.put("yugu", fmt(settled(orders)));
        return m;
    }

    private static Map<String, Object> fourPeriods(Collection<Integer> agents, String platform) {
        Map<String, Object> d = new LinkedHashMap<>();
        String[] keys = {"this_day", "last_day", "this_month", "last_month"};
        for (int i = 0; i < keys.length; i++) {
            d.put(keys[i], sums(ordersOf(agents, platform, PERIODS[i])));
        }
        return d;
    }

    /** /wxapi/api/shiniu[/pdd|/jd]/effect/sub: one member's income on one platform by period. */
    private static Object effectSub(Req req, String platform) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        int id = parseId(req.param("aid", ""));
        if (depth(id(me), id) < 1) {
            return fail200(403, "该用户不是您的团队成员");
        }
        return ok200(fourPeriods(Collections.singleton(id), platform));
    }

    // ---- team, sub teams and super team ----

    /**
     * /agentservice/v1/team/sub: the sub teams one level (0: next level, 1: the one after) down;
     * the super team's 我的下下级超级团队 (3) asks for the one after, too.
     */
    private static Object teamSub(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        int level = req.intParam("level", 0);
        List<Integer> leaders = leaders(id(me), level == 3 ? 2 : level + 1);
        if (leaders.isEmpty()) {
            return ok(null);
        }
        List<Object> rows = new ArrayList<>();
        for (int id : Reply.page(leaders, req.intParam("page_no", 1), req.intParam("page_size", 20))) {
            JsonObject a = agent(id);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(id));
            r.put("title", str(a, "team_title"));
            r.put("created_at", joined(a));
            r.put("member_total", downline(id, 50).size());
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", leaders.size());
        d.put("list", rows);
        return ok(d);
    }

    /** Leader's own and whole team's expected and settled income in a period. */
    private static Map<String, Object> earnings(Collection<Integer> leaders, String periodName) {
        List<JsonObject> own = ordersOf(leaders, null, periodName);
        List<JsonObject> team = ordersOf(teamsOf(leaders), null, periodName);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("leader_effect", fmt(estimate(own)));
        d.put("leader_settle", fmt(settled(own)));
        d.put("team_effect", fmt(estimate(team)));
        d.put("team_settle", fmt(settled(team)));
        return d;
    }

    /** The sub-team leaders a request names: sub_team_id among them, or all of them. */
    private static List<Integer> subLeaders(int user, int depth, String subId) {
        List<Integer> leaders = leaders(user, depth);
        if (subId != null && !subId.isEmpty()) {
            int id = parseId(subId);
            leaders.removeIf(l -> l != id);
        }
        return leaders;
    }

    /** /agentservice/v1/team/income: the income of the sub teams of one level (1, 2; 4 as 2), or of one. */
    private static Object teamIncome(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        String p = periodOf(req.param("time_type", ""), 0);
        int level = req.intParam("level", 1);
        return ok(earnings(subLeaders(id(me), level == 4 ? 2 : level, req.param("sub_team_id")), p));
    }

    /** /agentservice/v1/supperteam/income: the user's own super team (leader: the user). */
    private static Object superIncome(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        return ok(earnings(Collections.singleton(id(me)), periodOf(req.param("time_type", ""), 0)));
    }

    /** /agentservice/v1/supperteam/panel: last month's settled leader income and the member count. */
    private static Object superPanel(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("income", fmt(settled(ordersOf(Collections.singleton(id(me)), null, "last_month"))));
        d.put("team_member_total", downline(id(me), 50).size());
        return ok(d);
    }

    /**
     * /agentservice/v1/team/member (MemberBean) and /supperteam/member (CJTD_TYBean): the team's
     * members with their income in the period (time_type 0 today .. 3 last month), expected
     * (income_type 0) or settled (1). The team list ends with code 1 once a page is empty.
     */
    private static Object teamMember(Req req, boolean superTeam) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        String p = periodOf(req.param("time_type", ""), 0);
        boolean settledOnly = "1".equals(req.param("income_type", "0").trim());
        List<Object> rows = new ArrayList<>();
        for (int id : Reply.page(downline(id(me), 50), req.intParam("page_no", 1), req.intParam("page_size", 20))) {
            JsonObject a = agent(id);
            List<JsonObject> orders = ordersOf(Collections.singleton(id), null, p);
            String income = fmt(settledOnly ? settled(orders) : estimate(orders));
            Map<String, Object> r = new LinkedHashMap<>();
            if (superTeam) {
                r.put("team_title", teamTitle(id).isEmpty() ? name(a) : teamTitle(id));
                r.put("phone", masked(str(a, "phone")));
                r.put("agent_title", num(a, "is_leader") == 1 ? "团长" : "团员");
            } else {
                r.put("agent_id", String.valueOf(id));
                r.put("name", name(a));
                r.put("phone", masked(str(a, "phone")));
                r.put("is_leader", String.valueOf(num(a, "is_leader")));
            }
            r.put("income", income);
            rows.add(r);
        }
        if (!superTeam && rows.isEmpty()) {
            return fail(1, "没有更多成员了");
        }
        return ok(rows);
    }

    /** The given agents ranked by expected income in the period, highest first. */
    private static List<Object[]> ranked(Collection<Integer> ids, String periodName) {
        List<Object[]> rows = new ArrayList<>();
        for (int id : ids) {
            rows.add(new Object[]{agent(id), estimate(ordersOf(Collections.singleton(id), null, periodName))});
        }
        rows.sort((x, y) -> Double.compare((Double) y[1], (Double) x[1]));
        return rows;
    }

    /** /agentservice/v1/team/rank: the user's team (and himself) by income, today (0) or 7 days (1). */
    private static Object teamRank(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN;
        }
        List<Integer> ids = downline(id(me), 50);
        ids.add(0, id(me));
        List<Object> rows = new ArrayList<>();
        for (Object[] r : ranked(ids, "1".equals(req.param("time_type")) ? "seven_days" : "today")) {
            JsonObject a = (JsonObject) r[0];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name(a));
            m.put("phone", masked(str(a, "phone")));
            m.put("money", fmt((Double) r[1]));
            m.put("rank", rows.size() + 1);
            rows.add(m);
        }
        return ok(rows);
    }

    /** /wxapi/api/shiniu/agent_ranking: every partner by income, today (type 1) or 7 days (2). */
    private static Object agentRanking(Req req) {
        if (Session.user(req) == null) {
            return SIGN_IN_200;
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonObject a : agents()) {
            ids.add(id(a));
        }
        List<Object> rows = new ArrayList<>();
        for (Object[] r : ranked(ids, "2".equals(req.param("type")) ? "seven_days" : "today")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rank", rows.size() + 1);
            m.put("phone", masked(str((JsonObject) r[0], "phone")));
            m.put("effect", round((Double) r[1]));
            rows.add(m);
        }
        return ok200(rows);
    }

    /** /wxapi/api/supperteam/member/count: the super team's size and how many sub teams it has. */
    private static Object superCount(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", downline(id(me), 50).size());
        d.put("sub_total", leaders(id(me), 1).size());
        return ok200(d);
    }

    /**
     * The super teams a request names: level 1 the user's own, level 2 the sub super teams (led by
     * the leaders one level down), or the one of them given as sub_id.
     */
    private static List<Integer> superLeaders(Req req, int user) {
        if ("2".equals(req.param("level"))) {
            return subLeaders(user, 1, req.param("sub_id"));
        }
        List<Integer> own = new ArrayList<>();
        own.add(user);
        return own;
    }

    /** /wxapi/api/supperteam/earnings: estimate/settled of the team, *_actual of its leaders. */
    private static Object superEarnings(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        Map<String, Object> e = earnings(superLeaders(req, id(me)), periodOf(req.param("time_type", ""), 1));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("estimate", e.get("team_effect"));
        d.put("estimate_actual", e.get("leader_effect"));
        d.put("settled", e.get("team_settle"));
        d.put("settled_actual", e.get("leader_settle"));
        return ok200(d);
    }

    /** /wxapi/api/supperteam/sub: the sub super teams (the leaders one level down). */
    private static Object superSub(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        List<Object> rows = new ArrayList<>();
        for (int id : leaders(id(me), 1)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", id);
            r.put("title", str(agent(id), "team_title"));
            r.put("created_at", joined(agent(id)));
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", rows.size());
        d.put("list", rows);
        return ok200(d);
    }

    /** /wxapi/api/supperteam/order: the orders of the super teams named, on one platform (order_type). */
    private static Object superOrders(Req req) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        int user = id(me);
        List<Integer> leaders = superLeaders(req, user);
        int tab = req.intParam("order_status", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : ordersOf(teamsOf(leaders), req.param("order_type", "tb"), "")) {
            if (tab == 0 || tab == status(o) + 1) {
                hits.add(o);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : Reply.page(newestFirst(hits), req.intParam("page_no", 1), req.intParam("page_size", 20))) {
            int agentId = num(o, "agent_id");
            JsonObject a = agent(agentId);
            int status = status(o);
            boolean leader = leaders.contains(agentId);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("order_number", str(o, "order_number"));
            r.put("order_status", String.valueOf(status));
            r.put("order_status_desc", STATUS_DESC[status]);
            r.put("goods_name", str(o, "goods_name"));
            r.put("goods_id", str(o, "goods_id"));
            r.put("goods_pic", "");
            r.put("pay_money", str(o, "pay_money"));
            r.put("set_time", date(o) + " 12:00:00");
            r.put("jiesuan_time", status == 1 ? date(o) + " 12:00:00" : "");
            r.put("jiesuan_money", status == 1 ? str(o, "pay_money") : "");
            r.put("income", status == 2 ? "0.00" : str(o, "effect"));
            r.put("jiesuan_income", status == 1 ? str(o, "effect") : "");
            r.put("buss_name", str(o, "buss_name"));
            r.put("shop_id", "");
            r.put("nickname", str(a, "nickname"));
            r.put("agent_name", name(a));
            r.put("agent_phone", masked(str(a, "phone")));
            r.put("hide_mode", String.valueOf(num(a, "hide_mode")));
            r.put("team_title", teamTitle(agentId));
            r.put("supper_team_title", teamTitle(leaders.get(0)));
            r.put("is_supper", leader ? 1 : 0);
            r.put("is_supper_team", leader ? "1" : "0");
            rows.add(r);
        }
        return ok200(rows);
    }

    /**
     * /wxapi/api/shiniu/team/subInfoAll and /team/subInfo: the sub super teams' (or one's, by id)
     * income by period, of the team and of its leaders: {effect expected, yugu settled}.
     */
    private static Object teamSubInfo(Req req, String subId) {
        JsonObject me = Session.user(req);
        if (me == null) {
            return SIGN_IN_200;
        }
        List<Integer> leaders = subLeaders(id(me), 1, subId);
        if (subId != null && leaders.isEmpty()) {
            return fail200(404, "没有这个团队");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("title", leaders.size() == 1 ? str(agent(leaders.get(0)), "team_title") : "全部下级超级团队");
        d.put("team", fourPeriods(teamsOf(leaders), null));
        d.put("leader", fourPeriods(leaders, null));
        return ok200(d);
    }

    /**
     * /wxapi/api/shiniu/gsHomeMessage: the notice of a screen (type and platform). It is shown
     * (isShow 1, with its time as lastTime) only when it is newer than the last_time the app sends.
     */
    private static Object notice(Req req) {
        String type = req.param("type", "");
        String platform = req.param("platform", "");
        for (JsonElement e : Data.json("orders/notices").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            if (type.equals(str(n, "type")) && platform.equals(str(n, "platform"))) {
                long time = n.get("time").getAsLong();
                long last = parseId(req.param("last_time", ""));
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("content", str(n, "content"));
                msg.put("action", str(n, "action"));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("isShow", time > last ? 1 : 0);
                d.put("lastTime", time);
                d.put("data", msg);
                return ok200(d);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isShow", 0);
        return ok200(d);
    }
}
