/*
 * Deletes one user signature on the server when run. It builds a file-management API client,
 * issues the delete call for the signature ID and lets HandlerCallServiceWrapper send the response
 * to a DeleteSignatureCallback bound to the same presenter.
 */
package unnamed;

import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.UserSignatureApi;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

public final class DeleteSignatureTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    public final String signatureId;

    public DeleteSignatureTask(SignatureSettingPresenter signatureSettingPresenter, String str) {
        this.presenter = signatureSettingPresenter;
        this.signatureId = str;
    }

    @Override
    public final void run() {
        // UUID.fromString throws IllegalArgumentException for an ID that is not a valid UUID,
        // before any request is made.
        Call<Void> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(UserSignatureApi.class).apiV1UsersignaturesIdDelete(UUID.fromString(signatureId));
        new HandlerCallServiceWrapper<Void>().handlerCall(call, new DeleteSignatureCallback(presenter));
    }
}
