/*
 * Captures List<GroupDocumentResponse> as a generic type so Gson can deserialize a JSON array into
 * typed group documents.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Document.GroupDocumentResponse;
import unnamed.GroupDocumentCallback;

public class GroupDocumentListTypeToken extends TypeToken<List<GroupDocumentResponse>> {


    public GroupDocumentListTypeToken(GroupDocumentCallback groupDocumentCallback) {
    }
}
