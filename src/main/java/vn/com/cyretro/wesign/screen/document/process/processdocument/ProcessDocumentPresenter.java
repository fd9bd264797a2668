package vn.com.cyretro.wesign.screen.document.process.processdocument;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.EmailApi;
import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementHasPassWord;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumnetReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDevice;
import vn.com.cyretro.sdk.model.MISAWSSignCoreFileAttachmentBySign;
import vn.com.cyretro.sdk.model.MISAWSSignCoreFilesToSign;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignature;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignaturePropertySize;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignPdfRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreSignUpdatePositionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.model.CustomValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * The view passed to the constructor is stored by BasePresenter and is the `view` used in every
 * response callback below. The class declares no fields of its own, so requests share no state
 * except the calculate-hash result objects that callers pass into the signing methods, which those
 * methods change in place.
 */
public class ProcessDocumentPresenter extends BasePresenter<IProcessDocumentView> implements IProcessDocumentPresenter {
    public ProcessDocumentPresenter(IProcessDocumentView view) {
        super(view);
    }

    /**
     * Duyệt danh sách tài liệu đã được chọn
     *
     * @param listFilter
     */
    @Override
    public void approvalDocument(List<MISAWSFileManagementApproveDocumentReq> listFilter) {
        // Posts every selected approval request to the file-management service in a single call.
        // On a reply the loading indicator is hidden first. A non-null list goes to
        // approvalDocumentSuccess; a null body or a service error both end in
        // approvalDocumentFail. An exception thrown while the client or call is being built is
        // caught below and goes only to the common exception handler, so the view gets no fail
        // call in that case.
        try {

            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            DocumentsApi service = apiClient.createService(DocumentsApi.class);
            // The request and response bodies carry dates in this pattern, which has no zone
            // offset, so values are read and written in the device's default locale.
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            Call<List<MISAWSFileManagementApproveDocumentRes>> call = service.apiV1DocumentsApproveMultiDocumentPost(listFilter);
            new HandlerCallServiceWrapper<List<MISAWSFileManagementApproveDocumentRes>>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<List<MISAWSFileManagementApproveDocumentRes>>() {
                        @Override
                        public void Success(List<MISAWSFileManagementApproveDocumentRes> data) {
                            view.hideLoading();
                            // A reply with an empty body is treated as a failed approval rather
                            // than as an empty success list.
                            if (data != null) {
                                view.approvalDocumentSuccess(data);
                            } else {
                                view.hideLoading();
                                view.approvalDocumentFail();
                            }
                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            view.approvalDocumentFail();
                            view.hideLoading();
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter processDocument");
        }
    }

    /**
     * Tính toán hash
     *
     * @param lstDigital
     * @param digitalCertificate
     */
    public void calculateHash(String documentName, List<MISAWSFileManagementDocumentDigitalSign> lstDigital,
                              Certificate digitalCertificate, Signature signatureTemplate,
                              List<PositionSignature> lstPosition,
                              SingleShotLocationProvider.GPSCoordinates gpsCoordinates,
                              ProcessDocumentFragment.ICallbackSignDocument... callbackSignDocuments) {
        // Builds the hash-calculation request for remote signing and posts it to the sign-core
        // calculate-hash endpoint. The request is filled only when the template, the certificate
        // and lstDigital are all non-null. If any of them is null, the request carries only the
        // device-request value and is posted anyway. Each file of each digital-sign entry becomes
        // a sign-core file DTO. It then gets the positions from lstPosition that belong to it and
        // require a digital signature, with image sizes adjusted for the template's text options.
        // A non-empty result goes to calculateHashSuccess, and the caller passes it on to a
        // signing method.
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
            FileSignApi service = apiClient.createService(FileSignApi.class);
            MISAWSSignCoreCalculateDocumnetReq misawsSignCoreCalculateDocumnetReq = new MISAWSSignCoreCalculateDocumnetReq();
            List<MISAWSSignCoreFilesToSign> lstFileToSignFinal = new ArrayList<>();
            misawsSignCoreCalculateDocumnetReq.setDeviceRequest(2);//android = 2
            //Nếu signatureTemplate null là Chỉ ký số. ký pdf không ký dự báo
            if (signatureTemplate != null && digitalCertificate != null && lstDigital != null) {
                misawsSignCoreCalculateDocumnetReq.setCertName(digitalCertificate.getName());
                for (MISAWSFileManagementDocumentDigitalSign item : lstDigital) {
                    if (item != null && item.getListFiSign() != null) {

                        // The file list is serialized and read back as sign-core DTOs. Gson
                        // matches fields by name, so only fields whose names are shared by both
                        // models carry over, and the new objects do not share state with the
                        // entries in lstDigital.
                        String misawsSignCoreFilesToSigns = new Gson().toJson(item.getListFiSign());
                        List<MISAWSSignCoreFilesToSign> lstFile = new Gson()
                                .fromJson(misawsSignCoreFilesToSigns,
                                        new TypeToken<ArrayList<MISAWSSignCoreFilesToSign>>() {
                                        }.getType());
                        if (lstFile != null) {
                            // The converted objects themselves are added here, so the changes made
                            // to them further down, in this loop and in the position pass, are the
                            // ones the request sends.
                            lstFileToSignFinal.addAll(lstFile);
                        }
                        for (MISAWSSignCoreFilesToSign fileItem :
                                lstFile) {
                            //Add list chữ ký số của từng file
                            for (MISAWSFileManagementFileDigitalSign itemFilePosition : item.getListFiSign()) {
                                String misaWsSignCoreSigningSessions = new Gson().toJson(itemFilePosition.getListPosition());
                                List<MISAWSSignCoreSignUpdatePositionSignatureDto> lst2 = new Gson()
                                        .fromJson(misaWsSignCoreSigningSessions, new TypeToken<ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto>>() {
                                        }.getType());
                                fileItem.setListPositionSignature(lst2);
                            }

                            // Every converted file is stamped with the template's signature id,
                            // which the server uses together with the certificate fields set
                            // below.
                            fileItem.setSignatureId(signatureTemplate.getSignatureId());
                        }
                    }
                }
                // Các vị trí được ký bằng số (appraiser  hoặc appraiser yes)
                if (lstFileToSignFinal.size() > 0) {
                    // Rebuilds each collected file's position id list and position list from
                    // lstPosition. When lstPosition is null or empty, both lists are set to empty
                    // lists, replacing the positions copied in the loop above.
                    for (MISAWSSignCoreFilesToSign fileToSign : lstFileToSignFinal
                    ) {
                        String fileId = fileToSign.getFileId();
                        List<String> lstPositionId = new ArrayList<>();
                        List<MISAWSSignCoreSignUpdatePositionSignatureDto> lstPositionDigital = new ArrayList<>();
                        //Visible Signature
                        if (lstPosition != null && lstPosition.size() > 0) {
                            //Update lại vị trí đã chọn
                            for (PositionSignature itemPosition
                                    : lstPosition
                            ) {
                                // A new size object is built for each position, so halving the
                                // width below never changes the size object held by the
                                // PositionSignature itself.
                                MISAWSSignCoreOptionSignaturePropertySize signature = new MISAWSSignCoreOptionSignaturePropertySize();
                                MISAWSSignCoreOptionSignaturePropertySize signatureSet = itemPosition.getSignatureImageSize();
                                if (signatureSet != null) {
                                    signature.setWidth(signatureSet.getWidth());
                                    signature.setHeight(signatureSet.getHeight());
                                }
                                // A position belongs to the file when either its FileObjectId or
                                // its FileInfoId equals the file id. A null or empty id on the
                                // position never matches.
                                if ((!MISACommon.isNullOrEmpty(itemPosition.getFileObjectId())
                                        && itemPosition.getFileObjectId().equals(fileId)
                                ) || (!MISACommon.isNullOrEmpty(itemPosition.getFileInfoId())
                                        && itemPosition.getFileInfoId().equals(fileId))) {
                                    // Only positions flagged as requiring a digital signature
                                    // enter the hash request. Their ids are collected only when
                                    // the id is non-null, so the id list and the DTO list can
                                    // differ in length if a digital position has no id.
                                    if (itemPosition.getId() != null && itemPosition.getIsRequiredDigitalSignature() != null
                                            && itemPosition.getIsRequiredDigitalSignature()) {
                                        lstPositionId.add(itemPosition.getId().toString());
                                    }
                                    if (itemPosition.getIsRequiredDigitalSignature() != null
                                            && itemPosition.getIsRequiredDigitalSignature()) {
                                        MISAWSSignCoreSignUpdatePositionSignatureDto positionSigning = new MISAWSSignCoreSignUpdatePositionSignatureDto();
                                        positionSigning.setPositionX(itemPosition.getPositionX());
                                        positionSigning.setPositionY(itemPosition.getPositionY());
                                        positionSigning.setPage(itemPosition.getPage());
                                        positionSigning.setId(itemPosition.getId());
                                        positionSigning.setTypeSignature(itemPosition.getTypeSignature());
                                        // When the template shows any text part (address, detail,
                                        // time, logo or owner) and a width is known, the image
                                        // takes half the box width so the text can use the other
                                        // half. For example, a width of 200 and a height of 80
                                        // become 100 and 80.
                                        if (signatureSet != null
                                                && (signatureTemplate.isAddress()
                                                || signatureTemplate.isDetail()
                                                || signatureTemplate.isTime()
                                                || signatureTemplate.isLogo()
                                                || signatureTemplate.isOwner())
                                                && signatureSet.getWidth() != null
                                        ) {
                                            signature.setHeight(signatureSet.getHeight());
                                            signature.setWidth(signatureSet.getWidth() / 2);
                                        }
                                        positionSigning.setSignatureImageSize(signature);
                                        positionSigning.setHeight(itemPosition.getHeight());
                                        positionSigning.setWidth(itemPosition.getWidth());
                                        positionSigning.setIsRequiredDigitalSignature(itemPosition.getIsRequiredDigitalSignature());
                                        // The language is "en" whenever the user language string
                                        // contains "en", such as "en-US", and "vi" for any other
                                        // value.
                                        positionSigning.setLang(MISACommon.getUserLanguage()
                                                .contains("en") ? "en" : "vi");
                                        // A missing font size falls back to 12.
                                        positionSigning.setFontSize(itemPosition.getFontSize() != null ? itemPosition.getFontSize().floatValue() : 12f);
                                        lstPositionDigital.add(positionSigning);
                                    }
                                }
                            }
                        }
                        fileToSign.setListPositionId(lstPositionId);
                        fileToSign.setListPositionSignature(lstPositionDigital);
                    }
                }
                // The sign type and on-device values match the ones the signing requests below
                // mark as remote and mobile.
                misawsSignCoreCalculateDocumnetReq.setListFileToSign(lstFileToSignFinal);
                misawsSignCoreCalculateDocumnetReq.setSignType(1);
                misawsSignCoreCalculateDocumnetReq.setSignOnDevice(2);
                // The text option is on when at least one of the five template text flags is set,
                // the same test used for halving the image width.
                if (signatureTemplate.isAddress()
                        || signatureTemplate.isDetail()
                        || signatureTemplate.isTime()
                        || signatureTemplate.isLogo()
                        || signatureTemplate.isOwner()) {
                    misawsSignCoreCalculateDocumnetReq.setOptionText(true);
                } else {
                    misawsSignCoreCalculateDocumnetReq.setOptionText(false);
                }
                MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
                misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                // The coordinates are serialized here, but the JSON is used only when they exist.
                // Without coordinates the location is the empty JSON object "{}".
                String location = new Gson().toJson(gpsCoordinates);
                if (gpsCoordinates != null) {

                    misawsSignCoreDevice.setLocation(location);
                } else {
                    misawsSignCoreDevice.setLocation("{}");
                }
                misawsSignCoreDevice.setDeviceOS("Android");
                misawsSignCoreCalculateDocumnetReq.setDevice(misawsSignCoreDevice);
                // The signing address sent to the server is the same JSON location string stored
                // on the device object.
                misawsSignCoreCalculateDocumnetReq.setAdressSign(misawsSignCoreDevice.getLocation());
                misawsSignCoreCalculateDocumnetReq.setCertAlias(digitalCertificate.getKeyAlias());
                misawsSignCoreCalculateDocumnetReq.setCertificate(digitalCertificate.getCertificate());
                misawsSignCoreCalculateDocumnetReq.setListSignDocumentCombineRemote(new ArrayList<>());
                misawsSignCoreCalculateDocumnetReq.setDeviceId(MISACommon.getDeviceId());
                misawsSignCoreCalculateDocumnetReq.setDocumentName(documentName);
            }
            // The request is posted even when the block above was skipped because the template,
            // certificate or lstDigital was null.
            Call<MISAWSSignCoreCalculateStandardRes> call = service.apiV1FileCalculateHashV3Post(misawsSignCoreCalculateDocumnetReq);
            new HandlerCallServiceWrapper<MISAWSSignCoreCalculateStandardRes>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreCalculateStandardRes>() {
                        @Override
                        public void Success(MISAWSSignCoreCalculateStandardRes data) {
                            // Only a reply with at least one calculate result counts as success. A
                            // null body, or one with a null or empty result list, takes the
                            // failure branches below.
                            if (data != null && data.getCalculateRes() != null && data.getCalculateRes().size() > 0) {
                                view.calculateHashSuccess(data);
                            } else {
                                //Trường hợp ký hàng loạt
                                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                    // In batch signing the first callback gets the reply as is,
                                    // which may be null, and the view is not told.
                                    callbackSignDocuments[0].calculateHashFail(data);
                                } else {
                                    // Without a batch callback, a revoked-certificate error code
                                    // is checked first and then the document-validation code.
                                    // Anything else falls back to onFail.
                                    if (data != null && data.getErrorCode() != null
                                            && data.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)
                                    ) {
                                        view.showCertificateRevocation();
                                    } else if (data != null && data.getErrorCodeValidateSign() != null
                                            && data.getErrorCodeValidateSign() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
                                        view.showSignatureInvalid();
                                    } else {
                                        view.onFail();
                                    }
                                }
                            }
                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            // An expired certificate always opens the expiry popup, even in batch
                            // signing. Revoked or invalid certificates pass their code to the
                            // batch callback, or to the view when none is given. Any other error,
                            // including a null error, reports a plain failure.
                            if (error != null && error.getCode() != null && error.getCode().equals(CommonEnum.WeSignCode.RSCertIsExpired.getValue())) {
                                view.showPopupCertificateExpireDate();
                            } else if (error != null && error.getCode() != null && (error.getCode().equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())
                                    || error.getCode().equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue()))
                            ) {
                                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                    callbackSignDocuments[0].uploadDocumentFailErrorCode(error.getCode());
                                } else {
                                    view.onFailErrorCode(error.getCode());
                                }
                            } else {
                                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                    callbackSignDocuments[0].signDocumentFail("");
                                } else {
                                    view.onFail();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " calculateHash");
        }
    }

    /**
     * Hàm lấy chi tiết tài liệu V2
     *
     * @param docId
     */
    public void getDocumentDetail(String docId) {
        // Fetches the document detail for one id. Unlike the other requests, this method has no
        // try block. UUID.fromString throws IllegalArgumentException for a null or malformed
        // docId, and that exception reaches the caller before any request is made.
        ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        DocumentsApi service = apiClient.createService(DocumentsApi.class);
        Call<MISAWSFileManagementDocumentDetailDto> call = service.apiV1DocumentsDetailV2Get(UUID.fromString(docId), -1);
        new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>()
                .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentDetailDto>() {
                    @Override
                    public void Success(MISAWSFileManagementDocumentDetailDto data) {
                        // A null body counts as a failure, and the view gets getDocsDetailFail.
                        if (data != null)
                            view.getDocsDetailSuccess(data);
                        else
                            view.getDocsDetailFail();
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        view.getDocsDetailFail();
                    }
                });
    }

    /**
     * Kiểm tra thông tin tài liệu có mặc định password hay không
     *
     * @param passWordHDReq
     */
    public void getInfoListSign(List<MISAWSFileManagementHasPassWord> passWordHDReq) {
        // Sends the documents' password-check entries to the file-management service in one call
        // and gets back the filtered multi-sign info. The loading indicator is hidden on every
        // reply; a null body or a service error both end in getInfoListSignFail. Exceptions while
        // building the call go only to the common handler.
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            DocumentsApi service = apiClient.createService(DocumentsApi.class);
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            Call<MISAWSFileManagementFillterDocumentSignMulti> call = service.apiV1DocumentsInfoListSiginPost(passWordHDReq);
            new HandlerCallServiceWrapper<MISAWSFileManagementFillterDocumentSignMulti>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementFillterDocumentSignMulti>() {
                        @Override
                        public void Success(MISAWSFileManagementFillterDocumentSignMulti data) {
                            view.hideLoading();
                            if (data != null) {
                                view.getInfoListSignSuccess(data);
                            } else {
                                view.hideLoading();
                                view.getInfoListSignFail();
                            }
                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            view.getInfoListSignFail();
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentPresenter getInfoListSign");
        }
    }

    /**
     * Reject tài liệu đã chọn
     *
     * @param listReject
     */

    @Override
    public void rejectDocument(List<MISAWSSignManagementEnvelopeRejectDto> listReject) {
        try {
            // Rejections go to the sign-management service's email API, not to the file-management
            // service. The reply body is a plain string: any non-null string, even an empty one,
            // counts as success and is passed to rejectDocumentSuccess.
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT);
            EmailApi service = apiClient.createService(EmailApi.class);
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            Call<String> call = service.apiV1EmailsRejectMultiAprovalPost(listReject);
            new HandlerCallServiceWrapper<String>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<String>() {
                        @Override
                        public void Success(String data) {
                            view.hideLoading();
                            if (data != null) {
                                view.rejectDocumentSuccess(data);
                            } else {
                                view.hideLoading();
                                view.rejectDocumentFail();
                            }
                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            view.rejectDocumentFail();
                            view.hideLoading();
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter rejectDocument");
        }

    }

    /**
     * Ký tài liệu kết hợp chữ ký số và chữ ký dự báo theo remote
     *
     * @param lstDigital
     * @param documenCalculateHashRemote
     * @param lstPosition
     * @param signatureTemplate
     * @param digitalCertificate
     * @param lstCertificate
     * @param gpsCoordinates
     * @param callbackSignDocuments
     */
    public void signCombinePDF(List<MISAWSFileManagementDocumentDigitalSign> lstDigital,
                               List<MISAWSSignCoreCalculateDocumentRes> documenCalculateHashRemote,
                               List<PositionSignature> lstPosition,
                               Signature signatureTemplate,
                               Signature digitalCertificate,
                               List<String> lstCertificate,
                               SingleShotLocationProvider.GPSCoordinates gpsCoordinates,
                               ProcessDocumentFragment.ICallbackSignDocument... callbackSignDocuments) {
        // Signs documents that mix digital positions and electronic (visible, non-digital)
        // positions in one remote request. Each file of lstDigital becomes a sign-core file DTO.
        // Each position in lstPosition is matched to a file and sorted as electronic or digital,
        // and its size is adjusted. Electronic positions are also appended to the calculate-hash
        // entries of the same file. The electronic part is attached to the request only if some
        // electronic position was seen. The calculate-hash list, a copy of lstCertificate and the
        // device data are always sent. Only the batch callback hears the outcome.
        try {
            //Send Request
            if (lstDigital == null || lstCertificate == null) {
                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                    callbackSignDocuments[0].signDocumentFail(null);
                }
                return;
            }
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE, 100);
            FileSignApi service = apiClient.createService(FileSignApi.class);
            MISAWSSignCoreSignDocumentReq signDocumentReq = new MISAWSSignCoreSignDocumentReq();
            MISAWSSignCoreSignPdfReq signPdfReq = new MISAWSSignCoreSignPdfReq();
            // Danh sách tất cả file cần ký
            List<MISAWSSignCoreFilesToSign> listAllItemFile = new ArrayList<>();
            // Unlike calculateHash, each file entry is converted on its own, so every sign-core
            // file DTO takes its positions from its own source entry only. All converted files
            // carry the signature id of the digitalCertificate parameter.
            if (lstDigital.size() > 0) {
                for (MISAWSFileManagementDocumentDigitalSign digital : lstDigital
                ) {
                    if (digital.getListFiSign() != null) {
                        for (MISAWSFileManagementFileDigitalSign itemFilePosition : digital.getListFiSign()) {
                            //Map positon ký số đã chọn vào list dto
                            String misaWsSignCoreSigningSessions = new Gson().toJson(itemFilePosition.getListPosition());
                            List<MISAWSSignCoreSignUpdatePositionSignatureDto> lst2 = new Gson()
                                    .fromJson(misaWsSignCoreSigningSessions, new TypeToken<ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto>>() {
                                    }.getType());
                            MISAWSSignCoreFilesToSign itemFileOjb = new Gson().fromJson(
                                    new Gson().toJson(itemFilePosition),
                                    MISAWSSignCoreFilesToSign.class);
                            itemFileOjb.setListPositionSignature(lst2);
                            //Them authen token
                            itemFileOjb.setSignatureId(digitalCertificate.getSignatureId());
                            listAllItemFile.add(itemFileOjb);
                        }
                    }
                }
            }

            // One option-signature object is shared by every file. It is created at the first
            // electronic position only if the certificate has an email, organization unit, job
            // position or full name; later positions reuse it.
            MISAWSSignCoreOptionSignature optionSignature = null;
            if (listAllItemFile.size() > 0) {
                // These flags are declared outside the file loop, so a later file sees the
                // electronic or digital positions found on earlier files when its lists are chosen
                // below.
                boolean isVisiable = false;
                boolean isDigital = false;
                //Lặp lable list file gói sign
                for (MISAWSSignCoreFilesToSign documentRes : listAllItemFile) {
                    // Files are only updated when lstPosition has entries. Otherwise each file
                    // keeps the lists its Gson copy gave it, and the filter further down decides
                    // whether it is sent.
                    if (lstPosition.size() > 0) { //Hồ sơ có vị trí
                        String fileId = documentRes.getFileId();
                        //Tự tạo lại liss do không có authen token
                        if (digitalCertificate != null) {
                            documentRes.setSignatureId(digitalCertificate.getSignatureId());
                        }
                        List<String> lstPositionId = new ArrayList<>();
                        List<String> listPostionVisible = new ArrayList<>();
                        List<MISAWSSignCoreSignUpdatePositionSignatureDto> lstPositionObject = new ArrayList<>();
                        boolean isCheckItem = false;
                        //Lặp lại vi trí, chọn file sign cho vị trí đó
                        for (PositionSignature itemPositon
                                : lstPosition
                        ) {
                            // A new size object per position keeps the halving below from changing
                            // the position's own size object.
                            MISAWSSignCoreOptionSignaturePropertySize signature = new MISAWSSignCoreOptionSignaturePropertySize();
                            MISAWSSignCoreOptionSignaturePropertySize signatureSet = itemPositon.getSignatureImageSize();
                            if (signatureSet != null) {
                                signature.setWidth(signatureSet.getWidth());
                                signature.setHeight(signatureSet.getHeight());
                            }

                            //Update position ở gói sign cho lại đối tượng file sign
                            if ((!MISACommon.isNullOrEmpty(itemPositon.getFileObjectId())
                                    && itemPositon.getFileObjectId().equals(fileId)
                            ) || (!MISACommon.isNullOrEmpty(itemPositon.getFileInfoId())
                                    && itemPositon.getFileInfoId().equals(fileId))
                            ) {
                                //CHữ ký dự báo
                                if (itemPositon.getIsRequiredDigitalSignature() != null
                                        && (!itemPositon.getIsRequiredDigitalSignature())) {
                                    // An electronic position's id goes to lstPositionId. That list
                                    // is sent as the file's position ids only when no digital
                                    // position has been seen.
                                    lstPositionId.add(itemPositon.getId().toString());

                                    if (optionSignature == null && (
                                            (digitalCertificate.getEmail() != null
                                                    || digitalCertificate.getOrganizationUnit() != null
                                                    || digitalCertificate.getJobPosition() != null
                                                    || digitalCertificate.getFullName() != null
                                            ))
                                    ) {
                                        optionSignature = new MISAWSSignCoreOptionSignature();
                                        optionSignature.setEmail(digitalCertificate.getEmail());
                                        optionSignature.setOrganizationUnit(digitalCertificate.getOrganizationUnit());
                                        optionSignature.setJobPosition(digitalCertificate.getJobPosition());
                                        optionSignature.setFullName(digitalCertificate.getFullName());
                                        optionSignature.setTime(digitalCertificate.getTime());
                                        optionSignature.setType(digitalCertificate.getType());
                                    }
                                    // Both type values halve the width, so 200 by 80 becomes 100
                                    // by 80. With the type set to true the size is changed only
                                    // when a height is known, and the width only when it is also
                                    // known. With the type set to false the width is required and
                                    // the height is copied as is.
                                    if (optionSignature != null && optionSignature.getType() != null
                                            && (
                                            (digitalCertificate.getEmail() != null
                                                    || digitalCertificate.getOrganizationUnit() != null
                                                    || digitalCertificate.getJobPosition() != null
                                                    || digitalCertificate.getFullName() != null
                                            ))
                                    ) {
                                        if (!optionSignature.getType()
                                        ) {
                                            //Case: neu chia 2
                                            if (signatureSet != null
                                                    && signatureSet.getWidth() != null) {
                                                signature.setHeight(signatureSet.getHeight());
                                                signature.setWidth(signatureSet.getWidth() / 2);
                                            }

                                        } else {
                                            if (signatureSet != null
                                                    && signatureSet.getHeight() != null) {
                                                signature.setHeight(signatureSet.getHeight() );
                                                if (signatureSet.getWidth() != null){
                                                    signature.setWidth(signatureSet.getWidth() / 2);
                                                }
                                            }
                                        }
                                    }
                                    isVisiable = true;
                                }//END chừ ký dự báo
                                else {
                                    // A digital position is halved only when the template shows
                                    // some text part. Otherwise its size keeps the copied values.
                                    if (signatureSet != null
                                            && (signatureTemplate.isAddress()
                                            || signatureTemplate.isDetail()
                                            || signatureTemplate.isTime()
                                            || signatureTemplate.isLogo()
                                            || signatureTemplate.isOwner())
                                            && signatureSet.getWidth() != null
                                    ) {
                                        signature.setHeight(signatureSet.getHeight());
                                        signature.setWidth(signatureSet.getWidth() / 2);
                                    }
                                    isDigital = true;
                                    //chứ ký k dự báo
                                }
                                // Every matched position id, electronic or digital, is collected
                                // here and ends up in the file's all-ids list.
                                listPostionVisible.add(itemPositon.getId().toString());
                                // The helper appends the new DTO to lstPositionObject and returns
                                // the same object. The DTO added to a calculate-hash entry below
                                // is therefore the very instance the file request holds.
                                MISAWSSignCoreSignUpdatePositionSignatureDto misawsSignCoreSignUpdatePositionSignatureDto =
                                        positionByFileAddToServer(itemPositon, signature,lstPositionObject);


                                isCheckItem = true;
                                // For an electronic position, each calculate-hash entry with the
                                // same file id gets the position id and DTO appended and takes the
                                // template's signature id. These are the caller's objects, so the
                                // changes stay visible after this method returns. Entries whose
                                // lists are null are only given the signature id.
                                for (MISAWSSignCoreCalculateDocumentRes itemCalculateRes
                                        : documenCalculateHashRemote
                                ) {
                                    if (itemCalculateRes.getFileId() != null
                                            && itemCalculateRes.getFileId().equals(fileId)
                                            && itemPositon.getIsRequiredDigitalSignature() != null
                                            && (!itemPositon.getIsRequiredDigitalSignature())) {
                                        if (itemCalculateRes.getListPositionId() != null) {
                                            itemCalculateRes.getListPositionId().add(itemPositon.getId().toString());
                                        }
                                        if (itemCalculateRes
                                                .getListPositionSignature() != null) {
                                            itemCalculateRes
                                                    .getListPositionSignature().add(misawsSignCoreSignUpdatePositionSignatureDto);
                                        }
                                        itemCalculateRes.setSignatureId(signatureTemplate.getSignatureId());

                                    }
                                }

                            }
                        }
                        // Picks the file's lists from the flags. With only digital positions seen,
                        // all lists are emptied. With only electronic positions, lstPositionId
                        // holds the electronic ids and the all-ids list holds every match. With
                        // both kinds, both id lists hold every matched id. Files with no matched
                        // position keep their earlier lists.
                        if (isCheckItem) {
                            if (isDigital && !isVisiable) {

                                documentRes.setListPositionId(new ArrayList<>());
                                documentRes.setListPositionIdAll(new ArrayList<>());
                                documentRes.setListPositionSignature(new ArrayList<>());
                            } else if (!isDigital && isVisiable) {
                                documentRes.setListPositionId(lstPositionId);
                                documentRes.setListPositionIdAll(listPostionVisible);
                                documentRes.setListPositionSignature(lstPositionObject);
                            } else if (isDigital && isVisiable) {
                                documentRes.setListPositionId(listPostionVisible);
                                documentRes.setListPositionIdAll(listPostionVisible);
                                documentRes.setListPositionSignature(lstPositionObject);
                            } else {
                                documentRes.setListPositionId(new ArrayList<>());
                                documentRes.setListPositionIdAll(new ArrayList<>());
                                documentRes.setListPositionSignature(new ArrayList<>());
                            }
                        }

                    }
                }

                // Only files that still have at least one position id in either list go into the
                // electronic request. A file emptied in the digital-only case drops out here.
                List<MISAWSSignCoreFilesToSign> listAllItemFileServer = new ArrayList<>();
                for (MISAWSSignCoreFilesToSign itemFile : listAllItemFile
                ) {
                    if (itemFile != null && ((itemFile.getListPositionId() != null && itemFile.getListPositionId().size() > 0)
                            || (itemFile.getListPositionIdAll() != null && itemFile.getListPositionIdAll().size() > 0))) {
                        listAllItemFileServer.add(itemFile);
                    }
                }
                signPdfReq.setListFileToSign(listAllItemFileServer);

                signPdfReq.setSignType(1);// 1 : remote || 2 : token
                signPdfReq.setSignOnDevice(2);// 1 : pc || 2 : mobile
                MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
                misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                if (gpsCoordinates != null) {
                    misawsSignCoreDevice.setLocation(new Gson().toJson(gpsCoordinates));
                } else {
                    misawsSignCoreDevice.setLocation("{}");
                }
                misawsSignCoreDevice.setDeviceOS("Android");
                signPdfReq.setDevice(misawsSignCoreDevice);
                signPdfReq.setListSignDocumentCombineRemote(new ArrayList<>());
                // The electronic part, with the shared option signature, is attached only when
                // some electronic position was found. Otherwise the request carries the digital
                // part alone.
                if (isVisiable) {
                    signPdfReq.setOptionSignature(optionSignature);
                    // The text option is off only when all four certificate text fields are null
                    // or empty and time display is off. For example, an email alone turns it on.
                    if (MISACommon.isNullOrEmpty(digitalCertificate.getEmail())
                            && MISACommon.isNullOrEmpty(digitalCertificate.getOrganizationUnit())
                            && MISACommon.isNullOrEmpty(digitalCertificate.getJobPosition())
                            && MISACommon.isNullOrEmpty(digitalCertificate.getFullName())
                            && !digitalCertificate.getTime()) {
                        //hiển thị hay k
                        signPdfReq.setOptionText(false);
                    } else {
                        signPdfReq.setOptionText(true);
                    }
                    signDocumentReq.setElectronicSignReq(signPdfReq);
                }


            }
            // The calculate-hash entries, already extended with electronic positions above, are
            // always sent, and the digital-sign flag is always on.
            signDocumentReq.setCalculateRes(documenCalculateHashRemote);
            MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
            misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
            if (gpsCoordinates != null) {
                misawsSignCoreDevice.setLocation(new Gson().toJson(gpsCoordinates));
            } else {
                misawsSignCoreDevice.setLocation("{}");
            }
            misawsSignCoreDevice.setDeviceOS("Android");
            signDocumentReq.setDevice(misawsSignCoreDevice);
            signDocumentReq.setDigitalSignReq(true);
            // The certificate list is copied, so the request does not hold the caller's list.
            signDocumentReq.setSignatures(new ArrayList<>(lstCertificate));
            Call<MISAWSSignCoreSignDocumentRes> call = service.apiV1FilePdfRemoteV2Post(signDocumentReq);
            new HandlerCallServiceWrapper<MISAWSSignCoreSignDocumentRes>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreSignDocumentRes>() {
                        @Override
                        public void Success(MISAWSSignCoreSignDocumentRes data) {
                            // With a batch callback, success reports the first returned document
                            // id, or an empty string when the reply has no ids.
                            if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                String documentId = "";
                                if (
                                        data != null && data.getListDocumentId() != null && data.getListDocumentId().size() > 0
                                ) {
                                    documentId = data.getListDocumentId().get(0).toString();
                                }
                                callbackSignDocuments[0].signDocumentSuccess(documentId);
                            } else {
                                view.onFail();
                            }


                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            // A service error reaches only the batch callback, as a failure with a
                            // null document id.
                            if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                callbackSignDocuments[0].signDocumentFail(null);
                            }
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter signPDFWithElectronicSignature");
        }

    }

    /**
     * Tạo vị trí ký của file và thêm vào danh sách vị trí
     *
     * @param itemPositon
     * @param signature
     * @param lstPositionDigital
     * @return vị trí vừa tạo
     */
    private MISAWSSignCoreSignUpdatePositionSignatureDto positionByFileAddToServer(PositionSignature itemPositon,
                                           MISAWSSignCoreOptionSignaturePropertySize signature,
                                           List<MISAWSSignCoreSignUpdatePositionSignatureDto> lstPositionDigital) {
        // Builds the sign-core DTO for one position: coordinates, box size, page, id and type,
        // optional custom text styling, font size, language, attachments, the digital flag and the
        // given image size. It adds the DTO to lstPositionDigital and returns it, so a caller can
        // place the same instance both in a file's position list and in a calculate-hash entry.
        MISAWSSignCoreSignUpdatePositionSignatureDto misawsSignCoreSignUpdatePositionSignatureDto = new MISAWSSignCoreSignUpdatePositionSignatureDto();

        misawsSignCoreSignUpdatePositionSignatureDto.setPositionX(itemPositon.getPositionX());
        misawsSignCoreSignUpdatePositionSignatureDto.setPositionY(itemPositon.getPositionY());
        misawsSignCoreSignUpdatePositionSignatureDto.setWidth(itemPositon.getWidth());
        misawsSignCoreSignUpdatePositionSignatureDto.setHeight(itemPositon.getHeight());
        misawsSignCoreSignUpdatePositionSignatureDto.setPage(itemPositon.getPage());
        misawsSignCoreSignUpdatePositionSignatureDto.setId(itemPositon.getId());
        misawsSignCoreSignUpdatePositionSignatureDto.setTypeSignature(itemPositon.getTypeSignature());
        CustomFieldValue customFieldValue = itemPositon.getCustomFieldValue();
        // Custom styling is sent as a JSON string. The font family is translated by the
        // SignatureFontFamily helper, and a null text becomes an empty string so the field is
        // always present.
        if (customFieldValue != null) {
            CustomValue customValue = new CustomValue();
            customValue.setBold(customFieldValue.isBold());
            customValue.setItalic(customFieldValue.isItalic());
            customValue.setFontFamily
                    (CommonEnum.SignatureFontFamily.getString(customFieldValue.getFontFamily()));
            customValue.setSelected(customFieldValue.getSelected());
            customValue.setColor(customFieldValue.getColor());
            customValue.setText(customFieldValue.getText() == null ? "" : customFieldValue.getText());
            misawsSignCoreSignUpdatePositionSignatureDto
                    .setCustomValue(new Gson().toJson(customValue));

        }
        // The font size is passed as is, with no default of 12 as in calculateHash, and the
        // language follows the same "en" or "vi" rule.
        misawsSignCoreSignUpdatePositionSignatureDto.setFontSize(itemPositon.getFontSize());
        misawsSignCoreSignUpdatePositionSignatureDto.setLang(MISACommon.getUserLanguage().contains("en") ? "en" : "vi");
        // Each uploaded file on the position becomes an attachment. Its file name is used as both
        // name and original name, its object id as both id and object id, and the current user's
        // id and name are added.
        if (itemPositon.getFiles() != null) {
            ArrayList<MISAWSSignCoreFileAttachmentBySign> lstFilePosition = new ArrayList<>();
            for (UploadFileRes itemUploadfile
                    : itemPositon.getFiles()
            ) {
                // This plain assignment compiles only because UploadFileRes is a subtype of the
                // file-management upload result, so no conversion takes place.
                MISAWSFileManagementUploadFileRes file = itemUploadfile;
                MISAWSSignCoreFileAttachmentBySign misawsSignCoreFileAttachmentBySign = new MISAWSSignCoreFileAttachmentBySign();
                misawsSignCoreFileAttachmentBySign.setName(file.getFileName());
                misawsSignCoreFileAttachmentBySign.setOriginalName(file.getFileName());
                misawsSignCoreFileAttachmentBySign.setId(file.getObjectId());
                misawsSignCoreFileAttachmentBySign.setObjectId(file.getObjectId());
                // UUID.fromString throws IllegalArgumentException if the stored user id is not a
                // valid UUID. The exception then surfaces in the calling signing method's catch
                // block.
                misawsSignCoreFileAttachmentBySign.setUserId(UUID.fromString(MISACommon
                        .getUserId()));
                misawsSignCoreFileAttachmentBySign.setFullName(MISACommon.getUserName());
                lstFilePosition.add(misawsSignCoreFileAttachmentBySign);
            }
            misawsSignCoreSignUpdatePositionSignatureDto.setFiles(lstFilePosition);
        }
        misawsSignCoreSignUpdatePositionSignatureDto.setIsRequiredDigitalSignature(itemPositon.getIsRequiredDigitalSignature());
        misawsSignCoreSignUpdatePositionSignatureDto.setSignatureImageSize(signature);

        lstPositionDigital.add(misawsSignCoreSignUpdatePositionSignatureDto);
        return misawsSignCoreSignUpdatePositionSignatureDto;
    }

    /**
     * Ký tài liệu theo remote
     *
     * @param lstDigital
     * @param documenCalculateHashRemote
     * @param lstPosition
     * @param signatureTemplate
     * @param digitalCertificate
     * @param lstCertificate
     * @param gpsCoordinates
     * @param callbackSignDocuments
     */
    public void signPDFWithDigitalSignature(List<MISAWSFileManagementDocumentDigitalSign> lstDigital,
                                            List<MISAWSSignCoreCalculateDocumentRes> documenCalculateHashRemote,
                                            List<PositionSignature> lstPosition,
                                            Signature signatureTemplate,
                                            Signature digitalCertificate,
                                            List<String> lstCertificate,
                                            SingleShotLocationProvider.GPSCoordinates gpsCoordinates,
                                            ProcessDocumentFragment.ICallbackSignDocument... callbackSignDocuments) {
        // Signs documents remotely where every matched position is turned into a DTO with its
        // image size adjusted. Each digital-sign entry's files are converted together and paired
        // by index with their source entries. Positions are matched to files by file id.
        // Electronic positions are also appended to the calculate-hash entries for the same file,
        // and every matched id is recorded as that entry's all-ids list. The request sent holds
        // the calculate-hash list, a copy of lstCertificate, device data and the digital-sign
        // flag. Only the batch callback hears the outcome.
        try {
            //Send Request
            if (lstDigital == null || lstCertificate == null) {
                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                    callbackSignDocuments[0].signDocumentFail(null);
                }
                return;
            }
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE, 100);
            FileSignApi service = apiClient.createService(FileSignApi.class);
            MISAWSSignCoreSignDocumentReq signDocumentReq = new MISAWSSignCoreSignDocumentReq();
            MISAWSSignCoreSignPdfReq signPdfReq = new MISAWSSignCoreSignPdfReq();
            // Danh sách tất cả file cần ký
            List<MISAWSSignCoreFilesToSign> listAllItemFile = new ArrayList<>();
            if (lstDigital.size() > 0) {
                for (MISAWSFileManagementDocumentDigitalSign digital : lstDigital
                ) {
                    if (digital != null && digital.getListFiSign() != null) {

                        String misawsSignCoreFilesToSigns = new Gson().toJson(digital.getListFiSign());
                        List<MISAWSSignCoreFilesToSign> lstFile = new Gson()
                                .fromJson(misawsSignCoreFilesToSigns,
                                        new TypeToken<ArrayList<MISAWSSignCoreFilesToSign>>() {
                                        }.getType());
                        if (lstFile != null) {
                            listAllItemFile.addAll(lstFile);
                        }
                        // The Gson round trip keeps list order, so converted file i comes from
                        // source entry i. subList(i, i + 1) then gives exactly that one entry, and
                        // each file gets only its own positions.
                        for (int i = 0; i < lstFile.size(); i++) {
                            MISAWSSignCoreFilesToSign fileItem = lstFile.get(i);
                            //Add list chữ ký số của từng file
                            for (MISAWSFileManagementFileDigitalSign itemFilePosition : digital.getListFiSign().subList(i, i + 1)) {
                                String misaWsSignCoreSigningSessions = new Gson().toJson(itemFilePosition.getListPosition());
                                List<MISAWSSignCoreSignUpdatePositionSignatureDto> lst2 = new Gson()
                                        .fromJson(misaWsSignCoreSigningSessions, new TypeToken<ArrayList<MISAWSSignCoreSignUpdatePositionSignatureDto>>() {
                                        }.getType());
                                fileItem.setListPositionSignature(lst2);
                            }

                            // Here the files take the template's signature id, while
                            // signCombinePDF uses the certificate's.
                            fileItem.setSignatureId(signatureTemplate.getSignatureId());
                        }
                    }
                }
            }

            if (listAllItemFile.size() > 0) {

                //Lặp lable list file gói sign
                for (MISAWSSignCoreFilesToSign documentRes : listAllItemFile) {
                    // Per file, every position in lstPosition whose object or info id equals the
                    // file id is collected. If lstPosition is empty the file keeps the lists from
                    // its conversion.
                    if (lstPosition.size() > 0) { //Hồ sơ có vị trí
                        String fileId = documentRes.getFileId();
                        List<String> lstPositionId = new ArrayList<>();
                        List<String> listPostionVisible = new ArrayList<>();
                        List<MISAWSSignCoreSignUpdatePositionSignatureDto> lstPositionObject = new ArrayList<>();
                        boolean isCheckItem = false;
                        //Lặp lại vi trí, chọn file sign cho vị trí đó
                        for (PositionSignature itemPositon
                                : lstPosition
                        ) {
                            //Update position ở gói sign cho lại đối tượng file sign
                            if ((!MISACommon.isNullOrEmpty(itemPositon.getFileObjectId())
                                    && itemPositon.getFileObjectId().equals(fileId)
                            ) || (!MISACommon.isNullOrEmpty(itemPositon.getFileInfoId())
                                    && itemPositon.getFileInfoId().equals(fileId))
                            ) {
                                listPostionVisible.add(itemPositon.getId().toString());
                                MISAWSSignCoreOptionSignaturePropertySize signatureSet = itemPositon.getSignatureImageSize();
                                if (signatureSet != null) {
                                    // The size is copied before it is halved, so the
                                    // PositionSignature's own size object, which may be reused on
                                    // a later call, keeps its values.
                                    MISAWSSignCoreOptionSignaturePropertySize signatureCopy = new MISAWSSignCoreOptionSignaturePropertySize();
                                    signatureCopy.setWidth(signatureSet.getWidth());
                                    signatureCopy.setHeight(signatureSet.getHeight());
                                    signatureSet = signatureCopy;
                                }
                                if (signatureSet != null
                                        && (signatureTemplate.isAddress()
                                        || signatureTemplate.isDetail()
                                        || signatureTemplate.isTime()
                                        || signatureTemplate.isLogo()
                                        || signatureTemplate.isOwner())
                                        && signatureSet.getWidth() != null
                                ) {
                                    // With any template text part shown, a width of 200 becomes
                                    // 100. The height stays as copied.
                                    signatureSet.setWidth(signatureSet.getWidth() / 2);
                                }
                                MISAWSSignCoreSignUpdatePositionSignatureDto misawsSignCoreSignUpdatePositionSignatureDto =
                                        positionByFileAddToServer(itemPositon, signatureSet,lstPositionObject);
                                // For an electronic position, each calculate-hash entry with the
                                // same file id gets the position id and DTO appended and the
                                // template's signature id.
                                for (MISAWSSignCoreCalculateDocumentRes itemCalculateRes
                                        : documenCalculateHashRemote
                                ) {
                                    if (itemCalculateRes.getFileId() != null
                                            && itemCalculateRes.getFileId().equals(fileId)
                                            && itemPositon.getIsRequiredDigitalSignature() != null
                                            && (!itemPositon.getIsRequiredDigitalSignature())) {
                                        if (itemCalculateRes.getListPositionId() != null) {
                                            itemCalculateRes.getListPositionId().add(itemPositon.getId().toString());
                                        }
                                        if (itemCalculateRes
                                                .getListPositionSignature() != null) {
                                            itemCalculateRes
                                                    .getListPositionSignature().add(misawsSignCoreSignUpdatePositionSignatureDto);
                                        }
                                        itemCalculateRes.setSignatureId(signatureTemplate.getSignatureId());

                                    }
                                    // Only the calculate-hash entry for this file gets the file's
                                    // matched id list.
                                    if (itemCalculateRes.getFileId() != null
                                            && itemCalculateRes.getFileId().equals(fileId)) {
                                        // The list object itself is stored, so ids added for later
                                        // positions of the same file also appear in the entry.
                                        itemCalculateRes.setListPositionIdAll(listPostionVisible);
                                    }
                                }
                                isCheckItem = true;
                            }
                        }
                        // No id is ever added to lstPositionId in this method, so a matched file's
                        // position id list is empty, while its all-ids list holds every matched
                        // id.
                        if (isCheckItem) {
                            documentRes.setListPositionId(lstPositionId);
                            documentRes.setListPositionIdAll(listPostionVisible);
                            documentRes.setListPositionSignature(lstPositionObject);
                        }
                    }
                }

                signPdfReq.setListFileToSign(listAllItemFile);

                signPdfReq.setSignType(1);// 1 : remote || 2 : token
                signPdfReq.setSignOnDevice(2);// 1 : pc || 2 : mobile
                MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
                misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                if (gpsCoordinates != null) {
                    misawsSignCoreDevice.setLocation(new Gson().toJson(gpsCoordinates));
                } else {
                    misawsSignCoreDevice.setLocation("{}");
                }
                misawsSignCoreDevice.setDeviceOS("Android");
                signPdfReq.setDevice(misawsSignCoreDevice);
                signPdfReq.setListSignDocumentCombineRemote(new ArrayList<>());
            }
            // The calculate-hash entries, as extended above, are the position data the server
            // receives, together with the copied certificate list and device data.
            signDocumentReq.setCalculateRes(documenCalculateHashRemote);
            MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
            misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
            if (gpsCoordinates != null) {
                misawsSignCoreDevice.setLocation(new Gson().toJson(gpsCoordinates));
            } else {
                misawsSignCoreDevice.setLocation("{}");
            }
            misawsSignCoreDevice.setDeviceOS("Android");
            signDocumentReq.setDevice(misawsSignCoreDevice);
            signDocumentReq.setSignatures(new ArrayList<>(lstCertificate));
            signDocumentReq.setDigitalSignReq(true);
            Call<MISAWSSignCoreSignDocumentRes> call = service.apiV1FilePdfRemoteV2Post(signDocumentReq);
            new HandlerCallServiceWrapper<MISAWSSignCoreSignDocumentRes>()
                    .handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreSignDocumentRes>() {
                        @Override
                        public void Success(MISAWSSignCoreSignDocumentRes data) {
                            // With a batch callback, success reports the first returned document
                            // id, or an empty string when the reply has none.
                            if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {


                                String documentId = "";
                                if (
                                        data != null && data.getListDocumentId() != null && data.getListDocumentId().size() > 0
                                ) {
                                    documentId = data.getListDocumentId().get(0).toString();
                                }
                                callbackSignDocuments[0].signDocumentSuccess(documentId);
                            } else {
                                view.onFail();
                            }


                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            // A service error reaches only the batch callback, as a failure with a
                            // null document id.
                            if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                callbackSignDocuments[0].signDocumentFail(null);
                            }
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter signPDFWithElectronicSignature");
        }

    }

    /**
     * Ký tài liệu theo file kí tự có CKS
     *
     * @param lstDigitalDocTem
     * @param digitalCertificate
     * @param callbackSignDocuments
     */
    public void signPDFWithElectronicSignature(List<MISAWSFileManagementDocumentSignMulti> lstDigitalDocTem,
                                               Signature digitalCertificate,
                                               ProcessDocumentFragment.ICallbackSignDocument... callbackSignDocuments) {
        // Signs each document of lstDigitalDocTem with a token signature, one request per
        // document. For each one the certificate's text fields become the option signature and its
        // files are copied. The image sizes are adjusted for the signature type, and the request
        // is posted with signing type 2. Replies are handled directly from the Retrofit Response.
        // The outcome for a document goes to the batch callback with a document id: from the reply
        // when present, otherwise from the input document.
        try {
            //Send Request

            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE, 100);
            FileSignApi service = apiClient.createService(FileSignApi.class);
            MISAWSSignCoreSignPdfReq signPdfReq = new MISAWSSignCoreSignPdfReq();
            // The same request object is used for every document, and each pass sets its option
            // signature, text option, files and device again before its call is enqueued.
            for (MISAWSFileManagementDocumentSignMulti itemDigital : lstDigitalDocTem

            ) {
                // The option signature copies the certificate's email, organization unit, job
                // position, full name, time flag and type as they are, even when they are empty.
                MISAWSSignCoreOptionSignature optionSignature = new MISAWSSignCoreOptionSignature();
                optionSignature.setEmail(digitalCertificate.getEmail());
                optionSignature.setOrganizationUnit(digitalCertificate.getOrganizationUnit());
                optionSignature.setJobPosition(digitalCertificate.getJobPosition());
                optionSignature.setFullName(digitalCertificate.getFullName());
                optionSignature.setTime(digitalCertificate.getTime());
                optionSignature.setType(digitalCertificate.getType());
                signPdfReq.setOptionSignature(optionSignature);
                if (MISACommon.isNullOrEmpty(digitalCertificate.getEmail())
                        && MISACommon.isNullOrEmpty(digitalCertificate.getOrganizationUnit())
                        && MISACommon.isNullOrEmpty(digitalCertificate.getJobPosition())
                        && MISACommon.isNullOrEmpty(digitalCertificate.getFullName())
                        && !digitalCertificate.getTime()) {
                    //hiển thị hay k
                    signPdfReq.setOptionText(false);
                } else {
                    signPdfReq.setOptionText(true);
                }
                // The Gson copy gives new position DTOs, so halving sizes below changes only the
                // request and not the DTOs held by itemDigital.
                String misawsSignCoreFilesToSigns = new Gson().toJson(itemDigital.getListFileToSign());
                List<MISAWSSignCoreFilesToSign> listAllItemFile = new Gson()
                        .fromJson(misawsSignCoreFilesToSigns,
                                new TypeToken<ArrayList<MISAWSSignCoreFilesToSign>>() {
                                }.getType());
                if (listAllItemFile != null) {
                    //Update positon
                    for (MISAWSSignCoreFilesToSign documentRes : listAllItemFile
                    ) {

                        documentRes.setSignatureId(digitalCertificate.getSignatureId());
                        // Sizes are adjusted only when the certificate has a type and at least one
                        // text field is non-null. Every file is stamped with the certificate's
                        // signature id either way.
                        if (optionSignature.getType() != null
                                && (digitalCertificate.getEmail() != null
                                || digitalCertificate.getOrganizationUnit() != null
                                || digitalCertificate.getJobPosition() != null
                                || digitalCertificate.getFullName() != null
                        )) {
                            // Type false halves each image width, so 200 becomes 100. Type true
                            // halves the image height and sets the position's height to half of
                            // that new height, so an image height of 80 gives an image height of
                            // 40 and a position height of 20.
                            if (!optionSignature.getType()
                            ) {
                                if (documentRes.getListPositionSignature() != null) {
                                    for (MISAWSSignCoreSignUpdatePositionSignatureDto itemPosition
                                            : documentRes.getListPositionSignature()
                                    ) {
                                        MISAWSSignCoreOptionSignaturePropertySize signature
                                                = itemPosition.getSignatureImageSize();
                                        //chia đôi chiều rộng
                                        if (signature != null && signature.getWidth() != null) {
                                            signature.setWidth(signature.getWidth() / 2);
                                        }
                                    }
                                }
                            } else {
                                if (documentRes.getListPositionSignature() != null) {
                                    for (MISAWSSignCoreSignUpdatePositionSignatureDto itemPosition
                                            : documentRes.getListPositionSignature()
                                    ) {
                                        MISAWSSignCoreOptionSignaturePropertySize signature
                                                = itemPosition.getSignatureImageSize();
                                        //case 1
                                        if (signature != null
                                                && signature.getHeight() != null) {
                                            signature.setHeight(signature.getHeight() / 2);
                                            itemPosition.setHeight(signature.getHeight() / 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Files are attached only when the copied list is non-null. Otherwise the
                    // request keeps whatever file list an earlier document set.
                    signPdfReq.setListFileToSign(listAllItemFile);
                }
                signPdfReq.setSignType(2);// 1 remote 2: token
                signPdfReq.setSignOnDevice(2);// 1 : pc || 2 : mobile
                MISAWSSignCoreDevice misawsSignCoreDevice = new MISAWSSignCoreDevice();
                misawsSignCoreDevice.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                misawsSignCoreDevice.setDeviceOS("Android");
                signPdfReq.setDevice(misawsSignCoreDevice);
                Call<MISAWSSignCoreSignPdfRes> call = service.apiV1FilePdfPost(signPdfReq);
                // The call is enqueued directly rather than through HandlerCallServiceWrapper, so
                // the raw Response is handled here. Retrofit gives a null body for a non-2xx HTTP
                // status, and that case takes the null-body branch below.
                call.enqueue(new Callback<MISAWSSignCoreSignPdfRes>() {
                    @Override
                    public void onResponse(Call<MISAWSSignCoreSignPdfRes> call,
                                           Response<MISAWSSignCoreSignPdfRes> response) {
                        if (response.body() != null) {
                            // A success without a returned document id is reported as a failure
                            // with the input document's id. If the input id is also null, the
                            // callback gets no call.
                            if (response.body().getSuccess() != null && response.body().getSuccess()) {
                                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                    // add documentId tracking SignalR
                                    if (response.body().getDocumentId() != null) {
                                        String documentIdRes = response.body().getDocumentId().toString();
                                        callbackSignDocuments[0].signDocumentSuccess(documentIdRes);
                                    } else if (itemDigital.getDocumentId() != null) {
                                        String documentIdRes = itemDigital.getDocumentId().toString();
                                        callbackSignDocuments[0].signDocumentFail(documentIdRes);
                                    }
                                }

                            } else {
                                // Error code 1 is also shown on the view as an invalid signature.
                                // Failures use the input document's id when the reply carries none.
                                if (response.body().getErrorCode() != null
                                        && response.body().getErrorCode() == 1) {
                                    view.showSignatureInvalid();
                                    if (callbackSignDocuments != null && callbackSignDocuments.length > 0
                                            && itemDigital.getDocumentId() != null) {
                                        callbackSignDocuments[0].signDocumentFail(itemDigital.getDocumentId().toString());
                                    }
                                } else {
                                    //ký lỗi, trả về error code, để develop server xem lỗi gì
                                    if (response.body().getDocumentId() != null) {
                                        String documentIdRes = response.body().getDocumentId().toString();
                                        if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                            callbackSignDocuments[0].signDocumentFail(documentIdRes);
                                        }

                                    } else if (itemDigital.getDocumentId() != null
                                            && callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                        callbackSignDocuments[0].signDocumentFail(itemDigital.getDocumentId().toString());
                                    }
                                }

                            }
                        } else {
                            //ký lỗi, trả về error code, để develop server xem lỗi gì
                            if (itemDigital.getDocumentId() != null) {
                                String documentIdRes = itemDigital.getDocumentId().toString();
                                if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                    callbackSignDocuments[0].signDocumentFail(documentIdRes);
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<MISAWSSignCoreSignPdfRes> call, Throwable t) {
                        //ký lỗi, trả về error code, để develop server xem lỗi gì
                        if (itemDigital.getDocumentId() != null) {
                            String documentIdRes = itemDigital.getDocumentId().toString();
                            if (callbackSignDocuments != null && callbackSignDocuments.length > 0) {
                                callbackSignDocuments[0].signDocumentFail(documentIdRes);
                            }

                        }
                    }
                });


            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter signPDFWithElectronicSignature");
        }

    }
}
