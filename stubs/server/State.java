package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's memory, standing in for the backends' databases: named tables of JSON rows
 * (users, tenants, documents, participants, positions, signatures, histories, notifications,
 * points, vouchers, ... and the runtime ones: sessions, tokens, logs), and the bytes of every
 * stored file by id. Seeded from seed.json; {@link #reset()} seeds it again.
 *
 * <p>A file of the seed ("files" table) carries either "base64" (its bytes) or "pages" (a PDF of
 * that many pages is made, each page showing the file name and page number).
 */
public final class State {

    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    private State() {
    }

    static State load() throws IOException {
        State state = new State();
        state.reset();
        return state;
    }

    /** Empties every table and loads the seed again. */
    public synchronized void reset() throws IOException {
        tables.clear();
        files.clear();
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        for (JsonObject file : table("files")) {
            String id = file.get("id").getAsString();
            if (file.has("base64")) {
                files.put(id, Base64.getDecoder().decode(file.remove("base64").getAsString()));
            } else {
                int pages = file.has("pages") ? file.get("pages").getAsInt() : 1;
                files.put(id, pdf(str(file, "fileName"), pages));
            }
            file.addProperty("size", files.get(id).length);
        }
        // a document's "expiresInDays" is its expiry counted from the seed's loading (the app asks for the coming week)
        for (JsonObject doc : table("documents")) {
            if (doc.has("expiresInDays")) {
                java.time.LocalDateTime expiry = java.time.LocalDateTime.now().plusDays(doc.remove("expiresInDays").getAsInt()).withNano(0);
                doc.addProperty("expiredDate", expiry.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            }
        }
    }

    private static String readSeed() throws IOException {
        String[] names = {"seed.json", "/seed.json", "/server/seed.json"};
        for (String name : names) {
            try (InputStream in = State.class.getResourceAsStream(name)) {
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    return out.toString(StandardCharsets.UTF_8);
                }
            }
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return Files.readString(f.toPath());
        }
        throw new IOException("stubs/server/seed.json not found on the class path or above " + new File("").getAbsolutePath());
    }

    /** The rows of a table; an empty table is made on first use. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals the value (as a string, ignoring case), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equalsIgnoreCase(str(row, field))) return row;
        }
        return null;
    }

    /** Every row whose field equals the value (as a string, ignoring case). */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equalsIgnoreCase(str(row, field))) out.add(row);
        }
        return out;
    }

    /** Adds a row, giving it a new "id" if it has none; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        table(table).add(row);
        return row;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** A field as a string, or null when absent or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static boolean bool(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static int num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The strings of an array field; empty when absent. */
    public static List<String> strings(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = row == null ? null : row.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsString());
        }
        return out;
    }

    public static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** A plain PDF of the given number of A4 pages, each showing the title and its page number. */
    public static byte[] pdf(String title, int pages) {
        String safe = String.valueOf(title).replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null); // the page tree, once the kids are known
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 1; p <= pages; p++) {
            int page = objects.size() + 1;
            String text = "BT /F1 18 Tf 72 770 Td (" + safe + ") Tj 0 -28 Td (Page " + p + " of " + pages + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (page + 1) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            kids.append(page).append(" 0 R ");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
