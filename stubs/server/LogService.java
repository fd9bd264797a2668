package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in for the log service that receives the app's error and info log entries, under /log/
 * (PathService.BASE_URL_LOG). Its part adds the endpoints of its jobs here.
 *
 * <p>POST /log/ (MISACommon.logErrorAndInfo): each entry sent is kept, as it came, in the table
 * logs; the answer is a JSON string.
 */
final class LogService {

    static final String PREFIX = "/log/";

    private LogService() {
    }

    static void register(StubServer s) {
        s.route("POST", PREFIX, LogService::postLog);
    }

    /** Records one log entry (app_id, system_id, version, user_id, level, message, extra_info). */
    static void postLog(StubServer.Exchange ex) throws IOException {
        JsonObject entry = ex.jsonObject();
        ex.state.insert("logs", entry);
        ex.send(200, "logged");
    }
}
