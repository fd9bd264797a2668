/*
 * Captures the generic type List<Certificate> so Gson can deserialize a JSON array into typed
 * Certificate objects, which a plain List.class cannot express.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class CertificateListTypeToken extends TypeToken<List<Certificate>> {


    public CertificateListTypeToken(SignDocumentFragment signDocumentFragment) {
    }
}
