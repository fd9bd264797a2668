package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/** Captures List<Certificate> for Gson; the presenter argument is not kept. */
public class ConnectRsCheckTypeToken extends TypeToken<List<Certificate>> {
    public ConnectRsCheckTypeToken(SignatureSettingPresenter presenter) {
    }
}
