package stubs.server;

/**
 * Stand-in for the sign management service (participants, positions, e-mails, sign flows,
 * rejections, NPS), under /wesign/api/signmanagement/ (PathService.BASE_URL +
 * BASE_URL_SIGN_MANAGEMENT). Its part adds the endpoints of its jobs here.
 */
final class SignManagementService {

    static final String PREFIX = "/wesign/api/signmanagement/";

    private SignManagementService() {
    }

    static void register(StubServer s) {
        registerDocs(s);
        registerMain(s);
        registerAdd(s);
    }

    // ---- docs part: rejecting a document, and the OTP of protected documents --------
    // The handlers stand with the other document routes in FileManagementService.

    static void registerDocs(StubServer s) {
        s.route("POST", PREFIX + "api/v1/emails/reject", FileManagementService::docsReject);
        s.route("POST", PREFIX + "api/v1/emails/reject-multi-aproval", FileManagementService::docsRejectMany);
        s.route("POST", PREFIX + "api/v1/envelopes/sendOTPWithOnlyPhoneNumber", FileManagementService::envelopesSendOtp);
        s.route("POST", PREFIX + "api/v1/envelopes/checkOTPWithSignMultipleDocument", FileManagementService::envelopesCheckOtp);
    }
    // ---- end docs part ------------------------------------------------------------------------

    // ---- main part: NPS survey, app tracking, and the app's store page ----------------
    // Registered from register(s) above through registerMain(s). The store page is not under this
    // service's prefix: it stands for the app store page that the update check reads
    // (PathService.URL_STORE_APP); its version and notes are the row of table "store".

    static void registerMain(StubServer s) {
        s.route("GET", PREFIX + "api/v1/nps/check-show", SignManagementService::npsCheck);
        s.route("POST", PREFIX + "api/v1/nps/submit", SignManagementService::npsSubmit);
        s.route("PUT", PREFIX + "api/v1/nps/{userId}/done", SignManagementService::npsClose);
        s.route("PUT", PREFIX + "api/v1/nps/{userId}/cancel", SignManagementService::npsClose);
        s.route("POST", PREFIX + "api/v1/tracking/app", SignManagementService::tracking);
        s.route("GET", "/store/apps/details", SignManagementService::storePage);
    }

    /** {isShow, surveyInfo}: isShow while the user has neither answered nor closed the open survey. */
    static void npsCheck(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject user = PlatformAuthService.caller(ex);
        if (user == null) return;
        java.util.List<com.google.gson.JsonObject> surveys = ex.state.table("surveys");
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("code", 0);
        res.addProperty("success", true);
        if (surveys.isEmpty()) {
            res.addProperty("isShow", false);
        } else {
            com.google.gson.JsonObject survey = surveys.get(0);
            boolean done = false;
            for (com.google.gson.JsonObject a : ex.state.where("npsAnswers", "userId", State.str(user, "userId"))) {
                if (State.str(survey, "serveyCustomID").equals(State.str(a, "surveyId"))) done = true;
            }
            res.addProperty("isShow", !done);
            res.add("surveyInfo", survey.deepCopy());
        }
        ex.send(200, res);
    }

    static com.google.gson.JsonObject answer(StubServer.Exchange ex, String userId) {
        java.util.List<com.google.gson.JsonObject> surveys = ex.state.table("surveys");
        String surveyId = surveys.isEmpty() ? null : State.str(surveys.get(0), "serveyCustomID");
        for (com.google.gson.JsonObject a : ex.state.where("npsAnswers", "userId", userId)) {
            if (surveyId != null && surveyId.equals(State.str(a, "surveyId"))) return a;
        }
        com.google.gson.JsonObject a = new com.google.gson.JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("surveyId", surveyId);
        return ex.state.insert("npsAnswers", a);
    }

    /** A review: score 1..10 and, for 1..6, a reason type; true when stored. */
    static void npsReview(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject user = PlatformAuthService.caller(ex);
        if (user == null) return;
        com.google.gson.JsonObject req = ex.jsonObject();
        String score = PlatformAuthService.field(req, "score", "point");
        int value = score == null ? 0 : Integer.parseInt(score);
        if (value < 1 || value > 10) {
            ex.error(400, "InvalidScore", "score must be 1..10");
            return;
        }
        com.google.gson.JsonObject a = answer(ex, State.str(user, "userId"));
        a.addProperty("score", value);
        a.addProperty("content", PlatformAuthService.field(req, "content", "comment"));
        a.addProperty("reasonType", PlatformAuthService.field(req, "reasonType"));
        ex.send(200, true);
    }

    static void npsSubmit(StubServer.Exchange ex) throws java.io.IOException {
        npsReview(ex);
    }

    /** Closes the survey for the user (after a review or on close): it is no longer offered by itself. */
    static void npsClose(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject user = PlatformAuthService.caller(ex);
        if (user == null) return;
        if (!State.str(user, "userId").equals(ex.param("userId"))) {
            ex.error(403, "Forbidden", "Another user's survey");
            return;
        }
        answer(ex, ex.param("userId")).addProperty("closed", true);
        ex.send(200, "ok");
    }

    static void tracking(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject row = ex.jsonObject().deepCopy();
        row.addProperty("time", java.time.Instant.now().toString());
        ex.state.insert("tracking", row);
        ex.send(200, true);
    }

    /** The store page of the app: "Current Version" beside the version, the notes in class DWPxHb. */
    static void storePage(StubServer.Exchange ex) throws java.io.IOException {
        java.util.List<com.google.gson.JsonObject> store = ex.state.table("store");
        com.google.gson.JsonObject app = null;
        for (com.google.gson.JsonObject row : store) if (String.valueOf(ex.query("id")).equals(State.str(row, "packageName"))) app = row;
        if (app == null) {
            ex.sendBytes(404, "text/html", "<html><body>Not found</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><body><div><div>Current Version</div><span>" + State.str(app, "version") + "</span></div>"
                + "<div class=\"DWPxHb\"><span>" + State.str(app, "title") + "</span></div>"
                + "<div class=\"DWPxHb\"><span>" + State.str(app, "whatNew") + "</span></div></body></html>";
        ex.sendBytes(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    // ---- end main part ------------------------------------------------------------------------

    // ---- add part: the caller's participants (contacts) and sending a new document --

    static void registerAdd(StubServer s) {
        s.route("GET", PREFIX + "api/v1/participants/filter", SignManagementService::participantsFilter);
        s.route("POST", PREFIX + "api/v1/participants/list", SignManagementService::participantsCreate);
        s.route("POST", PREFIX + "api/v1/participants", SignManagementService::participantCreate);
        s.route("PUT", PREFIX + "api/v1/participants/{id}", SignManagementService::participantUpdate);
        s.route("POST", PREFIX + "api/v1/positionsignatures/signflow", SignManagementService::sendDocument);
        s.route("POST", PREFIX + "api/v1/positionsignatures/signflow/coordinate", SignManagementService::coordinate);
    }

    static com.google.gson.JsonObject contactDto(com.google.gson.JsonObject c) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("id", State.str(c, "id"));
        o.addProperty("email", State.str(c, "email"));
        o.addProperty("fullName", State.str(c, "fullName"));
        return o;
    }

    /** The caller's contacts whose name or e-mail contains keyword, skip/take paged, by name. */
    static void participantsFilter(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        String keyword = ex.query("keyword") == null ? "" : ex.query("keyword").toLowerCase();
        int skip = ex.query("skip") == null ? 0 : Integer.parseInt(ex.query("skip"));
        int take = ex.query("take") == null ? 20 : Integer.parseInt(ex.query("take"));
        java.util.List<com.google.gson.JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject c : ex.state.where("contacts", "ownerUserId", State.str(token, "userId"))) {
            if (String.valueOf(State.str(c, "fullName")).toLowerCase().contains(keyword) || String.valueOf(State.str(c, "email")).toLowerCase().contains(keyword)) found.add(c);
        }
        found.sort(java.util.Comparator.comparing(c -> String.valueOf(State.str(c, "fullName"))));
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (int i = skip; i < Math.min(found.size(), skip + take); i++) page.add(contactDto(found.get(i)));
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.add("listParticipant", page);
        res.addProperty("total", found.size());
        ex.send(200, res);
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Finds or creates the caller's contact for each entry; entries without a valid e-mail fail. */
    static void participantsCreate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonArray ok = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : ex.json().getAsJsonArray()) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            String email = State.str(p, "email");
            if (!validEmail(email)) continue;
            ok.add(contactDto(contact(ex, token, email, State.str(p, "fullName"))));
        }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.add("listSuccess", ok);
        ex.send(200, res);
    }

    /** The caller's contact of that e-mail, created when there is none. */
    static com.google.gson.JsonObject contact(StubServer.Exchange ex, com.google.gson.JsonObject token, String email, String fullName) {
        for (com.google.gson.JsonObject c : ex.state.where("contacts", "ownerUserId", State.str(token, "userId"))) {
            if (email.equalsIgnoreCase(State.str(c, "email"))) return c;
        }
        com.google.gson.JsonObject contact = new com.google.gson.JsonObject();
        contact.addProperty("ownerUserId", State.str(token, "userId"));
        contact.addProperty("email", email);
        contact.addProperty("fullName", fullName);
        ex.state.insert("contacts", contact);
        return contact;
    }

    /** One participant (the app adds the user as one of their own contacts); an invalid e-mail fails. */
    static void participantCreate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject body = ex.jsonObject();
        if (!validEmail(State.str(body, "email"))) { ex.error(400, "InvalidEmail", "Invalid e-mail"); return; }
        ex.send(200, contactDto(contact(ex, token, State.str(body, "email"), State.str(body, "fullName"))));
    }

    static void participantUpdate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject c = ex.state.find("contacts", "id", ex.param("id"));
        if (c == null || !State.str(token, "userId").equals(State.str(c, "ownerUserId"))) { ex.error(404, "NotFound", "No such participant"); return; }
        com.google.gson.JsonObject body = ex.jsonObject();
        if (!validEmail(State.str(body, "email"))) { ex.error(400, "InvalidEmail", "Invalid e-mail"); return; }
        c.addProperty("email", State.str(body, "email"));
        c.addProperty("fullName", State.str(body, "fullName"));
        ex.send(200, contactDto(c));
    }

    /**
     * Creates the document from the wizard's request: its files (uploaded before), participants
     * (contacts of the caller; a signer's userId when a user has that e-mail), positions and
     * messages. A request without files or participants, or naming a file not uploaded, is refused.
     */
    static void sendDocument(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject req = ex.jsonObject();
        com.google.gson.JsonObject document = req.has("document") && req.get("document").isJsonObject() ? req.getAsJsonObject("document") : new com.google.gson.JsonObject();
        com.google.gson.JsonArray files = req.has("listFile") && req.get("listFile").isJsonArray() ? req.getAsJsonArray("listFile") : new com.google.gson.JsonArray();
        com.google.gson.JsonArray parts = req.has("listDocumentParticipant") && req.get("listDocumentParticipant").isJsonArray() ? req.getAsJsonArray("listDocumentParticipant") : new com.google.gson.JsonArray();
        if (files.size() == 0 || parts.size() == 0) { ex.error(400, "InvalidDocument", "A document needs files and participants"); return; }
        for (com.google.gson.JsonElement f : files) {
            if (!ex.state.files.containsKey(State.str(f.getAsJsonObject(), "objectId"))) { ex.error(400, "InvalidFile", "Unknown file"); return; }
        }
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("documentId", State.str(store(ex, token, req, false), "id"));
        res.add("fileInfos", files);
        ex.send(200, res);
    }

    /**
     * Stores the wizard's request as a document of the caller's tenant, sent or a draft (whose signers are its
     * participants as well): its files (a file that another document holds already, as a draft's, is copied for
     * this one), participants, positions and messages. Returns the document's row.
     */
    static com.google.gson.JsonObject store(StubServer.Exchange ex, com.google.gson.JsonObject token, com.google.gson.JsonObject req, boolean draft) {
        com.google.gson.JsonObject document = req.has("document") && req.get("document").isJsonObject() ? req.getAsJsonObject("document") : new com.google.gson.JsonObject();
        com.google.gson.JsonArray files = req.has("listFile") && req.get("listFile").isJsonArray() ? req.getAsJsonArray("listFile") : new com.google.gson.JsonArray();
        com.google.gson.JsonArray parts = req.has("listDocumentParticipant") && req.get("listDocumentParticipant").isJsonArray() ? req.getAsJsonArray("listDocumentParticipant") : new com.google.gson.JsonArray();
        com.google.gson.JsonObject doc = new com.google.gson.JsonObject();
        doc.addProperty("tenantId", State.str(token, "tenantId"));
        doc.addProperty("name", State.str(document, "name"));
        doc.addProperty("status", 0);
        doc.addProperty("ownerUserId", State.str(token, "userId"));
        doc.addProperty("senderUserId", State.str(token, "userId"));
        doc.addProperty("isOrderSign", State.bool(document, "isOrderSign"));
        doc.addProperty("requireLoginToSign", State.num(document, "requireLoginToSign"));
        doc.addProperty("typeDraft", draft);
        String now = SignCoreService.now();
        doc.addProperty("creationTime", now);
        doc.addProperty("lastModificationTime", now);
        com.google.gson.JsonObject env = req.has("infoEnvelope") && req.get("infoEnvelope").isJsonObject() ? req.getAsJsonObject("infoEnvelope") : new com.google.gson.JsonObject();
        doc.addProperty("title", State.str(env, "title"));
        doc.addProperty("content", State.str(env, "content"));
        ex.state.insert("documents", doc);
        String docId = State.str(doc, "id");
        addParticipants(ex, docId, parts, env, State.bool(document, "isOrderSign"), 0);
        for (com.google.gson.JsonElement f : files) {
            com.google.gson.JsonObject file = f.getAsJsonObject();
            com.google.gson.JsonObject stored = new com.google.gson.JsonObject();
            stored.addProperty("id", ex.state.find("files", "id", State.str(file, "objectId")) == null ? State.str(file, "objectId") : State.newId());
            ex.state.files.put(State.str(stored, "id"), ex.state.files.get(State.str(file, "objectId")));
            stored.addProperty("documentId", docId);
            stored.addProperty("fileName", State.str(file, "fileName"));
            ex.state.insert("files", stored);
            addPositions(ex, docId, file, State.str(stored, "id"));
        }
        if (env.has("listMessage") && env.get("listMessage").isJsonArray()) {
            for (com.google.gson.JsonElement e : env.getAsJsonArray("listMessage")) {
                com.google.gson.JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("documentId", docId);
                ex.state.insert("messages", m);
            }
        }
        return doc;
    }

    /**
     * The participants of a request (contacts of the caller; a signer's userId when a user has that
     * e-mail) join the document after signOrder `after`: in the order of their levels when ordered,
     * else together; each with the message that the envelope carries to them. The rows added.
     */
    static java.util.List<com.google.gson.JsonObject> addParticipants(StubServer.Exchange ex, String docId, com.google.gson.JsonArray parts, com.google.gson.JsonObject env, boolean ordered, int after) {
        java.util.List<com.google.gson.JsonObject> added = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : parts) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            com.google.gson.JsonObject contact = ex.state.find("contacts", "id", State.str(p, "participantId"));
            com.google.gson.JsonObject user = ex.state.find("users", "participantId", State.str(p, "participantId"));
            if (user == null && contact != null) user = ex.state.find("users", "email", State.str(contact, "email"));
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("documentId", docId);
            row.addProperty("participantId", State.str(p, "participantId"));
            row.addProperty("userId", State.str(user, "id"));
            row.addProperty("email", contact != null ? State.str(contact, "email") : State.str(user, "email"));
            row.addProperty("fullName", contact != null ? State.str(contact, "fullName") : State.str(user, "fullName"));
            row.addProperty("role", State.num(p, "role"));
            row.addProperty("signOrder", after + (ordered ? Math.max(1, State.num(p, "level")) : 1));
            row.addProperty("status", 0);
            row.addProperty("password", State.str(p, "password"));
            // typePassword 2 or 3: the signer opens the document with an OTP sent to their phone or e-mail
            if (State.num(p, "typePassword") == 2 || State.num(p, "typePassword") == 3) {
                row.addProperty("otpType", State.num(p, "typePassword") == 2 ? "phone" : "email");
                row.addProperty("otpTarget", State.num(p, "typePassword") == 2 ? State.str(user, "phoneNumber") : State.str(row, "email"));
            }
            // the sending options set for this participant: the message that the envelope carries to them
            if (env.has("listMessage") && env.get("listMessage").isJsonArray()) {
                for (com.google.gson.JsonElement m : env.getAsJsonArray("listMessage")) {
                    if (String.valueOf(State.str(p, "participantId")).equals(State.str(m.getAsJsonObject(), "participantId"))) row.addProperty("message", State.str(m.getAsJsonObject(), "message"));
                }
            }
            ex.state.insert("participants", row);
            added.add(row);
        }
        return added;
    }

    /**
     * The boxes of a request's file, stored as the document's file fileId; the file (an object of the answer)
     * is given the stored file and each position, in order (fileId, listPositionSignFlow).
     */
    static void addPositions(StubServer.Exchange ex, String docId, com.google.gson.JsonObject file, String fileId) {
        com.google.gson.JsonArray flows = new com.google.gson.JsonArray();
        file.addProperty("fileId", fileId);
        file.add("listPositionSignFlow", flows);
        if (file.has("listPositionSignature") && file.get("listPositionSignature").isJsonArray()) {
            for (com.google.gson.JsonElement e : file.getAsJsonArray("listPositionSignature")) {
                // kept in the server's own form (x, y, fileId, the participant row's id) that the open-document answer reads
                com.google.gson.JsonObject pos = e.getAsJsonObject().deepCopy();
                pos.addProperty("documentId", docId);
                pos.addProperty("fileId", fileId);
                pos.addProperty("x", State.num(pos, "positionX"));
                pos.addProperty("y", State.num(pos, "positionY"));
                for (com.google.gson.JsonObject p : ex.state.where("participants", "documentId", docId)) {
                    if (String.valueOf(State.str(p, "participantId")).equals(State.str(pos, "participantInfoId"))) pos.addProperty("participantId", State.str(p, "id"));
                }
                pos.addProperty("digital", State.bool(pos, "isRequiredDigitalSignature"));
                pos.remove("id");
                ex.state.insert("positions", pos);
                com.google.gson.JsonObject flow = new com.google.gson.JsonObject();
                flow.addProperty("positionId", State.str(pos, "id"));
                flow.addProperty("isRequiredDigital", State.bool(pos, "digital"));
                flows.add(flow);
            }
        }
    }
    // ---- end add part -------------------------------------------------------------------------

    // ---- coordinate part: the coordinator's send -----------------------------------

    /**
     * The coordinator whose turn it is declares the document's participants as sendDocument takes
     * them: they follow the coordinator, with their boxes on the document's own files; the
     * coordinator's part is done, each signer gets the envelope's mail, and the history records the
     * coordination. A request without signers, or naming a file of another document, is refused.
     */
    static void coordinate(StubServer.Exchange ex) throws java.io.IOException {
        com.google.gson.JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        com.google.gson.JsonObject req = ex.jsonObject();
        com.google.gson.JsonObject doc = FileManagementService.callerDoc(ex, token, State.str(req, "documentId"));
        if (doc == null) return;
        String docId = State.str(doc, "id");
        com.google.gson.JsonObject mine = FileManagementService.myTurn(ex, doc, State.str(token, "userId"));
        if (mine == null || State.num(mine, "role") != 2 || FileManagementService.storedStatus(doc) != 0) {
            ex.error(400, "Wesign:Document:NotYourTurn", "The document does not wait for this coordinator");
            return;
        }
        com.google.gson.JsonArray files = req.has("listFile") && req.get("listFile").isJsonArray() ? req.getAsJsonArray("listFile") : new com.google.gson.JsonArray();
        com.google.gson.JsonArray parts = req.has("listDocumentParticipant") && req.get("listDocumentParticipant").isJsonArray() ? req.getAsJsonArray("listDocumentParticipant") : new com.google.gson.JsonArray();
        boolean signer = false;
        for (com.google.gson.JsonElement e : parts) signer |= State.num(e.getAsJsonObject(), "role") == 0;
        if (!signer) { ex.error(400, "InvalidDocument", "A coordination needs signers"); return; }
        for (com.google.gson.JsonElement f : files) {
            com.google.gson.JsonObject stored = ex.state.find("files", "id", State.str(f.getAsJsonObject(), "objectId"));
            if (stored == null || !docId.equals(State.str(stored, "documentId"))) { ex.error(400, "InvalidFile", "Not a file of this document"); return; }
        }
        com.google.gson.JsonObject env = req.has("infoEnvelope") && req.get("infoEnvelope").isJsonObject() ? req.getAsJsonObject("infoEnvelope") : new com.google.gson.JsonObject();
        for (com.google.gson.JsonObject row : addParticipants(ex, docId, parts, env, true, State.num(mine, "signOrder"))) {
            String message = State.str(row, "message");
            String text = java.util.Objects.toString(State.str(env, "content"), "") + (message == null || message.isEmpty() ? "" : "\n" + message);
            if (State.num(row, "role") == 0) AmisAccountService.mail(ex.state, State.str(row, "email"), State.str(env, "title"), text);
        }
        for (com.google.gson.JsonElement f : files) addPositions(ex, docId, f.getAsJsonObject(), State.str(f.getAsJsonObject(), "objectId"));
        mine.addProperty("status", 1);
        FileManagementService.history(ex, doc, State.str(token, "userId"), "Coordinator", null);
        com.google.gson.JsonObject res = new com.google.gson.JsonObject();
        res.addProperty("documentId", FileManagementService.uuid(docId).toString());
        ex.send(200, res);
    }
    // ---- end coordinate part ------------------------------------------------------------------
}
