/*
 * Gson TypeToken that keeps the List<Signature> type despite erasure, so Gson can deserialize JSON
 * arrays into signature lists; the constructor argument is ignored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter.SignatureLoadCallback;

public class SignatureListTypeToken2 extends TypeToken<List<Signature>> {
    public SignatureListTypeToken2(SignatureLoadCallback signatureLoadCallback) {
    }
}
