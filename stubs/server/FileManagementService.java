/*
 * Serves a file-management server's document, file and dashboard endpoints from the shared
 * in-memory State tables, with each handler registered on a StubServer route under one path
 * prefix. Most handlers first resolve the caller, then find the document within the caller's
 * tenant. They answer JSON built from its participants, histories, files and positions rows, with
 * row ids turned into UUIDs by uuid. The status a caller sees comes from the stored status and
 * from whose turn it is by signOrder. Document actions record a history row, which also moves the
 * document's lastModificationTime, and most also edit rows in place.
 */
package stubs.server;

/**
 * Stand-in for the file management service (documents, files, downloads, signatures, dashboard),
 * under /wesign/api/filemanagement/ (PathService.BASE_URL + BASE_URL_FILE_MANAGEMENT). Its part
 * adds the endpoints of its jobs here.
 */
final class FileManagementService {

    static final String PREFIX = "/wesign/api/filemanagement/";

    private FileManagementService() {
    }

    static void register(StubServer s) {
        registerDocs(s);
        registerMain(s);
        registerAdd(s);
    }

    // ---- docs part: the document boxes, actions, downloads, history, protected opening --
    // Registered from register(s) through registerDocs(s). Rows: table "documents" (id, tenantId,
    // name, status, senderUserId, ownerUserId, typeDraft, deleted, password, otpType, otpTarget,
    // expiredDate or, in the seed, expiresInDays, emailContent), "participants" (documentId, userId, role: 0 sign, 1 copy,
    // 2 coordinate, 3 approve, signOrder, status: 0 pending, 1 done, 2 rejected; password,
    // otpType, otpTarget when the sender protected the document for that signer), "histories" (documentId, userId, action, content,
    // creationTime), "documentOtps" (target, code, documentIds, failed). Ids that are not UUIDs are
    // answered as name-based UUIDs (uuid(id)), and a UUID in a request finds its row either way.

    static void registerDocs(StubServer s) {
        s.route("GET", PREFIX + "api/v1/documents/filter", FileManagementService::docsFilter);
        s.route("GET", PREFIX + "api/v1/documents/detail-v2", FileManagementService::docsDetail);
        s.route("DELETE", PREFIX + "api/v1/documents", FileManagementService::docsDelete);
        s.route("POST", PREFIX + "api/v1/documents/restore", FileManagementService::docsRestore);
        s.route("POST", PREFIX + "api/v1/documents/resend", FileManagementService::docsResend);
        s.route("POST", PREFIX + "api/v1/documents/void", FileManagementService::docsVoid);
        s.route("POST", PREFIX + "api/v1/documents/approve-document", FileManagementService::docsApprove);
        s.route("POST", PREFIX + "api/v1/documents/approve-multi-document", FileManagementService::docsApproveMany);
        s.route("GET", PREFIX + "api/v1/documents/{id}/histories", FileManagementService::docsHistories);
        s.route("GET", PREFIX + "api/v1/documents/download/{id}", FileManagementService::docsDownloadZip);
        s.route("GET", PREFIX + "api/v1/documents/download/{id}/certificate", FileManagementService::docsCertificate);
        s.route("GET", PREFIX + "api/v2/documents/download/{id}/{hash}", FileManagementService::docsDownloadByCode);
        s.route("GET", PREFIX + "api/v2/documents/preview", FileManagementService::docsPreview);
        s.route("GET", PREFIX + "api/v1/documents/coordinate/{id}", FileManagementService::docsCoordinate);
        s.route("GET", PREFIX + "api/v1/documents/checkPassword", FileManagementService::docsCheckPassword);
        s.route("POST", PREFIX + "api/v1/documents/getInfoSecurityDocumentParticipant", FileManagementService::docsSecurity);
        s.route("POST", PREFIX + "api/v1/documents/info-list-sigin", FileManagementService::docsSignInfo);
        s.route("GET", PREFIX + "api/v1/documents/resendOTPWithCoordinator", FileManagementService::docsResendOtp);
        s.route("POST", PREFIX + "api/v1/documents/requestUpdatePhoneNumberWithCoordinator", FileManagementService::docsRequestPhone);
    }

    static java.util.UUID uuid(String id) {
        try {
            return java.util.UUID.fromString(id);
        } catch (RuntimeException e) {
            return java.util.UUID.nameUUIDFromBytes(String.valueOf(id).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The row of table whose id, or whose id's uuid(), is the given id. */
    static com.google.gson.JsonObject row(StubServer.Exchange ex, String table, String id) {
        if (id == null) return null;
        for (com.google.gson.JsonObject r : ex.state.table(table)) {
            String rid = State.str(r, "id");
            if (id.equalsIgnoreCase(rid) || uuid(rid).toString().equalsIgnoreCase(id)) return r;
        }
        return null;
    }

    /** Every value of a repeated query parameter (Retrofit sends a list as name=a&name=b). */
    static java.util.List<String> queries(StubServer.Exchange ex, String name) throws java.io.IOException {
        java.util.List<String> out = new java.util.ArrayList<>();
        String raw;
        try {
            java.lang.reflect.Field f = StubServer.Exchange.class.getDeclaredField("http");
            f.setAccessible(true);
            raw = ((com.sun.net.httpserver.HttpExchange) f.get(ex)).getRequestURI().getRawQuery();
        } catch (ReflectiveOperationException e) {
            throw new java.io.IOException(e);
        }
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8").equalsIgnoreCase(name)) {
                out.add(java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    /** The caller's document, or an error answered (401, or 404 when it is not theirs). */
    static com.google.gson.JsonObject callerDoc(StubServer.Exchange ex, com.google.gson.JsonObject token, String id) throws java.io.IOException {
        com.google.gson.JsonObject doc = row(ex, "documents", id);
        if (doc == null || !State.str(token, "tenantId").equals(State.str(doc, "tenantId"))) {
            ex.error(404, "Wesign:Document:NotFound", "No document " + id);
            return null;
        }
        return doc;
    }

    static java.util.List<com.google.gson.JsonObject> parts(StubServer.Exchange ex, com.google.gson.JsonObject doc) {
        java.util.List<com.google.gson.JsonObject> list = new java.util.ArrayList<>(ex.state.where("participants", "documentId", State.str(doc, "id")));
        list.sort(java.util.Comparator.comparingInt(p -> State.num(p, "signOrder")));
        return list;
    }

    /** The caller's participant row whose turn it is (every earlier one done), or null. */
    static com.google.gson.JsonObject myTurn(StubServer.Exchange ex, com.google.gson.JsonObject doc, String userId) {
        java.util.List<com.google.gson.JsonObject> list = parts(ex, doc);
        for (com.google.gson.JsonObject p : list) {
            if (!userId.equals(State.str(p, "userId")) || State.num(p, "status") != 0) continue;
            boolean turn = true;
            for (com.google.gson.JsonObject q : list) {
                if (State.num(q, "signOrder") < State.num(p, "signOrder") && State.num(q, "status") != 1) turn = false;
            }
            if (turn) return p;
        }
        return null;
    }

    /** Stored status: draft 4, else the row's (0 not complete, 1 completed, 3 refused, 5 cancelled). */
    static int storedStatus(com.google.gson.JsonObject doc) {
        return State.bool(doc, "typeDraft") ? 4 : State.num(doc, "status");
    }

    /** The status the caller sees: waiting for me (2, coordinator 10, approval 11), for others (6). */
    static int statusFor(StubServer.Exchange ex, com.google.gson.JsonObject doc, String userId) {
        int status = storedStatus(doc);
        if (status != 0) return status;
        com.google.gson.JsonObject mine = myTurn(ex, doc, userId);
        if (mine != null) return State.num(mine, "role") == 2 ? 10 : State.num(mine, "role") == 3 ? 11 : 2;
        return userId.equals(State.str(doc, "senderUserId")) ? 6 : 0;
    }

    static boolean involved(StubServer.Exchange ex, com.google.gson.JsonObject doc, String userId) {
        if (userId.equals(State.str(doc, "senderUserId")) || userId.equals(State.str(doc, "ownerUserId"))) return true;
        if (State.bool(doc, "typeDraft")) return false; // a draft is not sent to its participants yet
        for (com.google.gson.JsonObject p : parts(ex, doc)) if (userId.equals(State.str(p, "userId"))) return true;
        return false;
    }

    static com.google.gson.JsonObject overview(StubServer.Exchange ex, com.google.gson.JsonObject doc, String userId) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("id", uuid(State.str(doc, "id")).toString());
        o.addProperty("name", State.str(doc, "name"));
        int seen = statusFor(ex, doc, userId);
        o.addProperty("status", seen == 6 ? 0 : seen);
        o.addProperty("ownerUserId", uuid(State.str(doc, "ownerUserId")).toString());
        o.addProperty("senderUserId", uuid(State.str(doc, "senderUserId")).toString());
        o.addProperty("senderUserDisplayName", State.str(doc, "senderUserDisplayName"));
        o.addProperty("creationTime", State.str(doc, "creationTime"));
        o.addProperty("lastModificationTime", State.str(doc, "lastModificationTime"));
        o.addProperty("isLocked", State.bool(doc, "isLocked"));
        o.addProperty("important", State.bool(doc, "important"));
        o.addProperty("urgent", State.bool(doc, "urgent"));
        o.addProperty("typeDraft", State.bool(doc, "typeDraft") ? 1 : 0);
        o.addProperty("downloadCode", downloadCode(doc));
        com.google.gson.JsonArray ps = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject p : parts(ex, doc)) {
            com.google.gson.JsonObject q = new com.google.gson.JsonObject();
            q.addProperty("id", uuid(State.str(p, "id")).toString());
            q.addProperty("name", State.str(p, "fullName"));
            q.addProperty("relationUserId", uuid(State.str(p, "userId")).toString());
            q.addProperty("role", State.num(p, "role"));
            q.addProperty("action", State.num(p, "status") == 1 ? 2 : State.num(p, "status") == 2 ? 3 : 1);
            q.addProperty("isRead", State.bool(p, "read") ? 1 : 0);
            ps.add(q);
        }
        o.add("documentParticipants", ps);
        return o;
    }

    static String downloadCode(com.google.gson.JsonObject doc) {
        return Integer.toHexString((State.str(doc, "id") + "#" + State.str(doc, "tenantId")).hashCode());
    }

    static java.util.Date isoDate(String value) {
        if (value == null || value.isEmpty()) return null;
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss"}) {
            try {
                return new java.text.SimpleDateFormat(pattern, java.util.Locale.ROOT).parse(value);
            } catch (java.text.ParseException ignored) {
                // the next form
            }
        }
        return null;
    }

    /**
     * One page of the caller's documents for a box: IsTrash (deleted ones), IsParticipated (the
     * caller is one of its participants), else IsMine (sent by the caller), else every document the caller takes
     * part in; DocumentRoleFilter 1 (all documents) lets an admin see the tenant's. Then the
     * statuses (stored or as the caller sees it; the trash holds every deleted one, drafts too),
     * the keyword and the expiry window; newest first.
     */
    static void docsFilter(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        String userId = State.str(token, "userId");
        com.google.gson.JsonObject user = ex.state.find("users", "id", userId);
        boolean all = "1".equals(ex.query("DocumentRoleFilter")) && user != null && State.bool(user, "isAdmin");
        boolean trash = "true".equals(ex.query("IsTrash"));
        boolean mine = "true".equals(ex.query("IsMine"));
        boolean participated = "true".equals(ex.query("IsParticipated"));
        java.util.List<String> statuses = queries(ex, "Status");
        String keyword = ex.query("Keyword") == null ? "" : ex.query("Keyword").toLowerCase(java.util.Locale.ROOT);
        java.util.Date from = isoDate(ex.query("FromExpiredDate"));
        java.util.Date to = isoDate(ex.query("ToExpiredDate"));
        java.util.List<com.google.gson.JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject doc : ex.state.where("documents", "tenantId", State.str(token, "tenantId"))) {
            if (State.bool(doc, "purged") || State.bool(doc, "deleted") != trash) continue;
            if (!all && !involved(ex, doc, userId)) continue;
            boolean sender = userId.equals(State.str(doc, "senderUserId"));
            boolean participant = ex.state.where("participants", "documentId", State.str(doc, "id")).stream().anyMatch(p -> userId.equals(State.str(p, "userId")));
            if (participated && !participant) continue;
            if (mine && !participated && !sender) continue;
            String stored = String.valueOf(storedStatus(doc));
            String seen = String.valueOf(statusFor(ex, doc, userId));
            if (!trash && !statuses.isEmpty() && !statuses.contains(stored) && !statuses.contains(seen)) continue;
            if (!keyword.isEmpty() && !State.str(doc, "name").toLowerCase(java.util.Locale.ROOT).contains(keyword)) continue;
            if (from != null || to != null) {
                java.util.Date expiry = isoDate(State.str(doc, "expiredDate"));
                if (expiry == null || (from != null && expiry.before(from)) || (to != null && expiry.after(to))) continue;
            }
            found.add(doc);
        }
        found.sort((a, b) -> State.str(b, "lastModificationTime").compareTo(State.str(a, "lastModificationTime")));
        int limit = ex.query("Limit") == null ? 30 : Math.max(1, Integer.parseInt(ex.query("Limit")));
        int page = ex.query("PageNumber") == null ? 1 : Math.max(1, Integer.parseInt(ex.query("PageNumber")));
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) data.add(overview(ex, found.get(i), userId));
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.add("data", data);
        res.addProperty("total", found.size());
        ex.send(200, res);
    }

    static void docsDetail(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.query("documentId"));
        if (doc == null) return;
        String userId = State.str(token, "userId");
        com.google.gson.JsonObject d = new com.google.gson.JsonObject();
        d.addProperty("documentId", uuid(State.str(doc, "id")).toString());
        d.addProperty("envelopeId", uuid("envelope-" + State.str(doc, "id")).toString());
        d.addProperty("documentName", State.str(doc, "name"));
        int seen = statusFor(ex, doc, userId);
        d.addProperty("documentStatus", seen == 6 ? 0 : seen);
        d.addProperty("senderUserId", uuid(State.str(doc, "senderUserId")).toString());
        d.addProperty("senderName", State.str(doc, "senderUserDisplayName"));
        d.addProperty("creationTime", State.str(doc, "creationTime"));
        d.addProperty("lastModificationTime", State.str(doc, "lastModificationTime"));
        d.addProperty("typeDraft", State.bool(doc, "typeDraft") ? 1 : 0);
        d.addProperty("isOrderSign", true);
        d.addProperty("downloadCode", downloadCode(doc));
        d.addProperty("emailContent", State.str(doc, "emailContent"));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject p : parts(ex, doc)) {
            com.google.gson.JsonObject q = new com.google.gson.JsonObject();
            q.addProperty("id", uuid(State.str(p, "id")).toString());
            q.addProperty("participantId", uuid(State.str(p, "id")).toString());
            q.addProperty("name", State.str(p, "fullName"));
            q.addProperty("email", State.str(p, "email"));
            q.addProperty("role", State.num(p, "role"));
            q.addProperty("priority", State.num(p, "signOrder"));
            q.addProperty("level", State.num(p, "signOrder"));
            q.addProperty("action", State.num(p, "status") == 1 ? 2 : State.num(p, "status") == 2 ? 3 : 1);
            q.addProperty("relationUserId", uuid(State.str(p, "userId")).toString());
            list.add(q);
            if (userId.equals(State.str(p, "userId"))) p.addProperty("read", true);
        }
        d.add("listParticipant", list);
        ex.send(200, d);
    }

    static void history(StubServer.Exchange ex, com.google.gson.JsonObject doc, String userId, String action, String content) {
        com.google.gson.JsonObject h = new com.google.gson.JsonObject();
        h.addProperty("id", State.newId());
        h.addProperty("documentId", State.str(doc, "id"));
        h.addProperty("userId", userId);
        h.addProperty("action", action);
        if (content != null) h.addProperty("content", content);
        h.addProperty("creationTime", SignCoreService.now());
        ex.state.insert("histories", h);
        doc.addProperty("lastModificationTime", State.str(h, "creationTime"));
    }

    /** isDelete false moves the documents to the trash; true deletes them for good from the trash. */
    static void docsDelete(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        boolean forGood = "true".equals(ex.query("isDelete"));
        java.util.List<com.google.gson.JsonObject> docs = new java.util.ArrayList<>();
        for (String id : queries(ex, "ids")) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, id);
            if (doc == null) return;
            if (forGood && !State.bool(doc, "deleted")) {
                ex.error(400, "Wesign:Document:NotInTrash", "Only a document in the trash is deleted for good");
                return;
            }
            docs.add(doc);
        }
        for (com.google.gson.JsonObject doc : docs) {
            doc.addProperty(forGood ? "purged" : "deleted", true);
            history(ex, doc, State.str(token, "userId"), "Delete", null);
        }
        ex.send(204, null);
    }

    static void docsRestore(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        for (com.google.gson.JsonElement id : ex.json().getAsJsonArray()) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, id.getAsString());
            if (doc == null) return;
            doc.addProperty("deleted", false);
            history(ex, doc, State.str(token, "userId"), "Restored", null);
        }
        ex.send(204, null);
    }

    /** Sends the invitation again to those who have not acted; only the sender may. */
    static void docsResend(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        for (com.google.gson.JsonElement id : ex.jsonObject().getAsJsonArray("docIds")) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, id.getAsString());
            if (doc == null) return;
            if (!State.str(token, "userId").equals(State.str(doc, "senderUserId")) || storedStatus(doc) != 0) {
                ex.error(403, "Wesign:Document:CannotResend", "Only the sender resends an unfinished document");
                return;
            }
            history(ex, doc, State.str(token, "userId"), "Sent", null);
        }
        ex.send(200, "OK");
    }

    /** Cancels (voids) the documents with the reason. */
    static void docsVoid(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject body = ex.jsonObject();
        for (com.google.gson.JsonElement id : body.getAsJsonArray("docIds")) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, id.getAsString());
            if (doc == null) return;
            if (storedStatus(doc) != 0) {
                ex.error(400, "Wesign:Document:CannotCancel", "Only an unfinished document is cancelled");
                return;
            }
            doc.addProperty("status", 5);
            history(ex, doc, State.str(token, "userId"), "Void", State.str(body, "reason"));
        }
        ex.send(200, "OK");
    }

    /** The caller approves: their turn is done, and the document completes when nobody is left. */
    static com.google.gson.JsonObject approve(StubServer.Exchange ex, com.google.gson.JsonObject token, com.google.gson.JsonObject req) throws java.io.IOException {
        com.google.gson.JsonObject doc = callerDoc(ex, token, State.str(req, "documentId"));
        if (doc == null) return null;
        String userId = State.str(token, "userId");
        com.google.gson.JsonObject mine = myTurn(ex, doc, userId);
        if (mine == null || storedStatus(doc) != 0) {
            ex.error(400, "Wesign:Document:NotYourTurn", "The document does not wait for this user");
            return null;
        }
        mine.addProperty("status", 1);
        history(ex, doc, userId, "AgreeApprove", State.str(req, "reasonAgree"));
        boolean done = true;
        for (com.google.gson.JsonObject p : parts(ex, doc)) done &= State.num(p, "status") == 1;
        if (done) doc.addProperty("status", 1);
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("documentId", uuid(State.str(doc, "id")).toString());
        res.addProperty("status", storedStatus(doc));
        return res;
    }

    static void docsApprove(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject res = approve(ex, token, ex.jsonObject());
        if (res != null) ex.send(200, res);
    }

    static void docsApproveMany(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement req : ex.json().getAsJsonArray()) {
            com.google.gson.JsonObject res = approve(ex, token, req.getAsJsonObject());
            if (res == null) return;
            out.add(res);
        }
        ex.send(200, out);
    }

    /** The caller rejects signing, coordinating or approving: the document is refused. */
    static void docsReject(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token != null && reject(ex, token, ex.jsonObject())) ex.send(200, "OK");
    }

    /** Several approvals rejected at once with one reason (each request as docsReject's). */
    static void docsRejectMany(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        for (com.google.gson.JsonElement req : ex.json().getAsJsonArray()) {
            if (!reject(ex, token, req.getAsJsonObject())) return;
        }
        ex.send(200, "OK");
    }

    /** False when an error was answered. */
    static boolean reject(StubServer.Exchange ex, com.google.gson.JsonObject token, com.google.gson.JsonObject req) throws java.io.IOException {
        com.google.gson.JsonObject doc = callerDoc(ex, token, State.str(req, "documentId"));
        if (doc == null) return false;
        com.google.gson.JsonObject mine = myTurn(ex, doc, State.str(token, "userId"));
        if (mine == null || storedStatus(doc) != 0) {
            ex.error(400, "Wesign:Document:NotYourTurn", "The document does not wait for this user");
            return false;
        }
        mine.addProperty("status", 2);
        doc.addProperty("status", 3);
        history(ex, doc, State.str(token, "userId"), State.num(mine, "role") == 2 ? "RefuseCoordinator" : State.num(mine, "role") == 3 ? "RefuseApprove" : "Reject", State.str(req, "rejectContent"));
        return true;
    }

    /** The audit log: action (CommonEnum.EnumDocumentHistory order), "name##content", who, when. */
    static final java.util.List<String> HISTORY_ACTIONS = java.util.Arrays.asList("Created", "Modified", "Sent", "Open", "Read", "Signed", "Complete", "Reject", "Void", "AcceptTermsAndConditions", "Restored", "Delete", "Coordinator", "AddPaticipant", "AddReciverPaticipant", "RefuseCoordinator", "AddApprove", "AgreeApprove", "RefuseApprove", "AttachmentFile");

    static void docsHistories(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.param("id"));
        if (doc == null) return;
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject h : ex.state.where("histories", "documentId", State.str(doc, "id"))) {
            com.google.gson.JsonObject user = ex.state.find("users", "id", State.str(h, "userId"));
            String name = user == null ? "" : State.str(user, "fullName");
            com.google.gson.JsonObject e = new com.google.gson.JsonObject();
            e.addProperty("action", Math.max(0, HISTORY_ACTIONS.indexOf(State.str(h, "action"))));
            e.addProperty("description", name + "##" + (State.str(h, "content") == null ? "" : State.str(h, "content")));
            e.addProperty("userName", name);
            e.addProperty("userEmail", user == null ? "" : State.str(user, "email"));
            // the app reads this list with yyyy-MM-dd'T'HH:mm:ssZ (DocumentHistoryRunnable): times are UTC
            e.addProperty("actionTime", State.str(h, "creationTime") + "+0000");
            list.add(e);
        }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.add("documents", list);
        res.addProperty("total", list.size());
        ex.send(200, res);
    }

    /** A zip of the document's files (PDF). */
    static byte[] zipOf(StubServer.Exchange ex, com.google.gson.JsonObject doc) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (com.google.gson.JsonObject f : ex.state.where("files", "documentId", State.str(doc, "id"))) {
                zip.putNextEntry(new java.util.zip.ZipEntry(State.str(f, "fileName")));
                byte[] content = ex.state.files.get(State.str(f, "id"));
                zip.write(content == null ? State.pdf(State.str(f, "fileName"), 1) : content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static void docsDownloadZip(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.param("id"));
        if (doc != null) ex.sendBytes(200, "application/zip", zipOf(ex, doc));
    }

    /** The signing certificate of the document: who signed, and when (a PDF). */
    static void docsCertificate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.param("id"));
        if (doc == null) return;
        StringBuilder signed = new StringBuilder("Certificate of " + State.str(doc, "name") + ":");
        for (com.google.gson.JsonObject p : parts(ex, doc)) if (State.num(p, "status") == 1) signed.append(' ').append(State.str(p, "email"));
        ex.sendBytes(200, "application/pdf", State.pdf(signed.toString(), 1));
    }

    /** The zip by the document's download code, which the detail carries (no sign-in needed). */
    static void docsDownloadByCode(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject doc = row(ex, "documents", ex.param("id"));
        if (doc == null || !downloadCode(doc).equals(ex.param("hash"))) {
            ex.error(404, "Wesign:Document:NotFound", "Unknown document or download code");
            return;
        }
        ex.sendBytes(200, "application/zip", zipOf(ex, doc));
    }

    /**
     * A protected document opens with its password, or with the OTP last sent for it; each wrong
     * try is counted and the fifth locks it. Null when an error was answered.
     */
    static com.google.gson.JsonObject unlock(StubServer.Exchange ex, com.google.gson.JsonObject doc, String secret) throws java.io.IOException {
        com.google.gson.JsonObject guard = guard(ex, doc);
        String password = State.str(guard, "password");
        String otpType = State.str(guard, "otpType");
        if (password == null && otpType == null) return doc;
        boolean email = "email".equals(otpType);
        int failed = State.num(guard, "failedVerificationTimes");
        if (failed >= 5) {
            ex.error(400, email ? "Wesign:EnvelopeEmailOTP:Locked" : "Wesign:EnvelopeOTP:Locked", "Locked after five wrong tries");
            return null;
        }
        if (secret == null || secret.isEmpty()) {
            if (password != null) {
                ex.error(400, "Wesign:EnvelopePassword:Required", "The document opens with its password");
            } else {
                sendOtp(ex, State.str(guard, "otpTarget"), State.str(doc, "id"));
                ex.error(400, email ? "Wesign:EnvelopeEmailOTP:Required" : "Wesign:EnvelopeOTP:Required", "The document opens with the OTP just sent");
            }
            return null;
        }
        boolean ok;
        if (password != null) {
            ok = password.equals(secret);
        } else {
            com.google.gson.JsonObject otp = otpFor(ex, State.str(guard, "otpTarget"));
            ok = otp != null && secret != null && secret.equals(State.str(otp, "code"));
        }
        if (ok) {
            guard.addProperty("failedVerificationTimes", 0);
            return doc;
        }
        guard.addProperty("failedVerificationTimes", failed + 1);
        if (password != null) {
            ex.error(400, "Wesign:EnvelopePassword:Required", "Wrong password");
        } else {
            com.google.gson.JsonObject err = new com.google.gson.JsonObject();
            com.google.gson.JsonObject inner = new com.google.gson.JsonObject();
            inner.addProperty("code", email ? "Wesign:EnvelopeEmailOTP:Incorrect" : "Wesign:EnvelopeOTP:Incorrect");
            inner.addProperty("message", "Wrong OTP");
            com.google.gson.JsonObject data = new com.google.gson.JsonObject();
            data.addProperty("failedVerificationTimes", failed + 1);
            inner.add("data", data);
            err.add("error", inner);
            ex.send(400, err);
        }
        return null;
    }

    /**
     * Where the caller's protection of a document is stored: the caller's participant row when the
     * sender gave it an open password or an OTP type, else the document's own row.
     */
    static com.google.gson.JsonObject guard(StubServer.Exchange ex, com.google.gson.JsonObject doc) {
        com.google.gson.JsonObject token = ex.state.find("tokens", "id", ex.bearer());
        for (com.google.gson.JsonObject p : parts(ex, doc)) {
            boolean guarded = (State.str(p, "password") != null && !State.str(p, "password").isEmpty()) || State.str(p, "otpType") != null;
            if (token != null && guarded && State.str(token, "userId").equals(State.str(p, "userId"))) return p;
        }
        return doc;
    }

    static com.google.gson.JsonArray fileList(StubServer.Exchange ex, com.google.gson.JsonObject doc) {
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject f : ex.state.where("files", "documentId", State.str(doc, "id"))) {
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("fileId", uuid(State.str(f, "id")).toString());
            o.addProperty("fileName", State.str(f, "fileName"));
            o.addProperty("objectId", State.str(f, "id"));
            o.addProperty("fileUrl", "http://" + ex.header("Host") + PREFIX + "api/v2/files/" + State.str(f, "id") + "/content");
            files.add(o);
        }
        return files;
    }

    static void docsPreview(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        // the same answer as opening to sign or view: the files with their signature positions
        SignCoreService.open(ex, token, row(ex, "documents", ex.query("documentId")));
    }

    static void docsCoordinate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.param("id"));
        if (doc == null || unlock(ex, doc, ex.query("password")) == null) return;
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("id", uuid(State.str(doc, "id")).toString());
        res.addProperty("name", State.str(doc, "name"));
        res.addProperty("isOrderSign", true);
        res.add("listFiles", fileList(ex, doc));
        com.google.gson.JsonArray participants = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject p : parts(ex, doc)) {
            com.google.gson.JsonObject q = new com.google.gson.JsonObject();
            q.addProperty("id", uuid(State.str(p, "id")).toString());
            q.addProperty("name", State.str(p, "fullName"));
            q.addProperty("email", State.str(p, "email"));
            q.addProperty("role", State.num(p, "role"));
            q.addProperty("priority", State.num(p, "signOrder"));
            participants.add(q);
        }
        res.add("listParticipants", participants);
        ex.send(200, res);
    }

    /** True when the password opens the document; a wrong one counts as a try. */
    static void docsCheckPassword(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.query("documentId"));
        if (doc != null && unlock(ex, doc, ex.query("password")) != null) ex.send(200, true);
    }

    /** How each document is protected for the caller: typePassword 1 password, 2 phone OTP, 3 e-mail OTP. */
    static void docsSecurity(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement id : ex.json().getAsJsonArray()) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, id.getAsString());
            if (doc == null) return;
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("id", uuid(State.str(doc, "id")).toString());
            o.addProperty("documentId", uuid(State.str(doc, "id")).toString());
            com.google.gson.JsonObject guard = guard(ex, doc);
            String otpType = State.str(guard, "otpType");
            o.addProperty("typePassword", State.str(guard, "password") != null ? 1 : "phone".equals(otpType) ? 2 : "email".equals(otpType) ? 3 : 0);
            if ("phone".equals(otpType)) o.addProperty("phoneNumber", State.str(guard, "otpTarget"));
            if ("email".equals(otpType)) o.addProperty("emailOTP", State.str(guard, "otpTarget"));
            out.add(o);
        }
        ex.send(200, out);
    }

    /**
     * How the caller signs each document, from their unsigned positions' digital flag: with an
     * image only (electronic), a certificate only (digital), or both; a document that does not wait
     * for the caller's signature is an error document.
     */
    static void docsSignInfo(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonArray electronic = new com.google.gson.JsonArray(), digital = new com.google.gson.JsonArray(), both = new com.google.gson.JsonArray(), errors = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement item : ex.json().getAsJsonArray()) {
            com.google.gson.JsonObject doc = callerDoc(ex, token, State.str(item.getAsJsonObject(), "documentId"));
            if (doc == null) return;
            String id = uuid(State.str(doc, "id")).toString();
            com.google.gson.JsonObject mine = myTurn(ex, doc, State.str(token, "userId"));
            if (mine == null || State.num(mine, "role") != 0 || storedStatus(doc) != 0) {
                com.google.gson.JsonObject e = new com.google.gson.JsonObject();
                e.addProperty("documentId", id);
                e.addProperty("documentName", State.str(doc, "name"));
                errors.add(e);
                continue;
            }
            com.google.gson.JsonArray imageFiles = new com.google.gson.JsonArray(), certFiles = new com.google.gson.JsonArray();
            for (com.google.gson.JsonObject f : ex.state.where("files", "documentId", State.str(doc, "id"))) {
                com.google.gson.JsonArray image = new com.google.gson.JsonArray(), cert = new com.google.gson.JsonArray();
                for (com.google.gson.JsonObject pos : ex.state.where("positions", "fileId", State.str(f, "id"))) {
                    if (!State.str(mine, "id").equals(State.str(pos, "participantId")) || State.bool(pos, "signed")) continue;
                    com.google.gson.JsonObject q = new com.google.gson.JsonObject();
                    q.addProperty("id", uuid(State.str(pos, "id")).toString());
                    q.addProperty("fileInfoId", uuid(State.str(f, "id")).toString());
                    for (String k : new String[]{"page", "width", "height", "typeSignature"}) q.addProperty(k, State.num(pos, k));
                    q.addProperty("positionX", State.num(pos, "x"));
                    q.addProperty("positionY", State.num(pos, "y"));
                    q.addProperty("isRequiredDigitalSignature", State.bool(pos, "digital"));
                    (State.bool(pos, "digital") ? cert : image).add(q);
                }
                if (image.size() > 0) imageFiles.add(fileToSign(f, image, "listPositionSignature"));
                if (cert.size() > 0) certFiles.add(fileToSign(f, cert, "listPosition"));
            }
            com.google.gson.JsonObject e = new com.google.gson.JsonObject(), d = new com.google.gson.JsonObject();
            e.addProperty("documentId", id);
            e.add("listFileToSign", imageFiles);
            d.addProperty("documentId", id);
            d.add("listFiSign", certFiles);
            if (certFiles.size() == 0) {
                electronic.add(e);
            } else if (imageFiles.size() == 0) {
                digital.add(d);
            } else {
                com.google.gson.JsonObject b = new com.google.gson.JsonObject();
                b.addProperty("documentId", id);
                b.add("documentDigitalSign", d);
                b.add("documentElectricSing", e);
                both.add(b);
            }
        }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.add("listDocumentElectronic", electronic);
        res.add("listDocumentDigital", digital);
        res.add("listDocumentDigitalAndElectronic", both);
        res.add("listErrorDocument", errors);
        ex.send(200, res);
    }

    /** One file's positions to sign, under the name that the image or the certificate form reads. */
    static com.google.gson.JsonObject fileToSign(com.google.gson.JsonObject file, com.google.gson.JsonArray positions, String name) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("documentId", uuid(State.str(file, "documentId")).toString());
        o.addProperty("fileId", uuid(State.str(file, "id")).toString());
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement q : positions) ids.add(State.str(q.getAsJsonObject(), "id"));
        o.add("listPositionId", ids);
        o.add(name, positions);
        return o;
    }

    /** The OTP last sent to a phone number or e-mail address (table "documentOtps"). */
    static com.google.gson.JsonObject otpFor(StubServer.Exchange ex, String target) {
        com.google.gson.JsonObject last = null;
        for (com.google.gson.JsonObject o : ex.state.where("documentOtps", "target", target)) last = o;
        return last;
    }

    /** Sends a new six-digit OTP to the target (stored, and mailed when the target is an e-mail address). */
    static com.google.gson.JsonObject sendOtp(StubServer.Exchange ex, String target, String documentIds) {
        com.google.gson.JsonObject otp = new com.google.gson.JsonObject();
        otp.addProperty("id", State.newId());
        otp.addProperty("target", target);
        otp.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        otp.addProperty("documentIds", documentIds);
        otp.addProperty("failed", 0);
        if (target != null && target.contains("@")) AmisAccountService.mail(ex.state, target, "Document OTP", State.str(otp, "code"));
        return ex.state.insert("documentOtps", otp);
    }

    static void docsResendOtp(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject doc = callerDoc(ex, token, ex.query("documentId"));
        if (doc == null) return;
        String target = State.str(guard(ex, doc), "otpTarget");
        if (target == null) {
            ex.error(400, "Wesign:EnvelopeOTP:Required", "The document is not opened by OTP");
            return;
        }
        sendOtp(ex, target, State.str(doc, "id"));
        ex.send(200, true);
    }

    /** Records a request to the coordinator to send OTPs to another phone number. */
    static void docsRequestPhone(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject body = ex.jsonObject();
        String phone = State.str(body, "PhoneNumber");
        if (phone == null || !phone.matches("\\+?[0-9]{9,15}")) {
            ex.error(400, "Wesign:PhoneNumber:Invalid", "Invalid phone number");
            return;
        }
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("id", State.newId());
        req.addProperty("participantId", State.str(body, "ParticipantId"));
        req.addProperty("phoneNumber", phone);
        req.addProperty("userId", State.str(token, "userId"));
        ex.state.insert("phoneRequests", req);
        ex.send(200, true);
    }

    /** Sign management: sends one OTP to the phone or e-mail for the listed documents ("a;b"). */
    static void envelopesSendOtp(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject body = ex.jsonObject();
        String target = State.num(body, "Type") == 2 ? State.str(body, "PhoneNumber") : State.str(body, "Email");
        if (target == null || target.isEmpty()) {
            ex.error(400, "Wesign:EnvelopeOTP:Required", "No phone number or e-mail address");
            return;
        }
        sendOtp(ex, target, State.str(body, "ListDocumentIds"));
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("success", true);
        ex.send(200, res);
    }

    /** Sign management: checks the OTP entered for the listed documents; the fifth wrong try locks. */
    static void envelopesCheckOtp(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject body = ex.jsonObject();
        String target = State.num(body, "Type") == 2 ? State.str(body, "PhoneNumber") : State.str(body, "Email");
        com.google.gson.JsonObject otp = otpFor(ex, target);
        if (otp == null) {
            ex.error(400, "Wesign:EnvelopeOTP:Required", "No OTP was sent");
            return;
        }
        int failed = State.num(otp, "failed");
        if (failed >= 5) {
            ex.error(400, "Wesign:EnvelopeOTP:Locked", "Locked after five wrong tries");
            return;
        }
        if (!State.str(otp, "code").equals(State.str(body, "OTP"))) {
            otp.addProperty("failed", failed + 1);
            com.google.gson.JsonObject err = new com.google.gson.JsonObject();
            com.google.gson.JsonObject inner = new com.google.gson.JsonObject();
            inner.addProperty("code", "Wesign:EnvelopeOTP:Incorrect");
            inner.addProperty("message", "Wrong OTP");
            com.google.gson.JsonObject data = new com.google.gson.JsonObject();
            data.addProperty("failedVerificationTimes", failed + 1);
            inner.add("data", data);
            err.add("error", inner);
            ex.send(400, err);
            return;
        }
        ex.send(204, null);
    }
    // ---- end docs part ------------------------------------------------------------------------

    // ---- main part: the home dashboard's counts ----------------------------------------
    // Registered from register(s) through registerMain(s).

    static void registerMain(StubServer s) {
        s.route("GET", PREFIX + "api/v1/documents/dashboardnumbers", FileManagementService::dashboardNumbers);
    }

    /**
     * waitingMe: documents of the caller's tenant where the caller's participant row has not signed
     * (status 0) and every participant before it in signOrder has; waitingOthers: documents the
     * caller sent where another participant has not signed yet; completed: documents where every
     * participant signed.
     */
    static void dashboardNumbers(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        String userId = State.str(token, "userId");
        int waitingMe = 0, waitingOthers = 0, completed = 0;
        for (com.google.gson.JsonObject doc : ex.state.where("documents", "tenantId", State.str(token, "tenantId"))) {
            if (State.bool(doc, "typeDraft")) continue;
            java.util.List<com.google.gson.JsonObject> parts = ex.state.where("participants", "documentId", State.str(doc, "id"));
            boolean allSigned = !parts.isEmpty();
            boolean othersPending = false;
            for (com.google.gson.JsonObject p : parts) {
                boolean pending = State.num(p, "status") == 0;
                allSigned &= State.num(p, "status") == 1;
                if (pending && !userId.equals(State.str(p, "userId"))) othersPending = true;
                if (pending && userId.equals(State.str(p, "userId"))) {
                    boolean turn = true;
                    for (com.google.gson.JsonObject q : parts) {
                        if (State.num(q, "signOrder") < State.num(p, "signOrder") && State.num(q, "status") != 1) turn = false;
                    }
                    if (turn) waitingMe++;
                }
            }
            if (othersPending && userId.equals(State.str(doc, "senderUserId"))) waitingOthers++;
            if (allSigned) completed++;
        }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("waitingMe", waitingMe);
        res.addProperty("waitingOthers", waitingOthers);
        res.addProperty("completed", completed);
        res.addProperty("expiring", 0);
        ex.send(200, res);
    }
    // ---- end main part ------------------------------------------------------------------------

    // ---- add part: file upload, draft save and load, Dropbox/Drive stand-in ---------

    static void registerAdd(StubServer s) {
        s.route("POST", PREFIX + "api/v2/files/upload", FileManagementService::uploadFile);
        s.route("GET", PREFIX + "api/v2/files/{objectId}/content", FileManagementService::fileContent);
        s.route("POST", PREFIX + "api/v1/documents/draft", FileManagementService::saveDraft);
        s.route("GET", PREFIX + "api/v1/documents/draft/{id}", FileManagementService::loadDraft);
        DriveDropboxService.register(s);
    }

    /**
     * Stores the one multipart file; a file that is not a PDF is answered as a PDF of the same name
     * (the service converts uploads to PDF). An empty upload is refused with 400.
     */
    static void uploadFile(StubServer.Exchange ex) throws java.io.IOException {
        if (PlatformAuthService.caller(ex) == null) return;
        String type = ex.header("Content-Type");
        byte[] body = ex.body();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) { ex.error(400, "InvalidFile", "No file"); return; }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headerEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headerEnd);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(start, Math.max(start, headerEnd)));
        if (start < 0 || headerEnd < 0 || end < 0 || !m.find() || end - headerEnd - 4 <= 0) { ex.error(400, "InvalidFile", "No file"); return; }
        byte[] bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
        // the part's header names the file in UTF-8, as OkHttp writes it
        String fileName = new String(m.group(1).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8);
        if (!new String(bytes, 0, Math.min(4, bytes.length), java.nio.charset.StandardCharsets.ISO_8859_1).equals("%PDF")) {
            bytes = State.pdf(fileName, 1);
        }
        String objectId = State.newId();
        ex.state.files.put(objectId, bytes);
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("fileName", fileName);
        res.addProperty("objectId", objectId);
        res.addProperty("fileUrl", "http://" + ex.header("Host") + PREFIX + "api/v2/files/" + objectId + "/content");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(res);
        ex.send(200, list);
    }

    static void fileContent(StubServer.Exchange ex) throws java.io.IOException {
        byte[] bytes = ex.state.files.get(ex.param("objectId"));
        if (bytes == null) { ex.error(404, "NotFound", "No such file"); return; }
        ex.sendBytes(200, "application/pdf", bytes);
    }

    /** Saves the wizard's request as a draft document of the caller's tenant (stored as a sent one is); a name is required. */
    static void saveDraft(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject req = ex.jsonObject();
        com.google.gson.JsonObject document = req.has("document") && req.get("document").isJsonObject() ? req.getAsJsonObject("document") : new com.google.gson.JsonObject();
        if (State.str(document, "name") == null || State.str(document, "name").trim().isEmpty()) {
            ex.error(400, "InvalidName", "The document has no name");
            return;
        }
        com.google.gson.JsonObject doc = SignManagementService.store(ex, token, req, true);
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("id", State.str(doc, "id"));
        res.addProperty("name", State.str(doc, "name"));
        res.addProperty("isOrderSign", State.bool(doc, "isOrderSign"));
        ex.send(200, res);
    }

    /**
     * A draft as the wizard reloads it, from what is stored for the document: its files with their content (base64)
     * and positions, its participants (by the contact ids that the wizard sends them under), title and content.
     */
    static void loadDraft(StubServer.Exchange ex) throws java.io.IOException {
        if (PlatformAuthService.caller(ex) == null) return;
        com.google.gson.JsonObject doc = ex.state.find("documents", "id", ex.param("id"));
        if (doc == null || !State.bool(doc, "typeDraft")) { ex.error(404, "NotFound", "No such draft"); return; }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("id", State.str(doc, "id"));
        res.addProperty("name", State.str(doc, "name"));
        res.addProperty("isOrderSign", State.bool(doc, "isOrderSign"));
        res.addProperty("title", State.str(doc, "title"));
        res.addProperty("content", State.str(doc, "content"));
        com.google.gson.JsonArray files = fileList(ex, doc);
        for (com.google.gson.JsonElement e : files) {
            com.google.gson.JsonObject f = e.getAsJsonObject();
            f.addProperty("id", State.str(f, "fileId"));
            f.addProperty("fileValue", java.util.Base64.getEncoder().encodeToString(ex.state.files.get(State.str(f, "objectId"))));
            com.google.gson.JsonArray positions = new com.google.gson.JsonArray();
            for (com.google.gson.JsonObject pos : ex.state.where("positions", "fileId", State.str(f, "objectId"))) {
                com.google.gson.JsonObject q = new com.google.gson.JsonObject();
                q.addProperty("id", uuid(State.str(pos, "id")).toString());
                q.addProperty("fileInfoId", State.str(f, "fileId"));
                q.addProperty("participantId", State.str(row(ex, "participants", State.str(pos, "participantId")), "participantId"));
                for (String k : new String[]{"page", "width", "height", "typeSignature"}) q.addProperty(k, State.num(pos, k));
                q.addProperty("positionX", State.num(pos, "x"));
                q.addProperty("positionY", State.num(pos, "y"));
                q.addProperty("isRequiredDigitalSignature", State.bool(pos, "digital"));
                positions.add(q);
            }
            f.add("listPositionSignature", positions);
        }
        res.add("listFiles", files);
        com.google.gson.JsonArray participants = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject p : parts(ex, doc)) {
            com.google.gson.JsonObject out = new com.google.gson.JsonObject();
            out.addProperty("id", State.str(p, "participantId"));
            out.addProperty("name", State.str(p, "fullName"));
            out.addProperty("email", State.str(p, "email"));
            out.addProperty("role", State.num(p, "role"));
            out.addProperty("priority", State.num(p, "signOrder"));
            out.addProperty("password", State.str(p, "password"));
            out.addProperty("message", State.str(p, "message"));
            participants.add(out);
        }
        res.add("listParticipants", participants);
        ex.send(200, res);
    }
    // ---- end add part -------------------------------------------------------------------------
}
