/*
 * Calls the file-management, sign-core and sign-management services for the bulk-action review
 * screen and sends each reply either to the view or to a callback the caller passes. Every request
 * builds a fresh client through client(), which sets one date format. A null or non-TRUE body is
 * generally routed to the failure branch, not the success one. checkSyncCert chains into
 * checkOAuth when the certificates are synchronised, and checkConnectRemoteSigning passes its
 * callbacks on to the view's connect popup when no connection exists. Server models for
 * certificates and signatures become app models by a Gson round trip.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.GroupDocumentCallback;
import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.api.UserSignatureRemoteApi;
import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementHasPassWord;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.DateSyncParam;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * Presenter of the review screen of a bulk sign or approval: the documents' protection, their
 * signing info, unlocking by password, and the remote-signing connection and certificates.
 */
public class GroupDocumentPresenter extends BasePresenter<IProcessGroupDocumentView> {

    /** Result of checking whether the user's remote certificates are synchronised. */
    public interface ICallBackSyncCert {
        /**
         * The sync check failed, or the certificate read after a positive check failed.
         */
        void onFail();

        /** Not synchronised: connect with the access token first. */
        void onType1(PasswordRes passwordRes);

        /** Synchronised: the certificates are there. */
        void onType2(PasswordRes passwordRes);
    }

    /** Result of reading the certificates of a connected remote-signing account. */
    public interface ICallBackOAuth {
        /**
         * checkOAuth calls this only with a non-null list, which may be empty.
         */
        void onGetOAuthSuccess(List<Certificate> certificates);

        /**
         * The request failed, or the reply had no certificate list.
         */
        void onFail();
    }

    public GroupDocumentPresenter(IProcessGroupDocumentView view) {
        super(view);
    }

    /**
     * Builds a new client for the given base URL on each call, with nothing cached; every request
     * in this presenter goes through it, so all of them read dates as yyyy-MM-dd'T'HH:mm:ss in the
     * default locale.
     */
    public static ApiClient client(String service) {
        ApiClient client = ApiClientServiceWrapper.newInstance(service);
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        return client;
    }

    /** The protection (password or OTP) of each chosen document. */
    public void getDocument(List<UUID> documentIds, int processDocumentType) {
        // The loading shown here is not hidden in this method; the reply goes to
        // GroupDocumentCallback with this presenter and the type, and getInfoListSign's success is
        // where this presenter hides the loading.
        view.showLoading();
        new HandlerCallServiceWrapper().handlerCallApi(client(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class)
                .apiV1DocumentsGetInfoSecurityDocumentParticipantPost(processDocumentType, documentIds), new GroupDocumentCallback(this, processDocumentType));
    }

    /** What signing each document needs (digital or electronic signature, positions). */
    public void getInfoListSign(List<MISAWSFileManagementHasPassWord> documents) {
        // Sends the protection records as the request body; on success it hides the loading first
        // and then hands the sign info to the view.
        new HandlerCallServiceWrapper<MISAWSFileManagementFillterDocumentSignMulti>().handlerCallApi(client(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class)
                .apiV1DocumentsInfoListSiginPost(documents), new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementFillterDocumentSignMulti>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.getInfoListSignFail();
            }

            @Override
            public void Success(MISAWSFileManagementFillterDocumentSignMulti data) {
                view.hideLoading();
                view.getInfoListSignSuccess(data);
            }
        });
    }

    /** Unlocks one document with the password the user typed. */
    public void checkPassword(int processDocumentType, UUID documentId, String password, ICallbackCheckDocument callback) {
        // The password and the process type go to the version-1 check, and the outcome goes to the
        // caller's callback, not to the view.
        new HandlerCallServiceWrapper<Boolean>().handlerCallApi(client(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class)
                .apiV1DocumentsCheckPasswordGet_0(documentId, password, processDocumentType), new HandlerCallServiceWrapper.ICallbackError<Boolean>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                callback.checkPasswordFail(error);
            }

            @Override
            public void Success(Boolean data) {
                // Only a body of Boolean.TRUE counts as unlocked. False or null becomes a failure
                // with an empty error object, so the callback tells a wrong password from a
                // request error only by the error's contents.
                if (Boolean.TRUE.equals(data)) {
                    callback.checkPasswordSuccess();
                } else {
                    callback.checkPasswordFail(new VoloAbpHttpRemoteServiceErrorInfo());
                }
            }
        });
    }

    public void getDocumentDetail(String documentId) {
        // Uses -1 as the second argument. documentId must parse as a UUID, or UUID.fromString
        // throws before any request is sent.
        new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCallApi(client(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class)
                .apiV1DocumentsDetailV2Get(UUID.fromString(documentId), -1), new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentDetailDto>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.getDocsDetailFail();
            }

            @Override
            public void Success(MISAWSFileManagementDocumentDetailDto data) {
                // A null body counts as failure, so the view never receives a null detail.
                if (data != null) {
                    view.getDocsDetailSuccess(data);
                } else {
                    view.getDocsDetailFail();
                }
            }
        });
    }

    /** Whether the remote-signing connection is there; the callback or the view hears of it. */
    public void checkConnectRemoteSigning(GroupDocumentFragment.ICallBackConnectRS... callbacks) {
        // The first callback is read unconditionally, so at least one must be passed; the whole
        // array still goes to the popup below.
        GroupDocumentFragment.ICallBackConnectRS callback = callbacks[0];
        new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCallApi(client(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class).apiV1ConnectRsGet(),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreConnectRSCheckConnectDTO>() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        callback.onFail();
                    }

                    @Override
                    public void Success(MISAWSSignCoreConnectRSCheckConnectDTO data) {
                        // The account counts as connected only when the status is exactly TRUE;
                        // then the view and then the first callback both get the linked user id.
                        if (data != null && Boolean.TRUE.equals(data.getStatus())) {
                            view.getConnectSignSuccess(data.getUserId());
                            callback.checkConnectedSuccess(data.getUserId());
                        } else {
                            // Without a connection, the cached digital-signature list is dropped
                            // before the popup opens.
                            MISACache.getInstance().clear(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                            // The popup receives every callback, and the first callback is not
                            // called on this path.
                            view.showPopupConnectRemoteSigning(callbacks);
                        }
                    }
                });
    }

    /** Connects remote signing with the token from the signing service's login page. */
    public void connectRemoteSigning(String token, GroupDocumentFragment.ICallBackConnectRS... callbacks) {
        // Like the check, this needs at least one callback and reports only to the first; the
        // token is sent to the mobile connect request.
        GroupDocumentFragment.ICallBackConnectRS callback = callbacks[0];
        new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCallApi(client(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class).apiV1ConnectRsConnectRsMobileGet(token),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreConnectRSCheckConnectDTO>() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        callback.onFail();
                    }

                    @Override
                    public void Success(MISAWSSignCoreConnectRSCheckConnectDTO data) {
                        // Unlike the check, a failed connect goes straight to onFail: it neither
                        // clears the cache nor opens a popup.
                        if (data != null && Boolean.TRUE.equals(data.getStatus())) {
                            callback.checkConnectedSuccess(data.getUserId());
                        } else {
                            callback.onFail();
                        }
                    }
                });
    }

    /** The certificates of the connected remote-signing account. */
    public void checkOAuth(ICallBackOAuth callback) {
        // Requests the user's remote certificates with the flags TRUE and FALSE; toCertificates
        // converts the reply.
        new HandlerCallServiceWrapper<MISAWSSignCoreGetCertiticateResDto>().handlerCallApi(client(PathService.BASE_URL_SIGN_CORE).createService(UserSignatureRemoteApi.class)
                .apiV1UsersignatureremotesByUserGet(Boolean.TRUE, Boolean.FALSE), new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreGetCertiticateResDto>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                callback.onFail();
            }

            @Override
            public void Success(MISAWSSignCoreGetCertiticateResDto data) {
                List<Certificate> certificates = toCertificates(data);
                // null means the reply or its certificate list was missing; an empty list still
                // counts as success.
                if (certificates != null) {
                    callback.onGetOAuthSuccess(certificates);
                } else {
                    callback.onFail();
                }
            }
        });
    }

    /** The devices registered for signing with the companion app. */
    public void getDeviceInfo(GroupDocumentFragment.ICallBackGetDeviceInfo callback) {
        // A null body becomes getDeviceInfoFail, so the success branch always receives data.
        new HandlerCallServiceWrapper<MISAWSSignCoreDeviceRes>().handlerCallApi(client(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class).apiV1FileDeviceGet(),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreDeviceRes>() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        callback.getDeviceInfoFail();
                    }

                    @Override
                    public void Success(MISAWSSignCoreDeviceRes data) {
                        if (data != null) {
                            callback.getDeviceInfoSuccess(data);
                        } else {
                            callback.getDeviceInfoFail();
                        }
                    }
                });
    }

    /**
     * Whether the remote certificates changed since the last synchronisation: if so the user
     * connects again (onType1), otherwise the certificates are read (onType2).
     */
    public void checkSyncCert(ICallBackSyncCert callback) {
        DateSyncParam param = new DateSyncParam();
        // The last sync time is kept in the cache as text; when none is stored, the date sent is
        // null.
        String lastDateTime = MISACache.getInstance().getString(MISAConstant.KEY_SYNC_DIGITAL_SIGNATURE_TIME);
        // The stored text is parsed with milliseconds and a zone offset, a different pattern from
        // the client's date format.
        Date lastDate = lastDateTime != null ? MISACommon.convertStringToDate(lastDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ") : null;
        param.setDateUpdate(lastDate);
        // This one goes to the sign-management service, unlike the other sign requests here.
        new HandlerCallServiceWrapper<Boolean>().handlerCallApi(client(PathService.BASE_URL_SIGN_MANAGEMENT).createService(APIService.class).checkSyncCert(param),
                new HandlerCallServiceWrapper.ICallbackError<Boolean>() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        callback.onFail();
                    }

                    @Override
                    public void Success(Boolean synced) {
                        // One result object is filled on whichever branch runs: the certificates
                        // when synchronised, the access token otherwise.
                        PasswordRes res = new PasswordRes();
                        // Only TRUE counts as synchronised; false or null takes the onType1 path.
                        if (Boolean.TRUE.equals(synced)) {
                            // A synchronised state still needs a second request. checkOAuth's
                            // certificates are passed on through onType2, and its failure becomes
                            // this callback's onFail.
                            checkOAuth(new ICallBackOAuth() {
                                @Override
                                public void onGetOAuthSuccess(List<Certificate> certificates) {
                                    res.certificates = certificates;
                                    callback.onType2(res);
                                }

                                @Override
                                public void onFail() {
                                    callback.onFail();
                                }
                            });
                        } else {
                            // The access token is read from the cache key KEY_ACCESS_TOKEN when
                            // the reply arrives, not when the check started.
                            res.accessToken = MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
                            callback.onType1(res);
                        }
                    }
                });
    }

    /** The user's signature images, and which one is the default. */
    public void getSignaturesV2(String userId) {
        new HandlerCallServiceWrapper<MISAWSFileManagementDataSignatureResV2>().handlerCallApi(client(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class)
                .apiV2UsersignaturesUserGet(false), new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDataSignatureResV2>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.getSignaturesFail();
            }

            @Override
            public void Success(MISAWSFileManagementDataSignatureResV2 data) {
                if (data == null) {
                    view.getSignaturesFail();
                    return;
                }
                Gson gson = new Gson();
                // Writes the server models to JSON and reads them back as app Signature objects,
                // so fields are matched by JSON name and any field without a match keeps its
                // default.
                List<Signature> signatures = gson.fromJson(gson.toJson(data.getSignatures()), new TypeToken<List<Signature>>() {
                }.getType());
                // No option object is built here; the view receives null for it.
                view.getSignaturesSuccess(signatures, null);
            }
        });
    }

    /**
     * Returns null, not an empty list, when the reply or its certificate list is missing, and
     * callers use that null to choose their failure path. A present but empty list converts to an
     * empty list, because the JSON written is [], not null.
     */
    public static List<Certificate> toCertificates(MISAWSSignCoreGetCertiticateResDto data) {
        if (data == null || data.getCertificates() == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data.getCertificates()), new TypeToken<List<Certificate>>() {
        }.getType());
    }
}
