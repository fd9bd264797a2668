/*
 * Captures the generic type List of Signature as a Gson TypeToken, so a JSON array can be
 * deserialized into typed Signature objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class SignatureListToken extends TypeToken<List<Signature>> {
    // The presenter argument is not used
    public SignatureListToken(SignerPresenter presenter) {}
}
