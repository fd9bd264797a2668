/*
 * Drives the server work of the signature settings screen. checkSyncCert and getSignatures make an
 * asynchronous call through HandlerCallServiceWrapper and answer through a callback or the view.
 * The other actions each start a new thread running a task object that receives this presenter, so
 * they return at once and report nothing themselves. Actions that need an id or a signature start
 * no thread when it is empty or null, and exceptions raised while starting work are logged and
 * swallowed, so the caller then gets no result.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

import unnamed.FetchSignatureCertificateRunnable;
import unnamed.SignCoreConnectCheckTask;
import unnamed.DisconnectRemoteSigningTask;
import unnamed.CheckConnectRemoteSigningTask;
import unnamed.DeleteSignatureTask;
import unnamed.SetDefaultSignaturesTask;
import unnamed.EditSignatureTask;
import unnamed.GetLocationUserTask;
import unnamed.GetSignaturesV2Task;
import unnamed.CreateSignaturesTask;
import unnamed.SignatureListTypeToken2;

import vn.com.cyretro.sdk.api.UserSignatureApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.DateSyncParam;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackCheckSyncCert;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignatureSettingPresenter extends BasePresenter<ISignatureSettingView> {

    public SignatureSettingPresenter(ISignatureSettingView view) {
        super(view);
    }

    public void checkSyncCert(ICallbackCheckSyncCert callback) {
        // Asks the sign-core service whether certificates changed since the last sync time stored
        // in the cache, and gives the callback the server's answer, or false on any service error.
        try {
            Date dateUpdate = null;
            // The cached text is parsed with the same pattern that is passed as the second
            // argument; when the cache returns null, dateUpdate stays null and the request is sent
            // with a null date.
            String syncTime = MISACache.getInstance().getString(MISAConstant.KEY_SYNC_DIGITAL_SIGNATURE_TIME,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");

            if (syncTime != null) {
                dateUpdate = MISACommon.convertStringToDate(syncTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            }
            DateSyncParam dateSyncParam = new DateSyncParam();
            dateSyncParam.setDateUpdate(dateUpdate);

            ApiClientServiceWrapper apiClientService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
            APIService apiService = apiClientService.createService(APIService.class);
            Call<Boolean> call = apiService.checkSyncCert(dateSyncParam);

            new HandlerCallServiceWrapper<Boolean>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<Boolean>() {
                @Override
                public void Success(Boolean response) {
                    // With a null callback both outcomes are silent.
                    if (callback != null) {
                        callback.onCheckResult(response);
                    }
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    if (callback != null) {
                        callback.onCheckResult(false);
                    }
                }
            });
        } catch (Exception ex) {
            // A failure while building the call is only logged, and the callback is then never
            // invoked, so a caller must not wait on it.
            MISACommon.handleException(ex, "SignerPresenter checkSyncCert");
        }
    }

    public void getSignaturesV2() {
        try {
            // Returns before the task runs; each call starts a separate thread, so repeated calls
            // can run at the same time.
            new Thread(new GetSignaturesV2Task(this)).start();

        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatures");
        }
    }

    public void getDigitalSignatures() {
        try {
            new Thread(new FetchSignatureCertificateRunnable(this)).start();

        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatures");
        }
    }

    public void checkConnectRemoteSigning() {
        try {
            new Thread(new CheckConnectRemoteSigningTask(this)).start();
        } catch (Exception e) {
            MISACommon.handleException(e, " checkConnectRemoteSigning");
        }
    }

    public void disconnectRemoteSigning() {
        try {
            new Thread(new DisconnectRemoteSigningTask(this)).start();
        } catch (Exception e) {
            MISACommon.handleException(e, " checkConnectRemoteSigning");
        }
    }

    public void connectRemoteSigning(String connect, SignDocumentFragment.ICallBackConnectRS... call) {
        try {
            // The varargs callbacks reach the task as an array, which is empty when none are
            // given.
            new Thread(new SignCoreConnectCheckTask(this, connect, call)).start();
        } catch (Exception e) {
            MISACommon.handleException(e, " checkConnectRemoteSigning");
        }
    }

    public void getLocationUser(String value, SignatureSettingActivity.ICallBackLocation call) {
        try {
            new Thread(new GetLocationUserTask(this, value, call)).start();
        } catch (Exception e) {
            MISACommon.handleException(e, " getCertification");
        }
    }

    public void setDefaultSignatures(String signatureId) {
        try {
            // An empty or null id starts nothing, and the view hears nothing from this method.
            if (!TextUtils.isEmpty(signatureId)) {
                new Thread(new SetDefaultSignaturesTask(this, signatureId)).start();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " setDefaultSignatures");
        }
    }

    public void editSignature(Signature signature) {
        try {
            // A null signature starts no task; the same guard is used in createSignatures.
            if (signature != null) {
                new Thread(new EditSignatureTask(this, signature)).start();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " uploadSignature");
        }
    }

    public void createSignatures(Signature signature) {
        try {
            if (signature != null) {
                new Thread(new CreateSignaturesTask(this, signature)).start();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " createSignatures");
        }
    }

    /**
     * hàm lấy danh sách chữ ký
     */
    public void getSignatures(String userId) {
        try {
            // Requests the signature list from the file-management service, with false as the only
            // argument of the call.
            ApiClientServiceWrapper apiClientService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            UserSignatureApi userSignatureApi = apiClientService.createService(UserSignatureApi.class);
            Call<MISAWSFileManagementDataSignatureRes> call = userSignatureApi.apiV1UsersignaturesUserGet(false);
            new HandlerCallServiceWrapper<MISAWSFileManagementDataSignatureRes>().handlerCallApi(call, new SignatureLoadCallback() {
                @Override
                public void Success(MISAWSFileManagementDataSignatureRes response) {
                    // A null response or a null list counts as failure, so each completed call
                    // ends in exactly one of getSignaturesSuccess or getSignaturesFail.
                    if (response != null && response.getSignatures() != null) {
                        Gson gson = new Gson();
                        // Here this is the anonymous callback handed to the token, and the token's
                        // type is the list type Gson should produce.
                        Type listType = new SignatureListTypeToken2(this).getType();
                        // Writing the SDK list to JSON and reading it back converts each entry to
                        // the app's Signature by JSON field names; an empty list gives an empty
                        // success.
                        List<Signature> signature = gson.fromJson(gson.toJson(response.getSignatures()), listType);
                        view.getSignaturesSuccess(signature);
                    } else {
                        view.getSignaturesFail();
                    }
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    view.getSignaturesFail();
                }
            });
        } catch (Exception e) {
            // If building the call throws, the view gets neither success nor failure.
            MISACommon.handleException(e, " getSignatures");
        }
    }

    public void deleteSignatures(String signatureId) {
        try {
            if (!TextUtils.isEmpty(signatureId)) {
                new Thread(new DeleteSignatureTask(this, signatureId)).start();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " deleteSignatures");
        }
    }

    /** The answer of the signature list request (its type token names it). */
    public interface SignatureLoadCallback extends HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDataSignatureRes> {
    }
}
