package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Stand-in for the sign core service (licence, signatures, remote signing, signing files), under
 * /wesign/api/signcore/ (PathService.BASE_URL + BASE_URL_SIGN_CORE), with the signing routes the app
 * reaches under the file management and sign management prefixes, and the remote-signing account's
 * login page and its companion app's confirmation (under /esign/).
 *
 * <p>The licence server always refuses: api/v1/license/info answers 401 with the services' error
 * shape, for every caller. The app reports that as a failed licence request (ApiCallback does not
 * start a re-login for this address) and goes on as MISACommon.checkLicense says.
 *
 * <p>State: table "signatures" (the users' signature images: base64 in mainDataSignature /
 * flashDataSignature, or a seed file in fileId), "remoteAccounts" (a user's remote-signing
 * connection and its certificates), "esignCodes" (codes the login page handed out),
 * "transactions" (remote signatures waiting for the companion app). Signing a file stamps the
 * signature images (and the text and check fields) onto the stored PDF at the positions sent,
 * records its hash and marks the positions, the participant and the document signed.
 */
final class SignCoreService {

    static final String PREFIX = "/wesign/api/signcore/";
    static final String FM = "/wesign/api/filemanagement/";
    static final String SM = "/wesign/api/signmanagement/";
    /** The remote-signing account's web login and its companion app (a sign-in service stand-in). */
    static final String ESIGN = "/esign/";
    /** At most this many electronic signatures per user (MISAConstant.MAX_SIGNATURE). */
    static final int MAX_SIGNATURES = 3;

    private SignCoreService() {
    }

    static void register(StubServer s) {
        s.route("GET", PREFIX + "api/v1/license/info", SignCoreService::licenseInfo);
        // signatures
        s.route("GET", FM + "api/v2/usersignatures/user", SignCoreService::signatures);
        s.route("GET", FM + "api/v1/usersignatures/user", SignCoreService::signatures);
        s.route("POST", FM + "api/v2/usersignatures/upload", SignCoreService::createSignature);
        s.route("PUT", FM + "api/v2/usersignatures/{id}", SignCoreService::editSignature);
        s.route("DELETE", FM + "api/v1/usersignatures/{id}", SignCoreService::deleteSignature);
        s.route("POST", FM + "api/v1/signatures/remove-background", SignCoreService::removeBackground);
        // opening a document to sign or view it (with its signing positions)
        s.route("GET", FM + "api/v1/documents/sign", SignCoreService::openToSign);
        s.route("GET", FM + "api/v1/documents/preview", SignCoreService::openToView);
        // remote signing
        s.route("GET", PREFIX + "api/v1/connect-rs", SignCoreService::connection);
        s.route("GET", PREFIX + "api/v1/connect-rs/connect-rs-mobile", SignCoreService::connect);
        s.route("GET", PREFIX + "api/v1/usersignatureremotes/by-user", SignCoreService::certificates);
        s.route("POST", PREFIX + "api/v1/certificates/check-sync", SignCoreService::checkSync);
        s.route("POST", SM + "api/v1/certificates/check-sync", SignCoreService::checkSync);
        s.route("GET", ESIGN + "connect/authorize", SignCoreService::loginPage);
        s.route("POST", ESIGN + "api/transactions/{id}/confirm", SignCoreService::confirm);
        // signing files
        s.route("GET", PREFIX + "api/v1/file/location", SignCoreService::location);
        s.route("GET", PREFIX + "api/v1/file/device", SignCoreService::device);
        s.route("POST", PREFIX + "api/v1/file/pdf", SignCoreService::signPdf);
        s.route("POST", PREFIX + "api/v1/file/calculate-hash-v3", SignCoreService::calculateHash);
        s.route("POST", PREFIX + "api/v1/file/status", SignCoreService::status);
        s.route("POST", PREFIX + "api/v1/file/pdf-remote-v2", SignCoreService::signPdfRemote);
    }

    static void licenseInfo(StubServer.Exchange ex) throws IOException {
        ex.error(401, "LicenseRefused", "No licence is granted to this client");
    }

    // ---------------------------------------------------------------- signatures

    static List<JsonObject> mySignatures(StubServer.Exchange ex, JsonObject token) {
        return ex.state.where("signatures", "userId", State.str(token, "userId"));
    }

    static String image(StubServer.Exchange ex, JsonObject sig, String field) {
        String data = State.str(sig, field);
        if (data == null && "mainDataSignature".equals(field) && State.str(sig, "fileId") != null) {
            byte[] bytes = ex.state.files.get(State.str(sig, "fileId"));
            if (bytes != null) data = Base64.getEncoder().encodeToString(bytes);
        }
        return data;
    }

    static JsonObject signatureJson(StubServer.Exchange ex, JsonObject sig) {
        JsonObject user = ex.state.find("users", "id", State.str(sig, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("signatureId", FileManagementService.uuid(State.str(sig, "id")).toString());
        o.addProperty("mainDataSignature", image(ex, sig, "mainDataSignature"));
        o.addProperty("flashDataSignature", image(ex, sig, "flashDataSignature"));
        o.addProperty("originalMainDataSignature", State.str(sig, "originalMainDataSignature"));
        o.addProperty("originalFlashDataSignature", State.str(sig, "originalFlashDataSignature"));
        o.addProperty("isDefault", State.bool(sig, "isDefault"));
        o.addProperty("mainImageColorId", State.num(sig, "mainImageColorId"));
        o.addProperty("flashImageColorId", State.num(sig, "flashImageColorId"));
        o.addProperty("isBackgroundSeparationMain", State.bool(sig, "isBackgroundSeparationMain"));
        o.addProperty("isBackgroundSeparationFlash", State.bool(sig, "isBackgroundSeparationFlash"));
        o.addProperty("fullName", State.str(user, "fullName"));
        o.addProperty("email", State.str(user, "email"));
        return o;
    }

    /** The caller's signatures, the default first; getDefault=true keeps the default only. */
    static void signatures(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        boolean onlyDefault = "true".equalsIgnoreCase(ex.query("getDefault"));
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(mySignatures(ex, token));
        mine.sort((a, b) -> Boolean.compare(State.bool(b, "isDefault"), State.bool(a, "isDefault")));
        for (JsonObject sig : mine) {
            if (!onlyDefault || State.bool(sig, "isDefault")) list.add(signatureJson(ex, sig));
        }
        JsonObject res = new JsonObject();
        res.add("signatures", list);
        ex.send(200, res);
    }

    static JsonObject mySignature(StubServer.Exchange ex, JsonObject token, String id) throws IOException {
        JsonObject sig = FileManagementService.row(ex, "signatures", id);
        if (sig == null || !State.str(token, "userId").equals(State.str(sig, "userId"))) {
            ex.error(404, "Wesign:Signature:NotFound", "No signature " + id);
            return null;
        }
        return sig;
    }

    /** A base64 image that decodes; the error is answered otherwise. */
    static boolean validImage(StubServer.Exchange ex, String base64) throws IOException {
        try {
            if (base64 != null && ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64))) != null) return true;
        } catch (IllegalArgumentException | IOException e) {
            // not an image
        }
        ex.error(400, "Wesign:Signature:InvalidImage", "The signature is not an image");
        return false;
    }

    static void makeDefault(StubServer.Exchange ex, JsonObject token, JsonObject sig) {
        for (JsonObject other : mySignatures(ex, token)) other.addProperty("isDefault", other == sig);
    }

    static final String[] FIELDS = {"mainDataSignature", "flashDataSignature", "originalMainDataSignature",
            "originalFlashDataSignature", "mainImageColorId", "flashImageColorId", "isBackgroundSeparationMain", "isBackgroundSeparationFlash"};

    static void copy(JsonObject from, JsonObject to) {
        for (String f : FIELDS) {
            if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f));
        }
    }

    static void createSignature(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject body = ex.jsonObject();
        JsonObject req = body.has("signatures") && body.get("signatures").isJsonObject() ? body.getAsJsonObject("signatures") : new JsonObject();
        if (!validImage(ex, State.str(req, "mainDataSignature"))) return;
        if (mySignatures(ex, token).size() >= MAX_SIGNATURES) {
            ex.error(400, "Wesign:Signature:TooMany", "At most " + MAX_SIGNATURES + " signatures");
            return;
        }
        JsonObject sig = new JsonObject();
        sig.addProperty("userId", State.str(token, "userId"));
        sig.addProperty("type", 1);
        copy(req, sig);
        sig.addProperty("creationTime", now());
        ex.state.insert("signatures", sig);
        if (State.bool(req, "isDefaultSignature") || mySignatures(ex, token).size() == 1) makeDefault(ex, token, sig);
        JsonObject res = new JsonObject();
        res.addProperty("signatureId", FileManagementService.uuid(State.str(sig, "id")).toString());
        ex.send(200, res);
    }

    /** Changes the fields sent; isDefaultSignature true makes it the default. */
    static void editSignature(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject sig = mySignature(ex, token, ex.param("id"));
        if (sig == null) return;
        JsonObject body = ex.jsonObject();
        JsonObject req = body.has("signature") && body.get("signature").isJsonObject() ? body.getAsJsonObject("signature") : new JsonObject();
        if (req.has("mainDataSignature") && !req.get("mainDataSignature").isJsonNull() && !validImage(ex, State.str(req, "mainDataSignature"))) return;
        copy(req, sig);
        if (State.bool(req, "isDefaultSignature")) makeDefault(ex, token, sig);
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        ex.send(200, res);
    }

    /** Deleting the default makes the oldest remaining one the default. */
    static void deleteSignature(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject sig = mySignature(ex, token, ex.param("id"));
        if (sig == null) return;
        ex.state.table("signatures").remove(sig);
        List<JsonObject> rest = mySignatures(ex, token);
        if (State.bool(sig, "isDefault") && !rest.isEmpty()) makeDefault(ex, token, rest.get(0));
        ex.send(204, null);
    }

    /** Makes the light background of a signature photo transparent (PNG). */
    static void removeBackground(StubServer.Exchange ex) throws IOException {
        if (PlatformAuthService.caller(ex) == null) return;
        String base64 = State.str(ex.jsonObject(), "imageBase64");
        if (!validImage(ex, base64)) return;
        BufferedImage in = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                out.setRGB(x, y, r + g + b > 600 ? 0 : (rgb | 0xff000000));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        JsonObject res = new JsonObject();
        JsonArray images = new JsonArray();
        images.add(Base64.getEncoder().encodeToString(png.toByteArray()));
        res.add("signatureArrayList", images);
        ex.send(200, res);
    }

    // ---------------------------------------------------------------- opening a document

    static JsonObject docOfEnvelope(StubServer.Exchange ex, String envelopeId) {
        if (envelopeId == null) return null;
        for (JsonObject doc : ex.state.table("documents")) {
            if (FileManagementService.uuid("envelope-" + State.str(doc, "id")).toString().equalsIgnoreCase(envelopeId)) return doc;
        }
        return null;
    }

    /** The open-document answer: the files with their positions and the caller's participant. */
    static void open(StubServer.Exchange ex, JsonObject token, JsonObject doc) throws IOException {
        open(ex, token, doc, false);
    }

    /** The same; opened to sign, a file holds only the caller's own boxes (another signer's are theirs to sign). */
    static void open(StubServer.Exchange ex, JsonObject token, JsonObject doc, boolean toSign) throws IOException {
        if (doc == null || !State.str(token, "tenantId").equals(State.str(doc, "tenantId"))) {
            ex.error(404, "Wesign:Document:NotFound", "No such document");
            return;
        }
        if (FileManagementService.unlock(ex, doc, ex.query("password")) == null) return;
        JsonObject mine = null;
        for (JsonObject p : FileManagementService.parts(ex, doc)) {
            if (State.str(token, "userId").equals(State.str(p, "userId"))) mine = p;
        }
        JsonArray files = new JsonArray();
        for (JsonObject f : ex.state.where("files", "documentId", State.str(doc, "id"))) {
            String fileId = FileManagementService.uuid(State.str(f, "id")).toString();
            JsonObject o = new JsonObject();
            o.addProperty("id", fileId);
            o.addProperty("fileName", State.str(f, "fileName"));
            o.addProperty("objectId", State.str(f, "id"));
            o.addProperty("fileUrl", "http://" + ex.header("Host") + FM + "api/v2/files/" + State.str(f, "id") + "/content");
            JsonArray positions = new JsonArray();
            for (JsonObject pos : ex.state.where("positions", "fileId", State.str(f, "id"))) {
                JsonObject owner = FileManagementService.row(ex, "participants", State.str(pos, "participantId"));
                if (toSign && !State.str(token, "userId").equals(State.str(owner, "userId"))) continue;
                JsonObject q = new JsonObject();
                q.addProperty("id", FileManagementService.uuid(State.str(pos, "id")).toString());
                q.addProperty("fileInfoId", fileId);
                q.addProperty("participantInfoId", FileManagementService.uuid(State.str(pos, "participantId")).toString());
                q.addProperty("participantName", State.str(owner, "fullName"));
                q.addProperty("page", State.num(pos, "page"));
                q.addProperty("positionX", State.num(pos, "x"));
                q.addProperty("positionY", State.num(pos, "y"));
                q.addProperty("width", State.num(pos, "width"));
                q.addProperty("height", State.num(pos, "height"));
                q.addProperty("typeSignature", pos.has("typeSignature") ? State.num(pos, "typeSignature") : 0);
                q.addProperty("isRequiredDigitalSignature", State.bool(pos, "digital"));
                q.addProperty("status", State.bool(pos, "signed") ? 1 : 0);
                if (State.str(pos, "customfieldValue") != null) q.addProperty("customfieldValue", State.str(pos, "customfieldValue"));
                positions.add(q);
            }
            o.add("listPositionSignature", positions);
            files.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("id", FileManagementService.uuid(State.str(doc, "id")).toString());
        if (mine != null) res.addProperty("participantInfoId", FileManagementService.uuid(State.str(mine, "id")).toString());
        res.add("listFile", files);
        FileManagementService.history(ex, doc, State.str(token, "userId"), "Open", null);
        ex.send(200, res);
    }

    /** Opens the document of an envelope to sign it: only a participant whose turn it is. */
    static void openToSign(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject doc = docOfEnvelope(ex, ex.query("envelopeId"));
        if (doc != null && FileManagementService.myTurn(ex, doc, State.str(token, "userId")) == null) {
            ex.error(400, "Wesign:Document:NotYourTurn", "It is not your turn to sign this document");
            return;
        }
        open(ex, token, doc, true);
    }

    static void openToView(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject doc = FileManagementService.row(ex, "documents", ex.query("documentId"));
        open(ex, token, doc == null ? docOfEnvelope(ex, ex.query("envelopeId")) : doc);
    }

    // ---------------------------------------------------------------- remote signing

    static JsonObject account(StubServer.Exchange ex, JsonObject token) {
        return ex.state.find("remoteAccounts", "userId", State.str(token, "userId"));
    }

    static void connection(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject acc = account(ex, token);
        JsonObject user = ex.state.find("users", "id", State.str(token, "userId"));
        JsonObject res = new JsonObject();
        res.addProperty("status", acc != null && State.bool(acc, "connected"));
        res.addProperty("userId", State.str(token, "userId"));
        res.addProperty("email", acc != null ? State.str(acc, "email") : State.str(user, "email"));
        ex.send(200, res);
    }

    /**
     * connect = a code from the login page connects the caller's remote-signing account (a first
     * connection gets one certificate with one digital signature); an empty code disconnects it.
     */
    static void connect(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        String code = ex.query("connect");
        JsonObject acc = account(ex, token);
        JsonObject user = ex.state.find("users", "id", State.str(token, "userId"));
        if (code == null || code.isEmpty()) {
            if (acc != null) acc.addProperty("connected", false);
        } else {
            JsonObject issued = ex.state.find("esignCodes", "code", code);
            if (issued == null || State.bool(issued, "used")) {
                ex.error(400, "RSInvalidCode", "The login code is not valid");
                return;
            }
            issued.addProperty("used", true);
            if (acc == null) {
                acc = new JsonObject();
                acc.addProperty("userId", State.str(token, "userId"));
                acc.addProperty("email", State.str(user, "email"));
                acc.add("certificates", newCertificate(ex, user));
                ex.state.insert("remoteAccounts", acc);
            }
            acc.addProperty("connected", true);
            acc.addProperty("lastUpdate", now());
        }
        JsonObject res = new JsonObject();
        res.addProperty("status", acc != null && State.bool(acc, "connected"));
        res.addProperty("userId", State.str(token, "userId"));
        res.addProperty("email", State.str(user, "email"));
        ex.send(200, res);
    }

    static JsonArray newCertificate(StubServer.Exchange ex, JsonObject user) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x15, 0x65, 0xC0));
        g.drawString(String.valueOf(State.str(user, "fullName")).replaceAll("[^ -~]", "?"), 4, 28);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        Calendar expires = Calendar.getInstance();
        expires.add(Calendar.YEAR, 1);
        String certId = State.newId();
        JsonObject sig = new JsonObject();
        sig.addProperty("id", FileManagementService.uuid(State.newId()).toString());
        sig.addProperty("certId", FileManagementService.uuid(certId).toString());
        sig.addProperty("dataSignature", Base64.getEncoder().encodeToString(png.toByteArray()));
        sig.addProperty("fullName", State.str(user, "fullName"));
        sig.addProperty("email", State.str(user, "email"));
        sig.addProperty("time", true);
        JsonArray sigs = new JsonArray();
        sigs.add(sig);
        JsonObject cert = new JsonObject();
        cert.addProperty("certId", FileManagementService.uuid(certId).toString());
        cert.addProperty("keyAlias", "key-" + certId);
        cert.addProperty("name", State.str(user, "fullName"));
        cert.addProperty("fullName", State.str(user, "fullName"));
        cert.addProperty("email", State.str(user, "email"));
        // This certificate is only a JSON record holding a drawn image of the user's name and an
        // expiry one year ahead; no key pair or X.509 certificate is created, unlike a certificate
        // that a real certificate authority issues.
        cert.addProperty("issuer", "Stub remote-signing CA");
        cert.addProperty("expired", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(expires.getTime()));
        cert.add("dataSignatureResDtos", sigs);
        JsonArray certs = new JsonArray();
        certs.add(cert);
        return certs;
    }

    static void certificates(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject acc = account(ex, token);
        JsonObject res = new JsonObject();
        res.add("certificates", acc != null && State.bool(acc, "connected") ? acc.get("certificates") : new JsonArray());
        ex.send(200, res);
    }

    /** True while the caller's certificates have not changed since dateUpdate. */
    static void checkSync(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject acc = account(ex, token);
        String since = State.str(ex.jsonObject(), "dateUpdate");
        ex.send(200, acc != null && since != null && State.str(acc, "lastUpdate") != null
                && State.str(acc, "lastUpdate").substring(0, 19).compareTo(since.substring(0, Math.min(19, since.length()))) <= 0);
    }

    /** The remote-signing login page: it hands out a code and goes to the app's redirect address. */
    static void loginPage(StubServer.Exchange ex) throws IOException {
        String redirect = ex.query("redirect_uri");
        JsonObject code = new JsonObject();
        code.addProperty("code", State.newId());
        ex.state.insert("esignCodes", code);
        String target = (redirect == null ? "" : redirect) + (redirect != null && redirect.contains("?") ? "&" : "?")
                + "code=" + State.str(code, "code") + "&state=mobile";
        String html = "<html><body><a id=\"login\" href=\"" + target + "\">Sign in</a>"
                + "<script>location.href=document.getElementById('login').href;</script></body></html>";
        ex.sendBytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The companion signing app confirms (or refuses, with accept=false) a waiting signature. */
    static void confirm(StubServer.Exchange ex) throws IOException {
        JsonObject tx = ex.state.find("transactions", "id", ex.param("id"));
        if (tx == null) {
            ex.error(404, "RSTransactionNotFound", "No such request");
            return;
        }
        boolean accept = !"false".equals(ex.query("accept"));
        tx.addProperty("status", accept ? "SUCCESS" : "FAILED");
        if (accept) {
            // the companion app's signature of each hash
            JsonArray signatures = new JsonArray();
            for (JsonElement h : arr(tx, "hashes")) {
                String hash = State.str(h.getAsJsonObject(), "documentHash");
                // Each signature here is only the Base64 of the text "signed:" followed by the hex
                // hash, so no key or certificate goes into it, whereas a real remote-signing
                // service returns a signature computed with the certificate's private key;
                // signPdfRemote then only checks that the strings are equal.
                signatures.add(Base64.getEncoder().encodeToString(("signed:" + hash).getBytes(StandardCharsets.UTF_8)));
            }
            tx.add("signatures", signatures);
        }
        ex.send(200, true);
    }

    // ---------------------------------------------------------------- signing files

    /** The coordinates the app sends ({"latitude":..,"longitude":..}) as a place line. */
    static void location(StubServer.Exchange ex) throws IOException {
        if (PlatformAuthService.caller(ex) == null) return;
        JsonObject res = new JsonObject();
        try {
            JsonObject c = JsonParser.parseString(String.valueOf(ex.query("fileId"))).getAsJsonObject();
            res.addProperty("location", String.format(Locale.ROOT, "%.4f, %.4f", c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()));
        } catch (RuntimeException e) {
            ex.error(400, "InvalidLocation", "No coordinates");
            return;
        }
        ex.send(200, res);
    }

    static void device(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        ex.send(200, deviceInfo(account(ex, token)));
    }

    /** The companion app's device registered for a connected remote-signing account (none otherwise). */
    static JsonObject deviceInfo(JsonObject acc) {
        JsonArray devices = new JsonArray();
        if (acc != null && State.bool(acc, "connected")) {
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", FileManagementService.uuid("device-" + State.str(acc, "userId")).toString());
            d.addProperty("deviceName", "Companion signing app");
            d.addProperty("deviceOS", "Android");
            devices.add(d);
        }
        JsonObject res = new JsonObject();
        res.add("device", devices);
        res.addProperty("email", acc != null ? State.str(acc, "email") : null);
        return res;
    }

    static JsonArray arr(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    /**
     * Stamps each file's positions with the signature image (text fields with their text, check
     * boxes with a cross) and marks them signed; null when it answered an error.
     */
    static JsonObject stamp(StubServer.Exchange ex, JsonObject token, JsonArray filesToSign, String image, JsonObject device) throws IOException {
        JsonObject doc = null;
        for (JsonElement e : filesToSign) {
            JsonObject f = e.getAsJsonObject();
            JsonObject file = FileManagementService.row(ex, "files", State.str(f, "fileId"));
            if (file == null) {
                ex.error(400, "Wesign:File:NotFound", "No file " + State.str(f, "fileId"));
                return null;
            }
            JsonObject d = FileManagementService.row(ex, "documents", State.str(file, "documentId"));
            if (d == null || FileManagementService.myTurn(ex, d, State.str(token, "userId")) == null) {
                ex.error(400, "Wesign:Document:NotYourTurn", "It is not your turn to sign this document");
                return null;
            }
            doc = d;
            byte[] pdf = ex.state.files.get(State.str(file, "id"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                PdfReader reader = new PdfReader(pdf);
                PdfStamper stamper = new PdfStamper(reader, out);
                for (JsonElement pe : arr(f, "listPositionSignature")) {
                    JsonObject p = pe.getAsJsonObject();
                    int page = Math.max(1, Math.min(reader.getNumberOfPages(), State.num(p, "page")));
                    Rectangle size = reader.getPageSizeWithRotation(page);
                    float x = State.num(p, "positionX"), w = State.num(p, "width"), h = State.num(p, "height");
                    float y = size.getHeight() - State.num(p, "positionY") - h;
                    PdfContentByte canvas = stamper.getOverContent(page);
                    int type = State.num(p, "typeSignature");
                    String custom = State.str(p, "customValue");
                    if (type == 4) {
                        // an attachment box: its files are kept with the position, nothing is drawn
                    } else if (custom != null && (type == 5 || type == 6 || type == 7)) {
                        JsonObject value = JsonParser.parseString(custom).getAsJsonObject();
                        String text = type == 5 ? State.str(value, "text") : State.bool(value, "selected") ? "X" : "";
                        canvas.beginText();
                        canvas.setFontAndSize(BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false), 11);
                        canvas.showTextAligned(PdfContentByte.ALIGN_LEFT, text == null ? "" : text, x + 2, y + h / 2, 0);
                        canvas.endText();
                    } else if (image != null) {
                        Image img = Image.getInstance(Base64.getDecoder().decode(image));
                        img.scaleToFit(Math.max(1, w), Math.max(1, h));
                        img.setAbsolutePosition(x, y);
                        canvas.addImage(img);
                    }
                    JsonObject stored = FileManagementService.row(ex, "positions", State.str(p, "id"));
                    if (stored != null) {
                        stored.addProperty("signed", true);
                        stored.addProperty("x", State.num(p, "positionX")); // where it was signed
                        stored.addProperty("y", State.num(p, "positionY"));
                        stored.addProperty("signedBy", State.str(token, "userId"));
                        stored.addProperty("signedAt", now());
                        stored.addProperty("device", State.str(device, "deviceName"));
                        stored.addProperty("location", State.str(device, "location"));
                        if (p.has("files")) stored.add("files", p.get("files"));
                    }
                }
                stamper.close();
            } catch (RuntimeException failure) {
                ex.error(400, "Wesign:File:SignFailed", "The file could not be signed: " + failure.getMessage());
                return null;
            }
            byte[] signed = out.toByteArray();
            ex.state.files.put(State.str(file, "id"), signed);
            file.addProperty("size", signed.length);
            file.addProperty("hash", sha256(signed));
        }
        if (doc == null) {
            ex.error(400, "Wesign:File:NothingToSign", "No file to sign");
            return null;
        }
        finishTurn(ex, token, doc);
        return doc;
    }

    /** The caller's turn ends when all of their positions are signed; the last one completes the document. */
    static void finishTurn(StubServer.Exchange ex, JsonObject token, JsonObject doc) {
        JsonObject me = FileManagementService.myTurn(ex, doc, State.str(token, "userId"));
        if (me == null) return;
        for (JsonObject pos : ex.state.where("positions", "participantId", State.str(me, "id"))) {
            if (!State.bool(pos, "signed")) return;
        }
        me.addProperty("status", 1);
        boolean all = true;
        for (JsonObject p : FileManagementService.parts(ex, doc)) all &= State.num(p, "status") == 1;
        if (all) doc.addProperty("status", 1);
        FileManagementService.history(ex, doc, State.str(token, "userId"), "Sign", null);
    }

    /** Signs files with the caller's electronic signature image. */
    static void signPdf(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject req = ex.jsonObject();
        JsonArray files = arr(req, "listFileToSign");
        String signatureId = files.size() > 0 ? State.str(files.get(0).getAsJsonObject(), "signatureId") : null;
        JsonObject sig = FileManagementService.row(ex, "signatures", signatureId);
        if (sig == null || !State.str(token, "userId").equals(State.str(sig, "userId"))) {
            ex.error(400, "Wesign:Signature:NotFound", "No signature " + signatureId);
            return;
        }
        JsonObject device = req.has("device") && req.get("device").isJsonObject() ? req.getAsJsonObject("device") : new JsonObject();
        JsonObject doc = stamp(ex, token, files, image(ex, sig, "mainDataSignature"), device);
        if (doc == null) return;
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.addProperty("documentId", FileManagementService.uuid(State.str(doc, "id")).toString());
        JsonArray ids = new JsonArray();
        ids.add(FileManagementService.uuid(State.str(doc, "id")).toString());
        res.add("listDocumentId", ids);
        ex.send(200, res);
    }

    /**
     * Starts a remote signature: the files' hashes wait as a transaction for the companion app;
     * an expired certificate answers RSCertIsExpired.
     */
    static void calculateHash(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject acc = account(ex, token);
        if (acc == null || !State.bool(acc, "connected")) {
            ex.error(400, "RSNotConnected", "Remote signing is not connected");
            return;
        }
        JsonObject req = ex.jsonObject();
        for (JsonElement c : arr(acc, "certificates")) {
            String expired = State.str(c.getAsJsonObject(), "expired");
            if (expired != null && expired.compareTo(now()) < 0) {
                ex.error(400, "RSCertIsExpired", "The certificate has expired");
                return;
            }
        }
        // one hash a file, of the file as stored now, for the companion app to sign
        JsonArray hashes = new JsonArray();
        for (JsonElement e : arr(req, "listFileToSign")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject file = FileManagementService.row(ex, "files", State.str(f, "fileId"));
            if (file == null || ex.state.files.get(State.str(file, "id")) == null) {
                ex.error(400, "Wesign:File:NotFound", "No file " + State.str(f, "fileId"));
                return;
            }
            JsonObject h = new JsonObject();
            h.addProperty("requestId", State.newId());
            h.addProperty("fileId", State.str(f, "fileId"));
            h.addProperty("documentId", FileManagementService.uuid(State.str(file, "documentId")).toString());
            h.addProperty("documentHash", sha256(ex.state.files.get(State.str(file, "id"))));
            h.addProperty("hashAlgorithm", "SHA-256");
            h.addProperty("certAlias", State.str(req, "certAlias"));
            h.add("listPositionId", f.has("listPositionId") ? f.get("listPositionId") : new JsonArray());
            h.add("listPositionSignature", f.has("listPositionSignature") ? f.get("listPositionSignature") : new JsonArray());
            hashes.add(h);
        }
        if (hashes.size() == 0) {
            ex.error(400, "Wesign:File:NothingToSign", "No file to sign");
            return;
        }
        JsonObject tx = new JsonObject();
        tx.addProperty("userId", State.str(token, "userId"));
        tx.addProperty("status", "PENDING");
        tx.add("request", req);
        tx.add("hashes", hashes);
        ex.state.insert("transactions", tx);
        JsonObject res = new JsonObject();
        res.addProperty("transactionId", State.str(tx, "id"));
        res.add("calculateRes", hashes);
        res.addProperty("signingAuthorizeTimeout", 300);
        res.add("deviceInfo", deviceInfo(acc));
        ex.send(200, res);
    }

    static void status(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject tx = ex.state.find("transactions", "id", State.str(ex.jsonObject(), "transactionId"));
        if (tx == null || !State.str(token, "userId").equals(State.str(tx, "userId"))) {
            ex.error(404, "RSTransactionNotFound", "No such request");
            return;
        }
        JsonObject res = new JsonObject();
        res.addProperty("status", State.str(tx, "status"));
        if (tx.has("signatures")) res.add("signatures", tx.get("signatures"));
        ex.send(200, res);
    }

    /** Finishes a confirmed remote signature: the files are stamped with the certificate's signature. */
    static void signPdfRemote(StubServer.Exchange ex) throws IOException {
        JsonObject token = PlatformAuthService.caller(ex);
        if (token == null) return;
        JsonObject req = ex.jsonObject();
        JsonObject tx = null;
        for (JsonObject t : ex.state.where("transactions", "userId", State.str(token, "userId"))) {
            if ("SUCCESS".equals(State.str(t, "status"))) tx = t;
        }
        if (tx == null) {
            ex.error(400, "RSNotConfirmed", "The signature was not confirmed in the companion app");
            return;
        }
        if (!arr(tx, "signatures").equals(arr(req, "signatures"))) {
            ex.error(400, "RSSignatureMismatch", "The signatures are not those the companion app gave");
            return;
        }
        tx.addProperty("status", "USED");
        JsonObject acc = account(ex, token);
        String image = null;
        for (JsonElement c : arr(acc, "certificates")) {
            for (JsonElement s : arr(c.getAsJsonObject(), "dataSignatureResDtos")) image = State.str(s.getAsJsonObject(), "dataSignature");
        }
        JsonArray files = arr(req, "listFileToSign").size() > 0 ? arr(req, "listFileToSign") : arr(tx.getAsJsonObject("request"), "listFileToSign");
        JsonObject device = req.has("device") && req.get("device").isJsonObject() ? req.getAsJsonObject("device") : new JsonObject();
        JsonObject doc = stamp(ex, token, files, image, device);
        if (doc == null) return;
        JsonObject res = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(FileManagementService.uuid(State.str(doc, "id")).toString());
        res.add("listDocumentId", ids);
        ex.send(200, res);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
