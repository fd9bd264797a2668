/*
 * Captures the type ArrayList<DocumentResponse> for Gson to deserialise into; the owner passed in
 * is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * Gson type of a list of documents.
 */
public final class DocumentListTypeToken extends TypeToken<ArrayList<DocumentResponse>> {
    public final Object owner;

    public DocumentListTypeToken(Object owner) {
        this.owner = owner;
    }
}
