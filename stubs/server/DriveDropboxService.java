package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the Dropbox and Google Drive file servers (their sign-in is not rebuilt: any bearer
 * token is taken). Both serve the folders and files under one folder of this machine: the system
 * property {@code stub.drive.root}, by default {@code stubs/server/drive} under the working folder.
 * Dropbox: POST /dropbox/2/files/list_folder {"path"}, POST /dropbox/2/files/download with the
 * Dropbox-API-Arg header {"path"}. Drive v3: GET /googledrive/drive/v3/files?q='<id>' in parents,
 * GET /googledrive/[download/]drive/v3/files/{id}?alt=media; a Drive id is the path under the root.
 */
final class DriveDropboxService {
    static final String ROOT = "stub.drive.root";

    private DriveDropboxService() {
    }

    static void register(StubServer s) {
        s.route("POST", "/dropbox/2/files/list_folder", DriveDropboxService::dropboxList);
        s.route("POST", "/dropbox/2/files/download", DriveDropboxService::dropboxDownload);
        s.route("GET", "/googledrive/drive/v3/files", DriveDropboxService::driveList);
        s.route("GET", "/googledrive/drive/v3/files/{id}", DriveDropboxService::driveGet);
        // the Drive client fetches a file's content (alt=media) under the download path
        s.route("GET", "/googledrive/download/drive/v3/files/{id}", DriveDropboxService::driveGet);
    }

    static File root() {
        return new File(System.getProperty(ROOT, "stubs/server/drive"));
    }

    /**
     * The file at a path under the root; null when it leaves the root or does not exist. A name is
     * matched without regard to case where no exact match exists, as Dropbox does (the app sends the
     * lower-case path it was given).
     */
    static File resolve(String path) throws IOException {
        File base = root().getCanonicalFile();
        File f = base;
        for (String part : (path == null ? "" : path).split("/")) {
            if (part.isEmpty()) continue;
            File next = new File(f, part);
            if (!next.exists()) {
                File[] match = f.listFiles((dir, name) -> name.equalsIgnoreCase(part));
                if (match == null || match.length == 0) return null;
                next = match[0];
            }
            f = next.getCanonicalFile();
            if (!f.toPath().startsWith(base.toPath())) return null;
        }
        return f;
    }

    static String relative(File f) throws IOException {
        return root().getCanonicalFile().toPath().relativize(f.getCanonicalFile().toPath()).toString().replace('\\', '/');
    }

    static void dropboxList(StubServer.Exchange ex) throws IOException {
        String path = State.str(ex.jsonObject(), "path");
        File dir = resolve(path);
        if (dir == null || !dir.isDirectory()) {
            ex.send(409, JsonParse.obj("{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}"));
            return;
        }
        JsonArray entries = new JsonArray();
        File[] files = dir.listFiles();
        java.util.Arrays.sort(files);
        for (File f : files) {
            JsonObject e = new JsonObject();
            String p = "/" + relative(f);
            e.addProperty(".tag", f.isDirectory() ? "folder" : "file");
            e.addProperty("name", f.getName());
            e.addProperty("id", "id:" + p);
            e.addProperty("path_lower", p.toLowerCase());
            e.addProperty("path_display", p);
            if (!f.isDirectory()) {
                e.addProperty("client_modified", "2024-05-02T09:30:00Z");
                e.addProperty("server_modified", "2024-05-02T09:30:00Z");
                e.addProperty("rev", "0123456789abcdef");
                e.addProperty("size", f.length());
            }
            entries.add(e);
        }
        JsonObject res = new JsonObject();
        res.add("entries", entries);
        res.addProperty("cursor", "end");
        res.addProperty("has_more", false);
        ex.send(200, res);
    }

    static void dropboxDownload(StubServer.Exchange ex) throws IOException {
        String path = State.str(JsonParse.obj(ex.header("Dropbox-API-Arg")), "path");
        File f = resolve(path);
        if (f == null || f.isDirectory()) {
            ex.send(409, JsonParse.obj("{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}"));
            return;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("name", f.getName());
        meta.addProperty("id", "id:/" + relative(f));
        meta.addProperty("path_lower", ("/" + relative(f)).toLowerCase());
        meta.addProperty("path_display", "/" + relative(f));
        meta.addProperty("client_modified", "2024-05-02T09:30:00Z");
        meta.addProperty("server_modified", "2024-05-02T09:30:00Z");
        meta.addProperty("rev", "0123456789abcdef");
        meta.addProperty("size", f.length());
        ex.setHeader("Dropbox-API-Result", meta.toString());
        ex.sendBytes(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    static String mimeType(File f) {
        String n = f.getName().toLowerCase();
        if (f.isDirectory()) return "application/vnd.google-apps.folder";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".txt")) return "text/plain";
        return "application/octet-stream";
    }

    static void driveList(StubServer.Exchange ex) throws IOException {
        String q = ex.query("q");
        String parent = q != null && q.startsWith("'") ? q.substring(1, q.indexOf('\'', 1)) : "root";
        File dir = resolve("root".equals(parent) ? "" : parent);
        if (dir == null || !dir.isDirectory()) {
            ex.send(404, JsonParse.obj("{\"error\":{\"code\":404,\"message\":\"File not found: " + parent + "\"}}"));
            return;
        }
        JsonArray files = new JsonArray();
        File[] list = dir.listFiles();
        java.util.Arrays.sort(list);
        for (File f : list) {
            JsonObject e = new JsonObject();
            e.addProperty("id", relative(f));
            e.addProperty("name", f.getName());
            e.addProperty("mimeType", mimeType(f));
            if (!f.isDirectory()) e.addProperty("size", String.valueOf(f.length()));
            files.add(e);
        }
        JsonObject res = new JsonObject();
        res.add("files", files);
        ex.send(200, res);
    }

    static void driveGet(StubServer.Exchange ex) throws IOException {
        File f = resolve(ex.param("id"));
        if (f == null) {
            ex.send(404, JsonParse.obj("{\"error\":{\"code\":404,\"message\":\"File not found\"}}"));
            return;
        }
        if ("media".equals(ex.query("alt")) && !f.isDirectory()) {
            ex.sendBytes(200, mimeType(f), Files.readAllBytes(f.toPath()));
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", relative(f));
        e.addProperty("name", f.getName());
        e.addProperty("mimeType", mimeType(f));
        ex.send(200, e);
    }

    /** Exchange has no header setter yet (lead: add one); until then its exchange is reached here. */
    static final class JsonParse {
        static JsonObject obj(String json) {
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        }
    }
}
