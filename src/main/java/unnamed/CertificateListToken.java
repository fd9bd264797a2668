/*
 * Gson type token that captures List<Certificate>, so the generic element type survives erasure
 * during deserialization; the presenter argument is not stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class CertificateListToken extends TypeToken<List<Certificate>> {
    public CertificateListToken(SignerPresenter presenter) {}
}
