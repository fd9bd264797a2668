/*
 * Answers the notification routes from in-memory tables. The caller is the tokens row of the
 * Bearer token or, failing that, the sessions row of x-sessionId; both carry a userId. The feed
 * sorts the user's rows newest first and skips any whose creationTime, cut to 19 characters, is
 * not before the cursor. It returns up to pageSize entries, 10 by default, along with the user's
 * unread count. Marking one or all notifications read sets isRead in place. Device tokens are
 * found by token value, added if absent, and then given the caller's user and device fields.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform notification service (feed, read, read all, badge, device tokens),
 * under /APIS/NotificationAPI/ (PathService.BASE_PLATFORM_API_URL + SUB_PATH_NOTIFY_PLATFORM).
 * Notifications are rows of table "notifications" (id, userId, documentId, subType, content,
 * isRead, creationTime); the feed pages them by creationTime, newest first, older than the cursor
 * the app sends, in the platform's shape (Id, CreatedDate, IsView, RawData {...}).
 * Answers are {code, subCode, success, data}.
 */
final class NotificationService {

    static final String PREFIX = "/APIS/NotificationAPI/";

    private NotificationService() {
    }

    static void register(StubServer s) {
        s.route("POST", PREFIX + "api/notifications/newfeed", NotificationService::feed);
        s.route("PUT", PREFIX + "api/notifications/read-all", NotificationService::readAll);
        s.route("PUT", PREFIX + "api/notifications/{id}/read", NotificationService::read);
        s.route("POST", PREFIX + "api/devicetoken", NotificationService::registerToken);
        s.route("DELETE", PREFIX + "api/devicetoken/{userId}", NotificationService::unregisterToken);
    }

    /** The signed-in user: by Bearer token, else by the platform session (x-sessionId). */
    static JsonObject caller(StubServer.Exchange ex) throws IOException {
        JsonObject token = ex.bearer() == null ? null : ex.state.find("tokens", "id", ex.bearer());
        if (token == null && ex.header("x-sessionId") != null) {
            token = ex.state.find("sessions", "id", ex.header("x-sessionId"));
        }
        if (token == null) ex.error(401, "Unauthorized", "Invalid or expired access token");
        return token;
    }

    static List<JsonObject> mine(State st, String userId) {
        List<JsonObject> rows = new ArrayList<>(st.where("notifications", "userId", userId));
        rows.sort((a, b) -> State.str(b, "creationTime").compareTo(State.str(a, "creationTime")));
        return rows;
    }

    static int unread(State st, String userId) {
        int n = 0;
        for (JsonObject row : st.where("notifications", "userId", userId)) if (!State.bool(row, "isRead")) n++;
        return n;
    }

    static void feed(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        JsonObject req = ex.jsonObject();
        String cursor = PlatformAuthService.field(req, "createdDate");
        String size = PlatformAuthService.field(req, "pageSize");
        int pageSize = size == null ? 10 : Integer.parseInt(size);
        String userId = State.str(user, "userId");
        JsonArray page = new JsonArray();
        // the cursor is "now" for the first page, then the CreatedDate of the last row shown
        String before = cursor == null || cursor.length() < 19 ? null : cursor.substring(0, 19);
        for (JsonObject row : mine(ex.state, userId)) {
            if (before != null && State.str(row, "creationTime").substring(0, 19).compareTo(before) >= 0) continue;
            if (page.size() < pageSize) page.add(entity(ex.state, row));
        }
        JsonObject data = new JsonObject();
        data.add("Data", page);
        data.addProperty("NumberDisplay", unread(ex.state, userId));
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, data));
    }

    /** A row as the platform sends it. */
    static JsonObject entity(State st, JsonObject row) {
        JsonObject doc = st.find("documents", "id", State.str(row, "documentId"));
        JsonObject raw = new JsonObject();
        raw.addProperty("Content", State.str(row, "content"));
        raw.addProperty("DocumentId", State.str(row, "documentId"));
        raw.addProperty("DocumentName", State.str(doc, "name"));
        raw.addProperty("UserName", State.str(doc, "senderUserDisplayName"));
        raw.addProperty("NotificationType", "1");
        raw.addProperty("SubType", State.str(row, "subType"));
        JsonObject e = new JsonObject();
        e.addProperty("Id", State.str(row, "id"));
        e.addProperty("NotificationID", State.str(row, "id"));
        e.addProperty("UserID", State.str(row, "userId"));
        e.addProperty("TenantID", State.str(row, "tenantId"));
        e.addProperty("Message", State.str(row, "title"));
        e.addProperty("IsView", State.bool(row, "isRead"));
        e.addProperty("CreatedDate", State.str(row, "creationTime") + ".000+0000");
        e.add("RawData", raw);
        return e;
    }

    static void read(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        JsonObject row = ex.state.find("notifications", "id", ex.param("id"));
        if (row == null || !State.str(row, "userId").equals(State.str(user, "userId"))) {
            ex.error(404, "NotFound", "No such notification");
            return;
        }
        row.addProperty("isRead", true);
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, null));
    }

    static void readAll(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        for (JsonObject row : ex.state.where("notifications", "userId", State.str(user, "userId"))) row.addProperty("isRead", true);
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, null));
    }

    static void registerToken(StubServer.Exchange ex) throws IOException {
        JsonObject user = caller(ex);
        if (user == null) return;
        JsonObject req = ex.jsonObject();
        String token = PlatformAuthService.field(req, "deviceToken");
        if (token == null || token.isEmpty()) {
            ex.error(400, "InvalidDeviceToken", "deviceToken is required");
            return;
        }
        JsonObject row = ex.state.find("deviceTokens", "deviceToken", token);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("deviceToken", token);
            ex.state.insert("deviceTokens", row);
        }
        row.addProperty("userId", State.str(user, "userId"));
        row.addProperty("deviceType", PlatformAuthService.field(req, "deviceType"));
        row.addProperty("deviceId", PlatformAuthService.field(req, "deviceId"));
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, row));
    }

    static void unregisterToken(StubServer.Exchange ex) throws IOException {
        String userId = ex.param("userId");
        String deviceId = ex.query("deviceId");
        boolean removed = ex.state.table("deviceTokens").removeIf(row -> userId.equals(State.str(row, "userId"))
                && (deviceId == null || deviceId.isEmpty() || deviceId.equals(State.str(row, "deviceId"))));
        ex.send(200, PlatformAuthService.base(removed ? PlatformAuthService.SUCCESS : PlatformAuthService.ERROR_COMMON, 0, null));
    }
}
