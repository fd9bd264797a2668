/*
 * Gives Gson the full generic type List<DocumentResponse> for parsing; the constructor argument is
 * never stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

public class DocumentResponseListType extends TypeToken<List<DocumentResponse>> {
    public DocumentResponseListType(Object owner) {
    }
}
