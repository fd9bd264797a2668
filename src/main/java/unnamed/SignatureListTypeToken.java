/*
 * Gson TypeToken subclass that captures the full generic type List<Signature>, so a JSON array can
 * be read into Signature objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class SignatureListTypeToken extends TypeToken<List<Signature>> {
    public SignatureListTypeToken(SignerPresenter presenter) {
    }
}
