/*
 * Gson type token that captures the generic type List<DocumentResponse> so a JSON array can be
 * deserialized into typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public class DocumentListTypeToken2 extends TypeToken<List<DocumentResponse>> {

    /**
     * The callback argument is not used.
     */
    public DocumentListTypeToken2(DocumentListPresenter.DocumentListCallback documentListCallback) {
    }
}
