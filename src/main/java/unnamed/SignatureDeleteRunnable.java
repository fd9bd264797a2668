/*
 * Sends a request to delete one user signature by its id. Each run builds a new client for the
 * file-management base URL, creates the signature API from it, and passes the call to a
 * HandlerCallServiceWrapper along with a DeleteSignaturesCallback tied to the presenter.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.UserSignatureApi;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class SignatureDeleteRunnable implements Runnable {
    public final SignerPresenter presenter;
    public final String signatureId;

    @Override
    public final void run() {
        SignerPresenter presenter = this.presenter;
        String signatureId = this.signatureId;
        // Throws NullPointerException before any client is built.
        Objects.requireNonNull(presenter);

        ApiClientServiceWrapper client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);

        UserSignatureApi api = client.createService(UserSignatureApi.class);
        // A string that is not a valid UUID throws IllegalArgumentException here, so no request is
        // sent.
        UUID id = UUID.fromString(signatureId);

        Call<Void> call = api.apiV1UsersignaturesIdDelete(id);

        new HandlerCallServiceWrapper<Void>().handlerCall(call, new DeleteSignaturesCallback(presenter));
    }

    public SignatureDeleteRunnable(SignerPresenter presenter, String signatureId) {
        this.presenter = presenter;
        this.signatureId = signatureId;
    }
}
