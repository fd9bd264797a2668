/*
 * Runs the server side of the document signing screen. It builds request bodies from the saved
 * document's file list, the chosen signature and the placed signature positions, sends them
 * through Retrofit services, and reports each outcome to a per-call upload callback or to the
 * ISignerView. calculateHash sends certificate and position data and hands a non-empty answer to
 * the view's calculateHashSuccess. signPDFWithDigitalSignature sends per-file calculation results
 * with signature strings, and signPDFWithElectronicSignature signs with an image signature in a
 * single call. Approval, signature management, remote-signing connection and location work each
 * start a runnable on a new thread that is given this presenter, while the other requests finish
 * in asynchronous callbacks.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApproveDocumentRunnable;
import unnamed.ConnectRemoteSigningTask;
import unnamed.GetDigitalSignaturesTask;
import unnamed.SignatureLoadTask;
import unnamed.SaveSignFlowTask;
import unnamed.SetDefaultSignaturesTask2;
import unnamed.SignatureDeleteRunnable;
import unnamed.SignatureLoadTask;
import unnamed.SignatureUploadTask;
import unnamed.SignerLocationTask;
import unnamed.UploadSignatureTask;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.api.EmailApi;
import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.api.FilesApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumnetReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDevice;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreFileAttachmentBySign;
import vn.com.cyretro.sdk.model.MISAWSSignCoreFilesToSign;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignature;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignUpdatePositionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementFileInfo;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.model.CustomValue;
import vn.com.cyretro.wesign.network.model.DateSyncParam;
import vn.com.cyretro.wesign.network.model.ImageSignatureParam;
import vn.com.cyretro.wesign.network.model.ImageSignatureResponse;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackCheckSyncCert;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Every request method gets its service through ApiClientServiceWrapper.newInstance at call time
 * instead of holding a client in a field, so the only state kept here is paticipantId and the view
 * inherited from BasePresenter.
 */
public class SignerPresenter extends BasePresenter<ISignerView> implements ISignerPresenter {
    /** The participant of the opened document that signs it (the open-document answer's). */
    public String paticipantId;

    public String getPaticipantId() {
        return paticipantId;
    }

    public void setPaticipantId(String paticipantId) {
        this.paticipantId = paticipantId;
    }

    /**
     * The view handed to BasePresenter becomes the view field that the response callbacks below
     * report to.
     */
    public SignerPresenter(ISignerView view) {
        super(view);
    }

    /**
     * duyệt hồ sơ
     *
     * @param documentId id hồ sơ
     */
    @Override
    public void acceptApproval(String documentId, String comment) {
        try {
            // A null documentId makes the call a silent no-op with no view callback; an empty id
            // or a null comment still reaches the runnable.
            if (documentId == null)
                return;
            // The approval runs in ApproveDocumentRunnable on its own thread, given this
            // presenter, and acceptApproval returns at once without waiting for it.
            Thread thread = new Thread(new ApproveDocumentRunnable(this, documentId, comment));
            thread.start();
        } catch (Exception ex) {
            // Only creating or starting the thread can throw here; exceptions raised later inside
            // the runnable never reach this catch.
            MISACommon.handleException(ex, " acceptApproval");
        }
    }

    /**
     * tính toán hồ sơ
     */
    @Override
    public void calculateHash(String tagName, Certificate certificate, MISAWSSignManagementSaveDocumentResponse saveDocumentResponse, Signature signature, int option, ArrayList<PositionSignature> positionSignatures, MISAWSFileManagementOptionSignatureDto optionSignatureDto, SingleShotLocationProvider.GPSCoordinates gpsCoordinates, SignDocumentFragment.ICallbackUploadtDocument callback) {
        // Any exception while building the request, for example from a null saveDocumentResponse,
        // lands in the catch at the end, which reports failure to the callback if one was given
        // and otherwise to the view.
        try {
            // Uses the one-argument newInstance for the sign-core host, unlike the two signing
            // methods further down, which pass 100 as a second argument.
            FileSignApi messageService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class);
            MISAWSSignCoreCalculateDocumnetReq calculateDocumnetReq = new MISAWSSignCoreCalculateDocumnetReq();
            ArrayList<MISAWSSignCoreFilesToSign> filesToSigns = new ArrayList<>();
            calculateDocumnetReq.setDeviceRequest(2);
            // certName is only set for a non-null certificate, but getKeyAlias is later called on
            // it unconditionally, so once the document has files a null certificate ends in the
            // catch and is reported as a failure.
            if (certificate != null) {
                calculateDocumnetReq.setCertName(certificate.getName());
            }
            // When the document has no files, nothing is sent and neither the callback nor the
            // view hears anything back.
            List<MISAWSSignManagementFileInfo> signManagementFileInfoList = saveDocumentResponse.getFileInfos();
            if (signManagementFileInfoList != null && signManagementFileInfoList.size() > 0) {
                for (MISAWSSignManagementFileInfo fileInfo : signManagementFileInfoList) {
                    // One entry is added per file even when none of the positions lie in that
                    // file; such an entry carries an empty id list and an empty position list.
                    MISAWSSignCoreFilesToSign filesToSign = new MISAWSSignCoreFilesToSign();
                    String fileInfoId = fileInfo.getFileId();
                    filesToSign.setFileId(fileInfoId);
                    // A null signature leaves signatureId unset here, but the text-option check
                    // below calls methods on signature, so in practice it must be non-null.
                    if (signature != null) {
                        filesToSign.setSignatureId(signature.getSignatureId());
                    }
                    ArrayList<String> listPositions = new ArrayList<>();
                    ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto> uploadSignatureDtoArrayList = new ArrayList<>();
                    if (positionSignatures != null && positionSignatures.size() > 0) {
                        for (PositionSignature positionSignature : positionSignatures) {
                            // A position belongs to this file when its fileObjectId equals the
                            // file's objectId or its fileInfoId equals the file's fileId; either
                            // match is enough, and empty values never match.
                            if ((!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(fileInfo.getObjectId())) ||
                                    (!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(fileInfoId))) {
                                // Only positions whose digital-signature flag is true are sent; a
                                // null flag counts as not required. The id list also skips null
                                // ids while the DTO list keeps them, so with A (flag true, id 5),
                                // B (flag false) and C (flag true, id null) the ids are [5] but
                                // the DTOs are [A, C].
                                if (positionSignature.getId() != null && positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature()) {
                                    listPositions.add(positionSignature.getId().toString());
                                }
                                if (positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature()) {
                                    MISAWSSignCoreSignUpdatePositionSignatureDto uploadSignatureDto = new MISAWSSignCoreSignUpdatePositionSignatureDto();
                                    uploadSignatureDto.setPositionX(positionSignature.getPositionX());
                                    uploadSignatureDto.setPositionY(positionSignature.getPositionY());
                                    uploadSignatureDto.setWidth(positionSignature.getWidth());
                                    uploadSignatureDto.setHeight(positionSignature.getHeight());
                                    uploadSignatureDto.setPage(positionSignature.getPage());
                                    uploadSignatureDto.setId(positionSignature.getId());
                                    uploadSignatureDto.setTypeSignature(positionSignature.getTypeSignature());
                                    uploadSignatureDto.setSignatureImageSize(positionSignature.getSignatureImageSize());
                                    uploadSignatureDto.setIsRequiredDigitalSignature(positionSignature.getIsRequiredDigitalSignature());
                                    // The language is reduced to two values: any user language
                                    // containing "en", such as "en-US", becomes "en", and every
                                    // other value becomes "vi".
                                    uploadSignatureDto.setLang(MISACommon.getUserLanguage().contains("en") ? "en" : "vi");
                                    // A missing font size is sent as 12; a present one is
                                    // converted to float.
                                    uploadSignatureDto.setFontSize(positionSignature.getFontSize() != null ? positionSignature.getFontSize().floatValue() : 12f);
                                    uploadSignatureDtoArrayList.add(uploadSignatureDto);
                                }
                            }
                        }
                    }
                    filesToSign.setListPositionId(listPositions);
                    filesToSign.setListPositionSignature(uploadSignatureDtoArrayList);
                    filesToSigns.add(filesToSign);
                }
                calculateDocumnetReq.setListFileToSign(filesToSigns);
                // The caller's option value is passed through unchanged as the sign type.
                calculateDocumnetReq.setSignType(option);
                calculateDocumnetReq.setSignOnDevice(2);
                // The text option is switched on when any one of the five display flags of the
                // signature is set, and off only when all five are false.
                if (signature.isAddress() || signature.isDetail() || signature.isTime() || signature.isLogo() || signature.isOwner()) {
                    calculateDocumnetReq.setOptionText(true);
                } else {
                    calculateDocumnetReq.setOptionText(false);
                }
                MISAWSSignCoreDevice device = new MISAWSSignCoreDevice();
                device.setDeviceName(Build.BRAND + " " + Build.MODEL);
                // The coordinates are serialised before the null check, but the serialised string
                // is used only when coordinates exist; otherwise the literal "{}" is sent as the
                // location.
                String adress = new Gson().toJson(gpsCoordinates);
                if (gpsCoordinates != null) {
                    device.setLocation(adress);
                } else {
                    device.setLocation("{}");
                }
                device.setDeviceOS("Android");
                calculateDocumnetReq.setDevice(device);
                // The sign address repeats the device location string, so it is either the
                // coordinates JSON or "{}".
                calculateDocumnetReq.setAdressSign(device.getLocation());
                calculateDocumnetReq.setCertAlias(certificate.getKeyAlias());
                calculateDocumnetReq.setCertificate(certificate.getCertificate());
                // An empty combine list is always sent, so this request never carries combined
                // remote documents.
                calculateDocumnetReq.setListSignDocumentCombineRemote(new ArrayList<>());
                calculateDocumnetReq.setDeviceId(MISACommon.getDeviceId());
                calculateDocumnetReq.setDocumentName(tagName);
                Call<MISAWSSignCoreCalculateStandardRes> call = messageService.apiV1FileCalculateHashV3Post(calculateDocumnetReq);
                HandlerCallServiceWrapper<MISAWSSignCoreCalculateStandardRes> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
                // HandlerCallServiceWrapper splits the outcome into Error and Success; the
                // callbacks run after calculateHash has returned.
                handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // An expired-certificate code always goes to the view's popup, even when a
                        // callback was supplied. Revoked or invalid certificate codes go to the
                        // callback as a code, or to the view when there is no callback, and any
                        // other error, including a null one, is a generic failure.
                        if (error != null && error.getCode() != null && error.getCode().equals(CommonEnum.WeSignCode.RSCertIsExpired.getValue())) {
                            view.showPopupCertificateExpireDate();
                        } else if (error != null && error.getCode() != null && (error.getCode().equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue()) || error.getCode().equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue()))) {
                            if (callback != null) {
                                callback.uploadDocumentFailErrorCode(error.getCode());
                            } else {
                                view.onFailErrorCode(error.getCode());
                            }
                        } else {
                            if (callback != null) {
                                callback.uploadDocumentFail();
                            } else {
                                view.onFail();
                            }
                        }
                    }

                    @Override
                    public void Success(Object response) {
                        // Success requires a non-null answer with at least one calculation result.
                        // That answer always goes to view.calculateHashSuccess, so a supplied
                        // callback hears only failures, never success.
                        MISAWSSignCoreCalculateStandardRes item = (MISAWSSignCoreCalculateStandardRes) response;
                        if (item != null && item.getCalculateRes() != null && item.getCalculateRes().size() > 0) {
                            view.calculateHashSuccess(item);
                        } else {
                            // With a callback, the whole answer, possibly null, is handed to
                            // caculatehasdFail. Without one, the view is told about certificate
                            // revocation or an invalid signature when the matching error code is
                            // present, and gets onFail otherwise.
                            if (callback != null) {
                                callback.caculatehasdFail(item);
                            } else {
                                if (item != null && item.getErrorCode() != null && item.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)) {
                                    view.showCertificateRevocation();
                                } else if (item != null && item.getErrorCodeValidateSign() != null && item.getErrorCodeValidateSign().intValue() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
                                    view.showSignatureInvalid();
                                } else {
                                    view.onFail();
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // Building errors are reported through the same callback-or-view choice as failed
            // calls, so the caller always hears something in this path.
            MISACommon.handleException(ex, " calculateHash");
            if (callback != null) {
                callback.uploadDocumentFail();
            } else {
                view.onFail();
            }
        }
    }

    /**
     * kiểm tra kết nối ký từ xa
     */
    @Override
    public void checkConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... callBackConnectRS) {
        try {
            // The check takes no arguments; the server decides from the current session whether
            // remote signing is connected.
            Call<MISAWSSignCoreConnectRSCheckConnectDTO> messageCall = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class).apiV1ConnectRsGet();
            HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(messageCall, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    view.onFail();
                }

                @Override
                public void Success(Object o) {
                    // There are three outcomes. A true status means connected, a false status
                    // means the view is asked to show the connect popup, and a null answer or null
                    // status ends in view.onFail.
                    MISAWSSignCoreConnectRSCheckConnectDTO item = (MISAWSSignCoreConnectRSCheckConnectDTO) o;
                    if (item != null) {
                        if (item.getStatus() != null) {
                            if (item.getStatus()) {
                                // Of the varargs callbacks only the first is used; the array is
                                // null only if a caller passes null explicitly, and with no
                                // callbacks the view receives the user id instead.
                                if (callBackConnectRS != null && callBackConnectRS.length > 0) {
                                    callBackConnectRS[0].checkConnectedSuccess();
                                } else {
                                    view.getConnectSignSuccess(item.getUserId());
                                }
                            } else {
                                // The whole callbacks array, even an empty one, is forwarded to
                                // the popup so the connect flow can continue with the same
                                // callback.
                                view.showPopupConnectRemoteSigning(callBackConnectRS);
                                // The cached digital signature list is cleared whenever the server
                                // reports no connection, after the popup has been requested.
                                MISACache.getInstance().clear(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                            }
                        } else {
                            view.onFail();
                        }
                    } else {
                        view.onFail();
                    }
                }
            });
        } catch (Exception ex) {
            // An exception while building the call is only logged; the view is not told.
            MISACommon.handleException(ex, " checkConnectRemoteSigning");
        }
    }

    /**
     * kết nối ký từ xa
     */
    public void connectRemoteSigning(String Provider, SignDocumentFragment.ICallBackConnectRS... callBackConnectRS) {
        try {
            // The provider name and callbacks go to ConnectRemoteSigningTask, which runs on its
            // own thread and is given this presenter; this method returns before the connection
            // attempt finishes.
            Thread thread = new Thread(new ConnectRemoteSigningTask(this, Provider, callBackConnectRS));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " checkConnectRemoteSigning");
        }
    }

    /**
     * lấy chữ ký mỗi nhân
     */
    public void getDigitalSignatures(boolean showPopupLoading, SignDocumentFragment.ICallBackConnectRS... callBackConnectRS) {
        try {
            // showPopupLoading and the callbacks are passed on unchanged to
            // GetDigitalSignaturesTask, which runs on a separate thread.
            Thread thread = new Thread(new GetDigitalSignaturesTask(this, showPopupLoading, callBackConnectRS));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getCertification");
        }

    }

    /**
     * lấy trạng thái chữ ký
     */
    @Override
    public void getStatus() {
        try {
            // An empty state request is sent; only a failed call produces a view callback, through
            // onFail.
            MISAWSSignCoreGetStateReq request = new MISAWSSignCoreGetStateReq();
            Call<MISAWSSignCoreGetStateRes> messageCall = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class).apiV1FileStatusPost(request);
            HandlerCallServiceWrapper<MISAWSSignCoreGetStateRes> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(messageCall, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {

                    view.onFail();
                }

                @Override
                public void Success(Object object) {
                    MISAWSSignCoreGetStateRes item = (MISAWSSignCoreGetStateRes) object;
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getStatus");
        }

    }

    /**
     * lấy chữ ký
     */
    @Override
    public void getSignatures(String documentId) {
        try {
            // Loading runs in SignatureLoadTask on a new thread, and the task is given only this
            // presenter.
            Thread thread = new Thread(new SignatureLoadTask(this));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getSignatures");
        }
    }

    /**
     * lấy chữ ký v2
     */
    @Override
    public void getSignaturesV2(String documentId) {
        try {
            // Starts the same SignatureLoadTask as getSignatures, with only this presenter as
            // input.
            Thread thread = new Thread(new SignatureLoadTask(this));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getSignatures");
        }
    }

    /**
     * tạo chữ ký
     */
    @Override
    public void createSignatures(Signature request) {
        try {
            // A null signature is ignored silently; otherwise SignatureUploadTask creates it on a
            // background thread.
            if (request == null)
                return;
            Thread thread = new Thread(new SignatureUploadTask(this, request));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " createSignatures");
        }
    }

    /**
     * đặt chữ ký default
     */
    @Override
    public void setDefaultSignatures(String signatureId) {
        try {
            // TextUtils.isEmpty rejects both null and "" here, so an empty id never reaches
            // SetDefaultSignaturesTask2.
            if (TextUtils.isEmpty(signatureId))
                return;
            Thread thread = new Thread(new SetDefaultSignaturesTask2(this, signatureId));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setDefaultSignatures");
        }

    }

    /**
     * xóa chữ ký
     */
    @Override
    public void deleteSignatures(String signatureId) {
        try {
            if (TextUtils.isEmpty(signatureId))
                return;
            // The same empty-id guard applies before SignatureDeleteRunnable deletes the signature
            // on its own thread.
            Thread thread = new Thread(new SignatureDeleteRunnable(this, signatureId));
            thread.start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " deleteSignatures");
        }

    }

    /**
     * chỉnh sửa chữ ký
     */
    @Override
    public void editSignature(Signature request) {
        try {
            if (request != null) {
                // Editing is done by UploadSignatureTask on a new thread; a null request does
                // nothing and reports nothing.
                Thread thread = new Thread(new UploadSignatureTask(this, request));
                thread.start();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " uploadSignature");
        }

    }

    @Override
    public void rejectRequest(MISAWSSignManagementEnvelopeRejectDto misawsSignManagementEnvelopeRejectDto, int position) {
        // This method has no try block and uses plain Retrofit enqueue rather than
        // HandlerCallServiceWrapper, so any exception while building the call propagates to the
        // caller.
        EmailApi emailService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(EmailApi.class);
        emailService.apiV1EmailsRejectPost(misawsSignManagementEnvelopeRejectDto).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.rejectRequestFail();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only HTTP 200 counts as success; every other status, including other 2xx codes,
                // is reported as a failed reject.
                if (response.code() == 200) {
                    // The position is passed back unchanged with the document id as a string, and
                    // the DTO's document id must be non-null here because toString is called on it
                    // inside the callback.
                    view.rejectRequestSuccess(position, misawsSignManagementEnvelopeRejectDto.getDocumentId().toString());
                } else {
                    view.rejectRequestFail();
                }
            }
        });
    }

    @Override
    public void getDeviceInfo() {
        try {
            Call<MISAWSSignCoreDeviceRes> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class).apiV1FileDeviceGet();
            HandlerCallServiceWrapper<MISAWSSignCoreDeviceRes> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    view.onFail();
                }

                @Override
                public void Success(Object object) {
                    // A null device answer is dropped without telling the view; only a non-null
                    // one reaches getDeviceInfoSuccess.
                    MISAWSSignCoreDeviceRes res = (MISAWSSignCoreDeviceRes) object;
                    if (res != null) {
                        view.getDeviceInfoSuccess(res);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getInfoDevice");
        }

    }

    public void checkSyncCert(ICallbackCheckSyncCert callback) {
        try {
            DateSyncParam requestData;
            // The last sync time is read from the cache under KEY_SYNC_DIGITAL_SIGNATURE_TIME and
            // parsed with the same pattern; when the read gives null, dateUpdate stays null in the
            // request.
            String lastDateTime = MISACache.getInstance().getString(MISAConstant.KEY_SYNC_DIGITAL_SIGNATURE_TIME, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            Date lastDate = null;
            if (lastDateTime != null) {
                lastDate = MISACommon.convertStringToDate(lastDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            }
            requestData = new DateSyncParam();
            requestData.setDateUpdate(lastDate);

            Call<Boolean> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(APIService.class).checkSyncCert(requestData);
            HandlerCallServiceWrapper<Boolean> handler = new HandlerCallServiceWrapper<>();
            handler.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    // Any error is turned into a false result, so the callback cannot tell a
                    // failed check from a server answer of false.
                    if (callback != null) {
                        callback.onCheckResult(false);
                    }
                }

                @Override
                public void Success(Object object) {
                    // The server's Boolean is passed to the callback as it is.
                    Boolean isSynced = (Boolean) object;
                    if (callback != null) {
                        callback.onCheckResult(isSynced);
                    }

                }
            });
        } catch (Exception ex) {
            // An exception before the call is sent is only logged, and the callback is never
            // invoked in that case.
            MISACommon.handleException(ex, "SignerPresenter checkSyncCert");
        }
    }

    /**
     * tải phôi lên
     *
     * @param req
     */
    @Override
    public void uploadPositionInDocument(MISAWSSignManagementSaveDocumentReq req, ArrayList<PositionSignature> positionSignatures, MISAWSFileManagementOptionSignatureDto optionSignature, SignDocumentFragment.ICallbackUploadtDocument callbackUploadDocument) {

        try {
            // A null request does nothing and the callback is not told; otherwise only the request
            // and the callback are given to SaveSignFlowTask, which runs on its own thread.
            if (req != null) {

                Thread thread = new Thread(new SaveSignFlowTask(this, req, callbackUploadDocument));
                thread.start();
            }
        } catch (Exception ex) {
            // This catch only covers starting the thread and reports failure to the callback
            // before logging.
            callbackUploadDocument.uploadDocumentFail();
            MISACommon.handleException(ex, " sentDocument");
        }
    }

    /**
     * ký số
     *
     * @param gpsCoordinates
     */
    //Ký có chữ ký số
    @Override
    public void signPDFWithDigitalSignature(boolean isSignElectric, List<MISAWSSignCoreCalculateDocumentRes> response, MISAWSSignManagementSaveDocumentResponse signManagementResponse, Signature signature, Signature
            signatureElectric, List<String> listSignatureChar, int option, ArrayList<PositionSignature> listSignSelected, MISAWSFileManagementOptionSignatureDto
                                                    signatureOption, SingleShotLocationProvider.GPSCoordinates
                                                    gpsCoordinates, SignDocumentFragment.ICallbackUploadtDocument callbackUploadDocument) {
        try {
            // Only the save response and the signature strings are checked up front.
            // listSignSelected and response are used without checks once the document has files,
            // so a null there ends in the catch and uploadDocumentFail.
            if (signManagementResponse == null || listSignatureChar == null) {
                if (callbackUploadDocument != null) {
                    callbackUploadDocument.uploadDocumentFail();
                }
                return;
            }
            // The sign-core client is created with 100 as its second argument, as in electronic
            // signing, unlike calculateHash.
            FileSignApi messageService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE, 100).createService(FileSignApi.class);

            MISAWSSignCoreSignDocumentReq request = new MISAWSSignCoreSignDocumentReq();
            MISAWSSignCoreSignPdfReq electronicSignReq = new MISAWSSignCoreSignPdfReq();
            ArrayList<MISAWSSignCoreFilesToSign> filesToSigns = new ArrayList<>();

            List<MISAWSSignManagementFileInfo> signManagementFileInfoList = signManagementResponse.getFileInfos();

            Gson gson = new Gson();
            if (signManagementFileInfoList != null && signManagementFileInfoList.size() > 0) {
                // This flag is shared across all files: it turns true as soon as any matched
                // position in any file has its digital-signature flag explicitly false, and it
                // decides whether the electronic part is attached to the request.
                boolean isElectricSign = false;
                for (MISAWSSignManagementFileInfo fileInfo : signManagementFileInfoList) {

                    // With no selected positions, no file entries are built, but the request is
                    // still sent with the calculation results and the signature strings.
                    if (listSignSelected.size() > 0) {
                        MISAWSSignCoreFilesToSign filesToSigns1 = new MISAWSSignCoreFilesToSign();
                        String fileInfoId = fileInfo.getFileId();
                        filesToSigns1.setFileId(fileInfoId);
                        // The electronic signature id goes on the file entry only when signing
                        // with an electronic signature and signatureElectric is non-null.
                        if (isSignElectric) {
                            //Có ký thường
                            if (signatureElectric != null)
                                filesToSigns1.setSignatureId(signatureElectric.getSignatureId());
                        }
                        ArrayList<String> listPositionId = new ArrayList<>();
                        ArrayList<String> listPositionAll = new ArrayList<>();
                        boolean isPosition = false;
                        ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto> uploadSignatureDtoArrayList = new ArrayList<>();
                        for (PositionSignature positionSignature : listSignSelected) {

                            // Positions that match neither the file's objectId nor its fileId are
                            // skipped; this is the same matching rule as in calculateHash, written
                            // as its negation.
                            if ((MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) || !positionSignature.getFileObjectId().equals(fileInfo.getObjectId())) &&
                                    (MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) || !positionSignature.getFileInfoId().equals(fileInfoId)))
                                continue;

                            isPosition = true;

                            // An explicit false flag marks an electronic position, so its id goes
                            // to listPositionId and sets isElectricSign. For P1 (true, id 1), P2
                            // (false, id 2) and P3 (null, id 3) the result is listPositionId [2]
                            // and listPositionAll [1, 2, 3].
                            if (positionSignature.getIsRequiredDigitalSignature() != null && !positionSignature.getIsRequiredDigitalSignature()) {
                                isElectricSign = true;
                                listPositionId.add(positionSignature.getId().toString());
                            }

                            // Every matched position must have a non-null id here, because
                            // toString is called on it, unlike calculateHash, which skips null
                            // ids.
                            listPositionAll.add(positionSignature.getId().toString());

                            // A DTO is built for every matched position whatever its flag, unlike
                            // calculateHash, which sends only the digital ones.
                            MISAWSSignCoreSignUpdatePositionSignatureDto uploadSignatureDto = new MISAWSSignCoreSignUpdatePositionSignatureDto();
                            uploadSignatureDto.setPositionX(positionSignature.getPositionX());
                            uploadSignatureDto.setPositionY(positionSignature.getPositionY());
                            uploadSignatureDto.setWidth(positionSignature.getWidth());
                            uploadSignatureDto.setHeight(positionSignature.getHeight());
                            uploadSignatureDto.setPage(positionSignature.getPage());
                            uploadSignatureDto.setId(positionSignature.getId());
                            uploadSignatureDto.setTypeSignature(positionSignature.getTypeSignature());
                            uploadSignatureDto.setSignatureImageSize(positionSignature.getSignatureImageSize());
                            CustomFieldValue customFieldValue = positionSignature.getCustomFieldValue();

                            // The custom field is copied into a CustomValue, with the font family
                            // mapped through SignatureFontFamily and a null text sent as "", and
                            // then stored on the DTO as a JSON string.
                            if (customFieldValue != null) {
                                CustomValue customValue = new CustomValue();
                                customValue.setBold(customFieldValue.isBold());
                                customValue.setItalic(customFieldValue.isItalic());
                                customValue.setFontFamily(CommonEnum.SignatureFontFamily.getString(customFieldValue.getFontFamily()));
                                customValue.setSelected(customFieldValue.getSelected());
                                customValue.setColor(customFieldValue.getColor());
                                String text = customFieldValue.getText() == null ? "" : customFieldValue.getText();
                                customValue.setText(text);

                                String customValueJson = new Gson().toJson(customValue);
                                uploadSignatureDto.setCustomValue(customValueJson);
                            }
                            // The font size is passed as it is here, without the default of 12
                            // that the other two request builders apply.
                            uploadSignatureDto.setFontSize(positionSignature.getFontSize());
                            uploadSignatureDto.setLang(MISACommon.getUserLanguage().contains("en") ? "en" : "vi");
                            // Each attachment sends the file name as both name and original name
                            // and the objectId as both id and objectId, tagged with the current
                            // user.
                            if (positionSignature.getFiles() != null) {
                                ArrayList<MISAWSSignCoreFileAttachmentBySign> files = new ArrayList<>();
                                for (UploadFileRes file : positionSignature.getFiles()) {
                                    MISAWSSignCoreFileAttachmentBySign fileRequest = new MISAWSSignCoreFileAttachmentBySign();
                                    fileRequest.setName(file.getFileName());
                                    fileRequest.setOriginalName(file.getFileName());
                                    fileRequest.setId(file.getObjectId());
                                    fileRequest.setObjectId(file.getObjectId());
                                    // The user id must be in UUID form. If it is not,
                                    // UUID.fromString throws, and the catch at the end of this
                                    // method reports the failure to the callback.
                                    fileRequest.setUserId(UUID.fromString(MISACommon.getUserId()));
                                    // The full name here comes from MISACommon.getUserName, while
                                    // electronic signing takes it from the cached user info.
                                    fileRequest.setFullName(MISACommon.getUserName());
                                    files.add(fileRequest);
                                }
                                uploadSignatureDto.setFiles(files);
                            }
                            uploadSignatureDto.setIsRequiredDigitalSignature(positionSignature.getIsRequiredDigitalSignature());
                            uploadSignatureDtoArrayList.add(uploadSignatureDto);

                            // The caller's calculation results are changed in place. Every result
                            // for this file gets electronic positions appended to its own lists
                            // when those lists exist, and its signatureId replaced with the id of
                            // signature, which therefore must be non-null.
                            for (MISAWSSignCoreCalculateDocumentRes documentRes : response) {
                                if (documentRes.getFileId() != null && documentRes.getFileId().equals(fileInfoId)) {
                                    if (positionSignature.getIsRequiredDigitalSignature() != null && !positionSignature.getIsRequiredDigitalSignature()) {
                                        if (documentRes.getListPositionId() != null) {
                                            documentRes.getListPositionId().add(positionSignature.getId().toString());
                                        }
                                        if (documentRes.getListPositionSignature() != null) {
                                            documentRes.getListPositionSignature().add(uploadSignatureDto);
                                        }
                                        documentRes.setSignatureId(signature.getSignatureId());
                                    }
                                    // This runs only for entries of this file and assigns the
                                    // list object itself, not a copy, so each entry holds its
                                    // own file's list with everything added to it.
                                    documentRes.setListPositionIdAll(listPositionAll);
                                }
                            }

                        }
                        // Files without any matching position are left out of the electronic
                        // request entirely.
                        if (isPosition) {
                            //Set list Positon
                            filesToSigns1.setListPositionId(listPositionId);
                            filesToSigns1.setListPositionIdAll(listPositionAll);
                            filesToSigns1.setListPositionSignature(uploadSignatureDtoArrayList);
                            filesToSigns.add(filesToSigns1);
                        }
                    }
                }

                // The electronic request is filled only after all files are processed, so it holds
                // the entries of every file that had a matching position.
                electronicSignReq.setListFileToSign(filesToSigns);
                electronicSignReq.setSignType(option);
                electronicSignReq.setSignOnDevice(2);

                // The option DTO is converted by a Gson round trip: fields are carried over by
                // their JSON names, and any field without a counterpart in
                // MISAWSSignCoreOptionSignature is dropped.
                if (signatureOption != null) {
                    electronicSignReq.setOptionText(true);
                    String signatureBySignModel = gson.toJson(signatureOption);
                    MISAWSSignCoreOptionSignature signCoreSign = gson.fromJson(signatureBySignModel, MISAWSSignCoreOptionSignature.class);
                    electronicSignReq.setOptionSignature(signCoreSign);
                } else {
                    electronicSignReq.setOptionText(false);
                }

                // The electronic part carries its own device object; its location is the
                // coordinates JSON, or "{}" without coordinates.
                MISAWSSignCoreDevice device = new MISAWSSignCoreDevice();
                device.setDeviceName(Build.BRAND + " " + Build.MODEL);
                if (gpsCoordinates != null) {
                    String str = new Gson().toJson(gpsCoordinates);
                    device.setLocation(str);
                } else {
                    device.setLocation("{}");
                }
                device.setDeviceOS("Android");
                electronicSignReq.setDevice(device);
                electronicSignReq.setListSignDocumentCombineRemote(new ArrayList<>());
                // The electronic part is attached only when at least one electronic position was
                // found; otherwise the request carries only digital data.
                if (isElectricSign)
                    request.setElectronicSignReq(electronicSignReq);
            }

            // The calculation results, including any changes made above, are always sent, even
            // when the document has no files.
            request.setCalculateRes(response);

            // The outer request gets a second device object with the same name, location and OS as
            // the electronic part.
            MISAWSSignCoreDevice device = new MISAWSSignCoreDevice();
            device.setDeviceName(Build.BRAND + " " + Build.MODEL);
            if (gpsCoordinates != null) {
                String str = new Gson().toJson(gpsCoordinates);
                device.setLocation(str);
            } else {
                device.setLocation("{}");
            }
            device.setDeviceOS("Android");
            request.setDevice(device);
            ArrayList<String> listSignature = new ArrayList<>();
            // The signature strings are copied into a new list, so later changes to the caller's
            // list do not affect the request.
            listSignature.addAll(listSignatureChar);
            request.setSignatures(listSignature);
            // digitalSignReq is set to true only when not signing with an electronic signature;
            // otherwise it keeps the model's default.
            if (!isSignElectric) {
                request.setDigitalSignReq(true);
            }

            Call<MISAWSSignCoreSignDocumentRes> call = messageService.apiV1FilePdfRemoteV2Post(request);
            HandlerCallServiceWrapper<MISAWSSignCoreSignDocumentRes> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    // Errors reach only the callback; without a callback a failed call is not
                    // reported at all.
                    if (callbackUploadDocument != null) {
                        callbackUploadDocument.uploadDocumentFail();
                    }
                }

                @Override
                public void Success(Object object) {

                    MISAWSSignCoreSignDocumentRes item = (MISAWSSignCoreSignDocumentRes) object;
                    if (callbackUploadDocument != null) {
                        // The first id in the returned document list is sent to the callback as a
                        // string, and "" when the list is null or empty, so the answer itself must
                        // be non-null here.
                        String documentId = "";

                        List listData = item.getListDocumentId();
                        if (listData != null && listData.size() > 0) {
                            documentId = listData.get(0).toString();
                        }

                        callbackUploadDocument.uploadDocumentSuccess(documentId);
                    } else {
                        // Without a callback the only report on a successful call is view.onFail.
                        view.onFail();
                    }
                }
            });
        } catch (Exception exception) {

            // Building errors are logged and reported to the callback only, never to the view.
            MISACommon.handleException(exception, " signDocumentWithOnlyDigitalSignature");
            if (callbackUploadDocument != null) {
                callbackUploadDocument.uploadDocumentFail();
            }
        }

    }

    /**
     * ký điện tử
     *
     * @param gpsCoordinates
     */
    public void signPDFWithElectronicSignature(MISAWSSignManagementSaveDocumentResponse saveDocumentResponse, Signature signature, int option, ArrayList<PositionSignature> listSignSelected, MISAWSFileManagementOptionSignatureDto signatureOption, SingleShotLocationProvider.GPSCoordinates
            gpsCoordinates, SignDocumentFragment.ICallbackUploadtDocument callbackUploadDocument) {

        try {
            // Both the save response and the signature are required, because the signature id goes
            // on every file entry; a missing one is reported as an upload failure.
            if (saveDocumentResponse == null || signature == null) {
                if (callbackUploadDocument != null) {
                    callbackUploadDocument.uploadDocumentFail();
                }
                return;
            }
            FileSignApi messageService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE, 100).createService(FileSignApi.class);

            MISAWSSignCoreSignPdfReq request = new MISAWSSignCoreSignPdfReq();
            ArrayList<MISAWSSignCoreFilesToSign> filesToSigns = new ArrayList<>();

            List<MISAWSSignManagementFileInfo> signManagementFileInfoList = saveDocumentResponse.getFileInfos();

            Gson gson = new Gson();

            // A document without files returns here with no report to the callback or the view,
            // unlike a null response, which is reported as a failure.
            if (signManagementFileInfoList == null || signManagementFileInfoList.size() <= 0) {
                return;
            }
            for (MISAWSSignManagementFileInfo fileInfo : signManagementFileInfoList) {
                // listSignSelected is used without a null check, so a null list ends in the catch;
                // an empty list yields no file entries, and the request is still sent.
                if (listSignSelected.size() > 0) {
                    MISAWSSignCoreFilesToSign filesToSigns1 = new MISAWSSignCoreFilesToSign();
                    String fileInfoId = fileInfo.getFileId();
                    filesToSigns1.setFileId(fileInfoId);

                    // Every file entry carries the same signature id.
                    filesToSigns1.setSignatureId(signature.getSignatureId());

                    ArrayList<String> listPositionId = new ArrayList<>();
                    ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto> uploadSignatureDtoArrayList = new ArrayList<>();
                    boolean isPosition = false;
                    for (PositionSignature positionSignature : listSignSelected) {

                        // The same file-matching rule as the other two builders: objectId or
                        // fileId, and empty values never match.
                        if ((MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) || !positionSignature.getFileObjectId().equals(fileInfo.getObjectId())) &&
                                (MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) || !positionSignature.getFileInfoId().equals(fileInfoId)))
                            continue;


                        isPosition = true;
                        // A null id is left out of the id list, but the position still gets a DTO;
                        // every matched position is sent whatever its digital-signature flag.
                        if (positionSignature.getId() != null)
                            listPositionId.add(positionSignature.getId().toString());
                        MISAWSSignCoreSignUpdatePositionSignatureDto uploadSignatureDto = new MISAWSSignCoreSignUpdatePositionSignatureDto();
                        uploadSignatureDto.setPositionX(positionSignature.getPositionX());
                        uploadSignatureDto.setPositionY(positionSignature.getPositionY());
                        uploadSignatureDto.setWidth(positionSignature.getWidth());
                        uploadSignatureDto.setHeight(positionSignature.getHeight());
                        uploadSignatureDto.setPage(positionSignature.getPage());
                        uploadSignatureDto.setId(positionSignature.getId());
                        uploadSignatureDto.setTypeSignature(positionSignature.getTypeSignature());
                        uploadSignatureDto.setSignatureImageSize(positionSignature.getSignatureImageSize());
                        CustomFieldValue customFieldValue = positionSignature.getCustomFieldValue();
                        // A CustomValue is created for every position but is serialised onto the
                        // DTO only when the position has a custom field.
                        CustomValue customValue = new CustomValue();
                        if (customFieldValue != null) {

                            customValue.setBold(customFieldValue.isBold());
                            customValue.setItalic(customFieldValue.isItalic());
                            customValue.setFontFamily(CommonEnum.SignatureFontFamily.getString(customFieldValue.getFontFamily()));
                            customValue.setSelected(customFieldValue.getSelected());
                            customValue.setColor(customFieldValue.getColor());
                            String text = customFieldValue.getText() == null ? "" : customFieldValue.getText();
                            customValue.setText(text);

                            String customValueJson = new Gson().toJson(customValue);
                            uploadSignatureDto.setCustomValue(customValueJson);
                        }

                        // A missing font size defaults to 12, as in calculateHash.
                        uploadSignatureDto.setFontSize(positionSignature.getFontSize() != null ? positionSignature.getFontSize().floatValue() : 12f);
                        uploadSignatureDto.setIsRequiredDigitalSignature(positionSignature.getIsRequiredDigitalSignature());
                        uploadSignatureDtoArrayList.add(uploadSignatureDto);
                        if (positionSignature.getFiles() != null) {
                            ArrayList<MISAWSSignCoreFileAttachmentBySign> files = new ArrayList<>();
                            for (UploadFileRes file : positionSignature.getFiles()) {
                                MISAWSSignCoreFileAttachmentBySign fileRequest = new MISAWSSignCoreFileAttachmentBySign();
                                fileRequest.setName(file.getFileName());
                                fileRequest.setOriginalName(file.getFileName());
                                fileRequest.setId(file.getObjectId());
                                fileRequest.setObjectId(file.getObjectId());
                                // The user id must parse as a UUID, or the exception reaches the
                                // catch and the upload is reported as failed.
                                fileRequest.setUserId(UUID.fromString(MISACommon.getUserId()));

                                if (MISACommon.getUserInfoInCache() != null) {

                                    // The full name is the cached user's name, falling back to the
                                    // user name when the name is null; without cached user info
                                    // the full name stays unset.
                                    fileRequest.setFullName(MISACommon.getUserInfoInCache().getName() != null ? MISACommon.getUserInfoInCache().getName() : MISACommon.getUserInfoInCache().getUserName());
                                }
                                files.add(fileRequest);
                            }
                            uploadSignatureDto.setFiles(files);
                        }
                    }

                    // Only files with at least one matching position are added to the request.
                    if (isPosition) {
                        //Set list Positon
                        filesToSigns1.setListPositionId(listPositionId);
                        filesToSigns1.setListPositionSignature(uploadSignatureDtoArrayList);
                        filesToSigns.add(filesToSigns1);
                    }
                }
            }

            // The request is sent even when no file entry was built.
            request.setListFileToSign(filesToSigns);
            request.setSignType(option);
            request.setSignOnDevice(2);

            if (signatureOption != null) {
                request.setOptionText(true);
                String signatureBySignModel = gson.toJson(signatureOption);
                MISAWSSignCoreOptionSignature signCoreSign = gson.fromJson(signatureBySignModel, MISAWSSignCoreOptionSignature.class);
                request.setOptionSignature(signCoreSign);
            } else {
                request.setOptionText(false);
            }

            MISAWSSignCoreDevice device = new MISAWSSignCoreDevice();
            device.setDeviceName(Build.BRAND + " " + Build.MODEL);
            if (gpsCoordinates != null) {
                String str = new Gson().toJson(gpsCoordinates);
                device.setLocation(str);
            } else {
                device.setLocation("{}");
            }
            device.setDeviceOS("Android");
            request.setDevice(device);

            // Plain Retrofit enqueue is used here, so success is judged from the body's success
            // flag rather than by HandlerCallServiceWrapper.
            Call<MISAWSSignCoreSignPdfRes> call = messageService.apiV1FilePdfPost(request);
            call.enqueue(new Callback<MISAWSSignCoreSignPdfRes>() {
                @Override
                public void onFailure(Call<MISAWSSignCoreSignPdfRes> call, Throwable t) {

                    if (callbackUploadDocument != null) {
                        callbackUploadDocument.uploadDocumentFail();
                    } else {
                        view.onFail();
                    }
                }

                @Override
                public void onResponse(Call<MISAWSSignCoreSignPdfRes> call, Response<MISAWSSignCoreSignPdfRes> response) {
                    // Success needs a body whose success flag is true. With a callback, the first
                    // document id is sent when it is non-empty, and an empty id is reported to the
                    // callback as a failure. When the id list is missing or empty, the view gets
                    // onFail even though a callback exists.
                    if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess() == true) {
                        if (callbackUploadDocument != null) {
                            if (response.body().getListDocumentId() != null && response.body().getListDocumentId().size() > 0) {
                                String documentId = response.body().getListDocumentId().get(0).toString();

                                if (!TextUtils.isEmpty(documentId)) {
                                    callbackUploadDocument.uploadDocumentSuccess(documentId);
                                } else {
                                    callbackUploadDocument.uploadDocumentFail();
                                }
                            } else {
                                view.onFail();
                            }
                        } else {
                            view.onFail();
                        }
                    } else {
                        // A failed answer with error code 1 always goes to the view as an invalid
                        // signature, even when a callback was supplied. Other failures go to the
                        // callback, or to the view without one.
                        if (response.body() != null && response.body().getErrorCode() != null && response.body().getErrorCode() == 1) {
                            view.showSignatureInvalid();
                        } else if (callbackUploadDocument != null) {

                            callbackUploadDocument.uploadDocumentFail();
                        } else {
                            view.onFail();
                        }
                    }
                }
            });
        } catch (Exception ex) {

            // Building errors, including a UUID that does not parse, are reported to the callback
            // if one was given and otherwise to the view.
            MISACommon.handleException(ex, " signPDF");
            if (callbackUploadDocument != null) {
                callbackUploadDocument.uploadDocumentFail();
            } else {
                view.onFail();
            }
        }


    }

    /**
     * tải tệp lên
     */
    public void uploadFiles(String filePath) {
        try {
            File file;
            if (filePath.contains("/data/user/0")) {
                file = new File(filePath);
            } else {
                Uri myUri = Uri.parse(filePath);
                file = new File(myUri.getPath());
            }

            // The media type is "application/" followed by the extension, so if getFileExtension
            // returns "pdf" the part is typed "application/pdf".
            RequestBody requestFile = RequestBody.create(MediaType.parse(String.format("%s%s", "application/", MISACommon.getFileExtension(file))), file);
            // The file is sent as a multipart part named "Files", using the file's own name.
            MultipartBody.Part fileRequest = MultipartBody.Part.createFormData("Files", file.getName(), requestFile);

            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            // 60-second read and connect timeouts are set on this client's OkHttp builder before
            // the service is created from it.
            apiClient.getOkBuilder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS);
            Call<List<MISAWSFileManagementUploadFileRes>> call = apiClient.createService(FilesApi.class).apiV2FilesUploadPost(fileRequest);
            HandlerCallServiceWrapper<List<MISAWSFileManagementUploadFileRes>> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    // The server's error code goes to the view, and "0" is sent when there is no
                    // error info, the same code the catch uses.
                    if (error != null) {
                        view.uploadFileFail(error.getCode());
                    } else {
                        view.uploadFileFail("0");
                    }
                }

                @Override
                public void Success(Object object) {
                    List<MISAWSFileManagementUploadFileRes> items = (List) object;
                    // A null or empty upload result is ignored without telling the view.
                    if (items != null && items.size() > 0) {
                        view.uploadFileSuccess(items);
                    }
                }
            });
        } catch (Exception ex) {
            view.uploadFileFail("0");
            MISACommon.handleException(ex, "SignerPresenter uploadFiles");
        }
    }

    public void removeBackgroundSignature(ImageSignatureParam param) {
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);

            // The image parameters go to the file-management host; any error leads to
            // removeBackgroundSignatureFail.
            Call<ImageSignatureResponse> call = apiClient.createService(APIService.class).removeBackgroundSignature(param);
            HandlerCallServiceWrapper<ImageSignatureResponse> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
            handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    view.removeBackgroundSignatureFail();
                }

                @Override
                public void Success(Object object) {
                    ImageSignatureResponse response = (ImageSignatureResponse) object;
                    // The response goes to the view without a null check.
                    view.removeBackgroundSignatureSuccess(response);
                }
            });

        } catch (Exception ex) {
            // A build-time exception is only logged, so the view gets neither success nor failure.
            MISACommon.handleException(ex, "SignatureSettingPresenter removeBackgroundSignature");
        }
    }



    public void getLocation(String tag_fileId) {
        try {
            // The file tag goes to SignerLocationTask, which is given this presenter and runs on
            // its own thread; this method returns at once.
            Thread thread = new Thread(new SignerLocationTask(this, tag_fileId));
            thread.start();

        } catch (Exception exception) {
            MISACommon.handleException(exception, "SignerPresenter getLocation");
        }
    }

}
