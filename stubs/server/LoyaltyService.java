/*
 * Answers the loyalty routes from in-memory tables. Each handler first resolves the caller from
 * the Bearer token, looking in sessions and then misaIdTokens, and returns at once after a 401.
 * Business failures still go out as HTTP 200, with success false and an errorCode. An offer counts
 * as available only while numberOfVoucher is above zero and the current time, compared as an ISO
 * string, lies between its startDate and expiredDate. exchangeVoucher lowers the points row and
 * the offer row in place, then inserts a new voucher and a spend row into pointHistories.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Stand-in for the loyalty (points) API under /loyalty/ (the points module's CACHE_PATH_URL_MPOINT):
 * the user, the rules link, the top offer, points, recommended offers, offers with paging, filter and
 * search, products, offer detail, redeeming points for a voucher, my vouchers by status and search,
 * voucher detail and the points history. The caller is the platform session whose MISA ID access
 * token is the request's Bearer token (401 otherwise). Tables: loyaltyProducts, points (userId,
 * pointAvaliable, temporarilyPoints, expiredDate), promotions (promotionProjectID, ..., productCode,
 * numberOfVoucher = vouchers left, referral), vouchers (userId, promotionProjectID, promotionCode,
 * status 0 not used / 1 used), pointHistories (userId, pointType 1 earned / 2 spent, points, time).
 * Answers: {success, code, SubCode, errorCode, message, data}.
 */
final class LoyaltyService {

    static final String PREFIX = "/loyalty/";
    /** exchangevoucher's errorCode when the points don't cover the offer. */
    static final int NOT_ENOUGH_POINTS = 201;
    static final int NOT_FOUND = 404;
    static final int SOLD_OUT = 410;
    static final int FORBIDDEN = 403;

    private LoyaltyService() {
    }

    static void register(StubServer s) {
        s.route("GET", PREFIX + "api/UserInfo", LoyaltyService::userInfo);
        s.route("GET", PREFIX + "api/v1/Promotion/formatlink", ex -> {
            if (caller(ex) != null) ok(ex, host(ex) + PREFIX + "rules");
        });
        s.route("GET", PREFIX + "api/v1/Promotion/topavailable", LoyaltyService::topAvailable);
        s.route("GET", PREFIX + "api/v1/Point", LoyaltyService::point);
        s.route("GET", PREFIX + "api/v1/Promotion/recommend", LoyaltyService::recommend);
        s.route("POST", PREFIX + "api/v1/Promotion", LoyaltyService::promotions);
        s.route("GET", PREFIX + "api/v1/Product", ex -> {
            if (caller(ex) != null) ok(ex, list(ex.state.table("loyaltyProducts")));
        });
        s.route("GET", PREFIX + "api/v1/Promotion/detail/{id}", LoyaltyService::promotionDetail);
        s.route("POST", PREFIX + "api/v1/Promotion/exchangevoucher", LoyaltyService::exchangeVoucher);
        s.route("GET", PREFIX + "api/v1/Voucher/myvoucher", LoyaltyService::myVouchers);
        s.route("GET", PREFIX + "api/v1/Voucher/myvoucher/{code}", LoyaltyService::voucherDetail);
        s.route("GET", PREFIX + "api/v1/PointHistory", LoyaltyService::history);
    }

    /** The user of the session that was issued the Bearer token as its MISA ID access token; else answers 401. */
    static JsonObject caller(StubServer.Exchange ex) throws IOException {
        JsonObject session = ex.state.find("sessions", "misaIdAccessToken", ex.bearer());
        if (session == null) session = ex.state.find("misaIdTokens", "misaIdAccessToken", ex.bearer());
        JsonObject user = session == null ? null : ex.state.find("users", "id", State.str(session, "userId"));
        if (user == null) ex.error(401, "Unauthorized", "Invalid or expired MISA ID token");
        return user;
    }

    static void userInfo(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        String name = String.valueOf(State.str(user, "fullName")).trim();
        int cut = name.lastIndexOf(' ');
        JsonObject info = new JsonObject();
        info.addProperty("id", State.str(user, "id"));
        info.addProperty("userId", State.str(user, "id"));
        info.addProperty("lastName", cut < 0 ? "" : name.substring(0, cut));
        info.addProperty("firstName", name.substring(cut + 1));
        ok(ex, info);
    }

    /** The referral offer of the product with the most points, shared with a voucher (3), else the plain referral link (2). */
    static void topAvailable(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        String product = ex.query("productCode");
        JsonObject top = null;
        for (JsonObject p : available(ex.state)) {
            if (State.bool(p, "referral") && (isEmpty(product) || product.equalsIgnoreCase(State.str(p, "productCode")))
                    && (top == null || State.num(p, "point") > State.num(top, "point"))) top = p;
        }
        JsonObject res = new JsonObject();
        res.addProperty("link", host(ex) + PREFIX + "r/" + State.str(user, "id") + (isEmpty(product) ? "" : "?product=" + product));
        res.addProperty("resultCode", top == null ? "2" : "3");
        if (top != null) res.add("promotionInfor", top.deepCopy());
        ok(ex, res);
    }

    static void point(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        ok(ex, points(ex.state, user));
    }

    /** Offers the points cover, for the product when one is given, most points first. */
    static void recommend(StubServer.Exchange ex) throws IOException {
        if (caller(ex) == null) return;
        String product = ex.query("productCode");
        int point = parse(ex.query("point"), 0);
        List<JsonObject> out = available(ex.state);
        out.removeIf(p -> State.num(p, "point") > point || !(isEmpty(product) || product.equalsIgnoreCase(State.str(p, "productCode"))));
        out.sort(Comparator.comparingInt((JsonObject p) -> State.num(p, "point")).reversed());
        ok(ex, list(out.subList(0, Math.min(out.size(), parse(ex.query("limit"), 10)))));
    }

    /** One page of the available offers, filtered by point range, products and search text. */
    static void promotions(StubServer.Exchange ex) throws IOException {
        if (caller(ex) == null) return;
        JsonObject q = ex.jsonObject();
        int from = State.num(q, "fromPoint");
        int to = State.num(q, "toPoint");
        String product = State.str(q, "productCode");
        List<String> products = State.strings(q, "productCodes");
        String search = State.str(q, "searchValue");
        List<JsonObject> out = available(ex.state);
        out.removeIf(p -> {
            int point = State.num(p, "point");
            String code = State.str(p, "productCode");
            return point < from || (to > 0 && point > to)
                    || (!isEmpty(product) && !product.equalsIgnoreCase(code))
                    || (!products.isEmpty() && !products.contains(code))
                    || (!isEmpty(search) && !contains(State.str(p, "title"), search));
        });
        JsonObject page = new JsonObject();
        page.add("pageData", page(out, State.num(q, "offset"), q.has("limit") ? State.num(q, "limit") : 10));
        page.addProperty("totalCount", out.size());
        ok(ex, page);
    }

    static void promotionDetail(StubServer.Exchange ex) throws IOException {
        if (caller(ex) == null) return;
        JsonObject p = ex.state.find("promotions", "promotionProjectID", ex.param("id"));
        if (p == null) fail(ex, NOT_FOUND, "No such offer");
        else ok(ex, p);
    }

    /** Spends the offer's points on a new voucher: 201 when they don't cover it. */
    static void exchangeVoucher(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        JsonObject q = ex.jsonObject();
        String userId = State.str(user, "id");
        String key = State.str(q, "misaidKey");
        JsonObject p = ex.state.find("promotions", "promotionProjectID", State.str(q, "projectID"));
        if (!isEmpty(key) && !key.equals(userId)) {
            fail(ex, FORBIDDEN, "The voucher is for another user");
            return;
        }
        if (p == null) {
            fail(ex, NOT_FOUND, "No such offer");
            return;
        }
        if (!available(ex.state).contains(p)) {
            fail(ex, SOLD_OUT, "The offer has ended");
            return;
        }
        JsonObject points = points(ex.state, user);
        int cost = State.num(p, "point");
        if (State.num(points, "pointAvaliable") < cost) {
            fail(ex, NOT_ENOUGH_POINTS, "Not enough points");
            return;
        }
        points.addProperty("pointAvaliable", State.num(points, "pointAvaliable") - cost);
        p.addProperty("numberOfVoucher", State.num(p, "numberOfVoucher") - 1);
        JsonObject voucher = new JsonObject();
        for (String f : new String[]{"promotionProjectID", "title", "promotionProjectName", "imageLink", "icon", "point",
                "productCode", "startDate", "expiredDate", "buyLink", "subContent"}) {
            if (p.has(f)) voucher.add(f, p.get(f).deepCopy());
        }
        if (p.has("ruleDescription")) voucher.add("ruleDescription", p.get("ruleDescription").deepCopy());
        voucher.addProperty("voucherID", State.newId());
        voucher.addProperty("userId", userId);
        voucher.addProperty("promotionCode", (State.str(p, "productCode") + "-" + State.newId().substring(0, 6)).toUpperCase(Locale.ROOT));
        voucher.addProperty("status", 0);
        voucher.addProperty("createdDate", LocalDateTime.now().withNano(0).toString());
        ex.state.insert("vouchers", voucher);
        JsonObject history = new JsonObject();
        history.addProperty("userId", userId);
        history.addProperty("pointType", 2);
        history.addProperty("points", cost);
        history.addProperty("valueDescription", State.str(p, "title"));
        history.addProperty("time", LocalDateTime.now().withNano(0).toString());
        ex.state.insert("pointHistories", history);
        ok(ex, voucher);
    }

    /** The caller's vouchers of one status (0 not used, 1 used, 1001 expired) matching the search value, with the count of each. */
    static void myVouchers(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        int type = parse(ex.query("type"), 0);
        String value = ex.query("value");
        List<JsonObject> mine = ex.state.where("vouchers", "userId", State.str(user, "id"));
        List<JsonObject> out = new ArrayList<>();
        int[] counts = new int[3];
        for (JsonObject v : mine) {
            int status = status(v);
            counts[status]++;
            if (status == (type == 1001 ? 2 : type) && (isEmpty(value) || contains(State.str(v, "title"), value)
                    || contains(State.str(v, "promotionCode"), value))) out.add(v);
        }
        JsonObject res = new JsonObject();
        res.add("lstVoucher", page(out, parse(ex.query("skip"), 0), parse(ex.query("limit"), 20)));
        res.addProperty("notUsed", counts[0]);
        res.addProperty("used", counts[1]);
        res.addProperty("expired", counts[2]);
        res.addProperty("removed", 0);
        ok(ex, res);
    }

    static void voucherDetail(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        for (JsonObject v : ex.state.where("vouchers", "promotionCode", ex.param("code"))) {
            if (State.str(user, "id").equals(State.str(v, "userId"))) {
                ok(ex, v);
                return;
            }
        }
        fail(ex, NOT_FOUND, "No such voucher");
    }

    /** The caller's point history (of one pointType when given), newest first, one page. */
    static void history(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        String type = ex.query("type");
        String start = ex.query("startDate");
        String end = ex.query("endDate");
        List<JsonObject> out = ex.state.where("pointHistories", "userId", State.str(user, "id"));
        out.removeIf(h -> (!isEmpty(type) && !type.equals(State.str(h, "pointType")))
                || (!isEmpty(start) && State.str(h, "time").compareTo(start) < 0)
                || (!isEmpty(end) && State.str(h, "time").compareTo(end) > 0));
        out.sort(Comparator.comparing((JsonObject h) -> State.str(h, "time")).reversed());
        JsonObject res = new JsonObject();
        res.addProperty("totalItem", out.size());
        res.add("listItem", page(out, parse(ex.query("skip"), 0), parse(ex.query("limit"), 20)));
        ok(ex, res);
    }

    /** 0 not used, 1 used, 2 expired (not used after its expiry date). */
    static int status(JsonObject voucher) {
        if (State.num(voucher, "status") == 1) return 1;
        String expired = State.str(voucher, "expiredDate");
        return expired != null && expired.compareTo(LocalDateTime.now().toString()) < 0 ? 2 : 0;
    }

    /** Offers running now with vouchers left. */
    static List<JsonObject> available(State st) {
        String now = LocalDateTime.now().toString();
        Predicate<JsonObject> running = p -> State.num(p, "numberOfVoucher") > 0
                && (State.str(p, "startDate") == null || State.str(p, "startDate").compareTo(now) <= 0)
                && (State.str(p, "expiredDate") == null || State.str(p, "expiredDate").compareTo(now) >= 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.table("promotions")) if (running.test(p)) out.add(p);
        return out;
    }

    /** The user's points row, made with none on first use. */
    static JsonObject points(State st, JsonObject user) {
        JsonObject row = st.find("points", "userId", State.str(user, "id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", State.str(user, "id"));
            row.addProperty("userID", State.str(user, "id"));
            row.addProperty("pointAvaliable", 0);
            row.addProperty("temporarilyPoints", 0);
            st.insert("points", row);
        }
        return row;
    }

    static JsonArray page(List<JsonObject> rows, int skip, int limit) {
        return list(rows.subList(Math.min(Math.max(skip, 0), rows.size()), Math.min(Math.max(skip, 0) + Math.max(limit, 0), rows.size())));
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }

    static void ok(StubServer.Exchange ex, Object data) throws IOException {
        JsonObject res = base(true, null, null);
        res.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        ex.send(200, res);
    }

    static void fail(StubServer.Exchange ex, int errorCode, String message) throws IOException {
        ex.send(200, base(false, errorCode, message));
    }

    static JsonObject base(boolean success, Integer errorCode, String message) {
        JsonObject res = new JsonObject();
        res.addProperty("success", success);
        res.addProperty("code", success ? 200 : errorCode);
        res.addProperty("SubCode", 0);
        res.addProperty("errorCode", errorCode);
        res.addProperty("message", message);
        return res;
    }

    static String host(StubServer.Exchange ex) {
        return "http://" + ex.header("Host");
    }

    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
