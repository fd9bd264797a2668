package vn.com.cyretro.sdk.api;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsDocument;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsDocumentTypeReport;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsExportData;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsFolder;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsFolderReport;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsOptionDownloadDocument;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsPagingResponse;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsServiceResponse;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsTemplateuserpermission;
import vn.com.cyretro.sdk.model.MISAWSDomainSharedPrintType;
import vn.com.cyretro.sdk.model.MISAWSFileManagementAppOrganizationUnitDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementCustomFieldValueDocumentTypeDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCCRecipient;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDraftDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDuplicateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentEmailFinishDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentFileDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentFilterReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantSecurityDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentPrintDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentTemplateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentTypeDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentVoidReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentsDocumentTemplateListResponseDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentsDraftBatchDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileInfoRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileTemplateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementGetSignatureDataDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementHasPassWord;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementRequestTemplateDecentralizationDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResendInviteDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSaveDocumentDraftBatch;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSaveFolderReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSaveTemplateDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementShareFolderDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSignMobileRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementTemplateFile;
import vn.com.cyretro.sdk.model.MISAWSInfrastructureContractsAuditLogDataDto;

/**
 * Every method builds a Retrofit Call and sends nothing by itself; the request goes out only on
 * execute() or enqueue(), and each Call can run just once, so a retry needs clone() or a fresh
 * call to the method.
 */
public interface DocumentsApi {
  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSFileManagementApproveDocumentRes&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/approve-document")
  Call<MISAWSFileManagementApproveDocumentRes> apiV1DocumentsApproveDocumentPost(
        @retrofit2.http.Body MISAWSFileManagementApproveDocumentReq body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSFileManagementApproveDocumentRes&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/approve-document-email")
  Call<MISAWSFileManagementApproveDocumentRes> apiV1DocumentsApproveDocumentEmailPost(
        @retrofit2.http.Body MISAWSFileManagementApproveDocumentReq body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSFileManagementApproveDocumentRes&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/approve-multi-document")
  Call<List<MISAWSFileManagementApproveDocumentRes>> apiV1DocumentsApproveMultiDocumentPost(
        @retrofit2.http.Body List<MISAWSFileManagementApproveDocumentReq> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/cancel-document")
  Call<Void> apiV1DocumentsCancelDocumentPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body List of Ids (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/change-time-delete")
  Call<Void> apiV1DocumentsChangeTimeDeletePost(
        @retrofit2.http.Body List<UUID> body
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;Boolean&gt;
   */
  @GET("api/v1/documents/check-exist-child/{id}")
  Call<Boolean> apiV1DocumentsCheckExistChildIdGet(
        @retrofit2.http.Path("id") Integer id
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/check-password")
  Call<Void> apiV1DocumentsCheckPasswordGet(
        @retrofit2.http.Query("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @param documentId  (optional)
   * @param password  (optional)
   * @param type  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @GET("api/v1/documents/checkPassword")
  Call<Boolean> apiV1DocumentsCheckPasswordGet_0(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("password") String password, @retrofit2.http.Query("type") Integer type
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param password  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentCoordinateDto&gt;
   */
  @GET("api/v1/documents/coordinate/{id}")
  Call<MISAWSFileManagementDocumentCoordinateDto> apiV1DocumentsCoordinateIdGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("password") String password
  )
;

  /**
   * 
   * 
   * @return Call&lt;MISAWSFileManagementDashboadNumberDto&gt;
   */
  @GET("api/v1/documents/dashboardnumbers")
  Call<MISAWSFileManagementDashboadNumberDto> apiV1DocumentsDashboardnumbersGet(
)
;

  /**
   * 
   * 
   * @param ids  (optional)
   * @param isDelete  (optional)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/documents")
  Call<Void> apiV1DocumentsDelete(
        @retrofit2.http.Query("ids") List<UUID> ids, @retrofit2.http.Query("isDelete") Boolean isDelete
  )
;

  /**
   * 
   * 
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/delete-document-workflow")
  Call<Void> apiV1DocumentsDeleteDocumentWorkflowGet(
)
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;Boolean&gt;
   */
  @GET("api/v1/documents/delete-folder/{id}")
  Call<Boolean> apiV1DocumentsDeleteFolderIdGet(
        @retrofit2.http.Path("id") Integer id
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @param userId  (required)
   * @return Call&lt;MISAWSFileManagementDocumentDetailDto&gt;
   */
  @GET("api/v1/documents/detail/{documentId}/{userId}")
  Call<MISAWSFileManagementDocumentDetailDto> apiV1DocumentsDetailDocumentIdUserIdGet(
        @retrofit2.http.Path("documentId") UUID documentId, @retrofit2.http.Path("userId") UUID userId
  )
;

  /**
   * 
   * 
   * @param documentId  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentDetailDto&gt;
   */
  @GET("api/v1/documents/detail")
  Call<MISAWSFileManagementDocumentDetailDto> apiV1DocumentsDetailGet(
        @retrofit2.http.Query("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @param documentId  (optional)
   * @param folderId  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentDetailDto&gt;
   */
  @GET("api/v1/documents/detail-v2")
  Call<MISAWSFileManagementDocumentDetailDto> apiV1DocumentsDetailV2Get(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("folderID") Integer folderId
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/documents/document-participant/{documentId}")
  Call<Boolean> apiV1DocumentsDocumentParticipantDocumentIdPut(
        @retrofit2.http.Path("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/documents/downloadDocumentV2")
  Call<Void> apiV1DocumentsDownloadDocumentV2Post(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip, @retrofit2.http.Query("fileAttachments") Boolean fileAttachments, @retrofit2.http.Query("historyDocument") Boolean historyDocument
  )
;

  /**
   * 
   * 
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/documents/DownloadDocumentV2Related")
  Call<Void> apiV1DocumentsDownloadDocumentV2RelatedPost(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip
  )
;

  /**
   * 
   * 
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/documents/DownloadDocumentV2Root")
  Call<Void> apiV1DocumentsDownloadDocumentV2RootPost(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip, @retrofit2.http.Query("fileAttachments") Boolean fileAttachments, @retrofit2.http.Query("historyDocument") Boolean historyDocument
  )
;

  /**
   * 
   * 
   * @param request Request param (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/DownloadDocumentV3")
  Call<Void> apiV1DocumentsDownloadDocumentV3Post(
        @retrofit2.http.Body MISAWSDomainModelsOptionDownloadDocument request
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @param dowloadCurrentDocument  (required)
   * @param dowloadRelatedDocument  (required)
   * @param downloadQRCode  (optional)
   * @param zip  (optional)
   * @param fileAttachments  (optional)
   * @param historyDocument  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/email-signingv2")
  Call<Void> apiV1DocumentsDownloadEmailSigningv2Get(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip, @retrofit2.http.Query("fileAttachments") Boolean fileAttachments, @retrofit2.http.Query("historyDocument") Boolean historyDocument
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @param dowloadCurrentDocument  (required)
   * @param dowloadRelatedDocument  (required)
   * @param downloadQRCode  (optional)
   * @param zip  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/email-signingv2-related")
  Call<Void> apiV1DocumentsDownloadEmailSigningv2RelatedGet(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @param dowloadCurrentDocument  (required)
   * @param dowloadRelatedDocument  (required)
   * @param downloadQRCode  (optional)
   * @param zip  (optional)
   * @param fileAttachments  (optional)
   * @param historyDocument  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/email-signingv2-root")
  Call<Void> apiV1DocumentsDownloadEmailSigningv2RootGet(
        @retrofit2.http.Query("documentId") UUID documentId, @retrofit2.http.Query("dowloadCurrentDocument") Boolean dowloadCurrentDocument, @retrofit2.http.Query("dowloadRelatedDocument") Boolean dowloadRelatedDocument, @retrofit2.http.Query("downloadQRCode") Boolean downloadQRCode, @retrofit2.http.Query("zip") Boolean zip, @retrofit2.http.Query("fileAttachments") Boolean fileAttachments, @retrofit2.http.Query("historyDocument") Boolean historyDocument
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @param envelopId  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/{id}/certificate-email")
  Call<Void> apiV1DocumentsDownloadIdCertificateEmailGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language, @retrofit2.http.Query("envelopId") UUID envelopId
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/{id}/certificate")
  Call<Void> apiV1DocumentsDownloadIdCertificateGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @return Call&lt;MISAWSFileManagementFileInfoRes&gt;
   */
  @GET("api/v1/documents/download/{id}/certificate/mobite")
  Call<MISAWSFileManagementFileInfoRes> apiV1DocumentsDownloadIdCertificateMobiteGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @param isDowloadCer  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/{id}/email-signing")
  Call<Void> apiV1DocumentsDownloadIdEmailSigningGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language, @retrofit2.http.Query("isDowloadCer") Boolean isDowloadCer
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @param isDowloadCer  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/download/{id}")
  Call<Void> apiV1DocumentsDownloadIdGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language, @retrofit2.http.Query("isDowloadCer") Boolean isDowloadCer
  )
;

  /**
   * 
   * 
   * @param isCreateFolder  (required)
   * @param type  (optional)
   * @param relatedDocument  (optional)
   * @param fileAttachments  (optional)
   * @param historyDocument  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/downloadMultipleDocument/{isCreateFolder}")
  Call<Void> apiV1DocumentsDownloadMultipleDocumentIsCreateFolderPost(
        @retrofit2.http.Path("isCreateFolder") Boolean isCreateFolder, @retrofit2.http.Query("type") MISAWSDomainSharedPrintType type, @retrofit2.http.Query("relatedDocument") Boolean relatedDocument, @retrofit2.http.Query("fileAttachments") Boolean fileAttachments, @retrofit2.http.Query("historyDocument") Boolean historyDocument, @retrofit2.http.Body List<UUID> body
  )
;

  /**
   * 
   * 
   * @param documentID  (required)
   * @param isGetCert  (required)
   * @param type  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/downloadMultipleFileByID/{documentID}/{isGetCert}")
  Call<Void> apiV1DocumentsDownloadMultipleFileByIDDocumentIDIsGetCertPost(
        @retrofit2.http.Path("documentID") UUID documentID, @retrofit2.http.Path("isGetCert") Boolean isGetCert, @retrofit2.http.Query("type") MISAWSDomainSharedPrintType type, @retrofit2.http.Body List<UUID> body
  )
;

  /**
   * Lấy thông tin chi tiết của một draftbatch
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSFileManagementDocumentDetailDto&gt;
   */
  @GET("api/v1/documents/draftBatchDetail/{id}")
  Call<MISAWSFileManagementDocumentDetailDto> apiV1DocumentsDraftBatchDetailIdGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * Lấy ra thông tin một draft batch
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSFileManagementDocumentsDraftBatchDto&gt;
   */
  @GET("api/v1/documents/draftBatch/{id}")
  Call<MISAWSFileManagementDocumentsDraftBatchDto> apiV1DocumentsDraftBatchIdGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * Tạo mới 
   * 
   * @param request MISA.WS.FileManagement.AppService.DtoSaveDocumentReq (optional)
   * @return Call&lt;UUID&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/draftBatch")
  Call<UUID> apiV1DocumentsDraftBatchPost(
        @retrofit2.http.Body MISAWSFileManagementSaveDocumentDraftBatch request
  )
;

  /**
   * Lấy ra thông tin một bản nháp
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSFileManagementDocumentDraftDto&gt;
   */
  @GET("api/v1/documents/draft/{id}")
  Call<MISAWSFileManagementDocumentDraftDto> apiV1DocumentsDraftIdGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * 
   * 
   * @param request MISA.WS.FileManagement.AppService.DtoSaveDocumentReq (optional)
   * @return Call&lt;MISAWSFileManagementDocumentDto&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/draft")
  Call<MISAWSFileManagementDocumentDto> apiV1DocumentsDraftPost(
        @retrofit2.http.Body MISAWSFileManagementSaveDocumentReq request
  )
;

  /**
   * 
   * 
   * @param docId  (required)
   * @return Call&lt;MISAWSFileManagementDocumentDuplicateDto&gt;
   */
  @GET("api/v1/documents/duplicate/{docId}")
  Call<MISAWSFileManagementDocumentDuplicateDto> apiV1DocumentsDuplicateDocIdGet(
        @retrofit2.http.Path("docId") UUID docId
  )
;

  /**
   * 
   * 
   * @param docId  (required)
   * @return Call&lt;MISAWSFileManagementDocumentTemplateDto&gt;
   */
  @GET("api/v1/documents/duplicateTemplate/{docId}")
  Call<MISAWSFileManagementDocumentTemplateDto> apiV1DocumentsDuplicateTemplateDocIdGet(
        @retrofit2.http.Path("docId") UUID docId
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/export-document-type-report")
  Call<Void> apiV1DocumentsExportDocumentTypeReportPost(
        @retrofit2.http.Body MISAWSDomainModelsExportData body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/ExportEmployeeReport")
  Call<Void> apiV1DocumentsExportEmployeeReportPost(
        @retrofit2.http.Body MISAWSDomainModelsExportData body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/export-folder-report")
  Call<Void> apiV1DocumentsExportFolderReportPost(
        @retrofit2.http.Body MISAWSDomainModelsExportData body
  )
;

  /**
   * 
   * 
   * @param status  (optional)
   * @param isMine  (optional)
   * @param isParticipated  (optional)
   * @param keyword  (optional)
   * @param fromCreationDate  (optional)
   * @param toCreationDate  (optional)
   * @param fromExpiredDate  (optional)
   * @param toExpiredDate  (optional)
   * @param limit  (optional)
   * @param pageNumber  (optional)
   * @param isTrash  (optional)
   * @param documentRoleFilter  (optional)
   * @param signingDurationFilter  (optional)
   * @param fromSigningDuration field FromSigningDuration (optional)
   * @param toSigningDuration field ToSigningDuration (optional)
   * @param folderName field FolderName (optional)
   * @param folderId field FolderID (optional)
   * @param documentTypeId field DocumentTypeId (optional)
   * @param listCustomField CustomFieldValueDocumentTypeDto sử dụng cho filter theo trường dữ liệu bổ sung (optional)
   * @param important Độ quan trọng (optional)
   * @param urgent Độ khẩn cấp (optional)
   * @return Call&lt;MISAWSFileManagementDocumentListResponseDto&gt;
   */
  @GET("api/v1/documents/filter")
  Call<MISAWSFileManagementDocumentListResponseDto> apiV1DocumentsFilterGet(
        @retrofit2.http.Query("Status") List<Integer> status, @retrofit2.http.Query("IsMine") Boolean isMine, @retrofit2.http.Query("IsParticipated") Boolean isParticipated, @retrofit2.http.Query("Keyword") String keyword, @retrofit2.http.Query("FromCreationDate") Date fromCreationDate, @retrofit2.http.Query("ToCreationDate") Date toCreationDate, @retrofit2.http.Query("FromExpiredDate") Date fromExpiredDate, @retrofit2.http.Query("ToExpiredDate") Date toExpiredDate, @retrofit2.http.Query("Limit") Integer limit, @retrofit2.http.Query("PageNumber") Integer pageNumber, @retrofit2.http.Query("IsTrash") Boolean isTrash, @retrofit2.http.Query("DocumentRoleFilter") Integer documentRoleFilter, @retrofit2.http.Query("SigningDurationFilter") Integer signingDurationFilter, @retrofit2.http.Query("FromSigningDuration") Date fromSigningDuration, @retrofit2.http.Query("ToSigningDuration") Date toSigningDuration, @retrofit2.http.Query("FolderName") String folderName, @retrofit2.http.Query("FolderID") Integer folderId, @retrofit2.http.Query("DocumentTypeId") UUID documentTypeId, @retrofit2.http.Query("ListCustomField") List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomField, @retrofit2.http.Query("Important") Boolean important, @retrofit2.http.Query("Urgent") Boolean urgent
  )
;

  /**
   * 
   * 
   * @param request body (optional)
   * @return Call&lt;MISAWSFileManagementDocumentListResponseDto&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/filter")
  Call<MISAWSFileManagementDocumentListResponseDto> apiV1DocumentsFilterPost(
        @retrofit2.http.Body MISAWSFileManagementDocumentFilterReq request
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @return Call&lt;MISAWSFileManagementDocumentFileDto&gt;
   */
  @GET("api/v1/documents/first-file/{documentId}")
  Call<MISAWSFileManagementDocumentFileDto> apiV1DocumentsFirstFileDocumentIdGet(
        @retrofit2.http.Path("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Map&lt;String, Object&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getDataEmployeeReport")
  Call<Map<String, Object>> apiV1DocumentsGetDataEmployeeReportPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Map&lt;String, Object&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getDetailEmployeeReport")
  Call<Map<String, Object>> apiV1DocumentsGetDetailEmployeeReportPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param startDate  (optional)
   * @param endDate  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @GET("api/v1/documents/getDocumentReportDataForChart")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsGetDocumentReportDataForChartGet(
        @retrofit2.http.Query("startDate") Double startDate, @retrofit2.http.Query("endDate") Double endDate
  )
;

  /**
   * 
   * 
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @GET("api/v1/documents/getDocumentReportData")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsGetDocumentReportDataGet(
)
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsDocument&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-document-type-report-detail")
  Call<List<MISAWSDomainModelsDocument>> apiV1DocumentsGetDocumentTypeReportDetailPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsDocumentTypeReport&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-document-type-report")
  Call<List<MISAWSDomainModelsDocumentTypeReport>> apiV1DocumentsGetDocumentTypeReportPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body listIDs file template (optional)
   * @return Call&lt;List&lt;MISAWSFileManagementFileTemplateDto&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getFilesByDraftIDs")
  Call<List<MISAWSFileManagementFileTemplateDto>> apiV1DocumentsGetFilesByDraftIDsPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsFolder&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-folder")
  Call<List<MISAWSDomainModelsFolder>> apiV1DocumentsGetFolderPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsDocument&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-folder-report-detail-by-folderID")
  Call<List<MISAWSDomainModelsDocument>> apiV1DocumentsGetFolderReportDetailByFolderIDPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsFolderReport&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-folder-report")
  Call<List<MISAWSDomainModelsFolderReport>> apiV1DocumentsGetFolderReportPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param type  (optional)
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSFileManagementDocumentParticipantSecurityDto&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getInfoSecurityDocumentParticipant")
  Call<List<MISAWSFileManagementDocumentParticipantSecurityDto>> apiV1DocumentsGetInfoSecurityDocumentParticipantPost(
        @retrofit2.http.Query("type") Integer type, @retrofit2.http.Body List<UUID> body
  )
;

  /**
   * 
   * 
   * @param taxCode  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/GetInfoUsed")
  Call<Void> apiV1DocumentsGetInfoUsedGet(
        @retrofit2.http.Query("taxCode") List<String> taxCode
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/get-list-document-error")
  Call<Void> apiV1DocumentsGetListDocumentErrorPost(
        @retrofit2.http.Body List<String> body
  )
;

  /**
   * 
   * 
   * @return Call&lt;List&lt;MISAWSFileManagementAppOrganizationUnitDto&gt;&gt;
   */
  @GET("api/v1/documents/get-organizationunits")
  Call<List<MISAWSFileManagementAppOrganizationUnitDto>> apiV1DocumentsGetOrganizationunitsGet(
)
;

  /**
   * 
   * 
   * @param documentId  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @GET("api/v1/documents/getReportDocumentDetail")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsGetReportDocumentDetailGet(
        @retrofit2.http.Query("documentId") String documentId
  )
;

  /**
   * 
   * 
   * @param keyword  (optional)
   * @param offset  (optional)
   * @param limit  (optional)
   * @param startDate  (optional)
   * @param endDate  (optional)
   * @return Call&lt;MISAWSDomainModelsPagingResponse&gt;
   */
  @GET("api/v1/documents/getReportDocument")
  Call<MISAWSDomainModelsPagingResponse> apiV1DocumentsGetReportDocumentGet(
        @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("offset") Integer offset, @retrofit2.http.Query("limit") Integer limit, @retrofit2.http.Query("startDate") Double startDate, @retrofit2.http.Query("endDate") Double endDate
  )
;

  /**
   * 
   * 
   * @param keyword  (optional)
   * @param offset  (optional)
   * @param limit  (optional)
   * @param startDate  (optional)
   * @param endDate  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @GET("api/v1/documents/getReportDocumentTotal")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsGetReportDocumentTotalGet(
        @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("offset") Integer offset, @retrofit2.http.Query("limit") Integer limit, @retrofit2.http.Query("startDate") Double startDate, @retrofit2.http.Query("endDate") Double endDate
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsDocument&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getReportListDocumentByTime")
  Call<List<MISAWSDomainModelsDocument>> apiV1DocumentsGetReportListDocumentByTimePost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getReportStatusDocument")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsGetReportStatusDocumentPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/get-setting-delete")
  Call<Void> apiV1DocumentsGetSettingDeleteGet(
)
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;Map&lt;String, Object&gt;&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getSignatureInfoEmail")
  Call<List<Map<String, Object>>> apiV1DocumentsGetSignatureInfoEmailPost(
        @retrofit2.http.Body MISAWSFileManagementGetSignatureDataDto body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;Map&lt;String, Object&gt;&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getSignatureInfo")
  Call<List<Map<String, Object>>> apiV1DocumentsGetSignatureInfoPost(
        @retrofit2.http.Body MISAWSFileManagementGetSignatureDataDto body
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/documents/get-user-folder/{id}")
  Call<Void> apiV1DocumentsGetUserFolderIdGet(
        @retrofit2.http.Path("id") Integer id
  )
;

  /**
   * Trả về thông tin chữ ký trong tất cả các file
   * 
   * @param body  (optional)
   * @return Call&lt;List&lt;Map&lt;String, Object&gt;&gt;&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/getValidSignatureInFile")
  Call<List<Map<String, Object>>> apiV1DocumentsGetValidSignatureInFilePost(
        @retrofit2.http.Body List<Map<String, Object>> body
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param language  (optional)
   * @return Call&lt;List&lt;MISAWSFileManagementFileInfoRes&gt;&gt;
   */
  @GET("api/v1/documents/{id}/files")
  Call<List<MISAWSFileManagementFileInfoRes>> apiV1DocumentsIdFilesGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("language") String language
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSFileManagementDocumentDto&gt;
   */
  @GET("api/v1/documents/{id}")
  Call<MISAWSFileManagementDocumentDto> apiV1DocumentsIdGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSInfrastructureContractsAuditLogDataDto&gt;
   */
  @GET("api/v1/documents/{id}/histories-emailsigning")
  Call<MISAWSInfrastructureContractsAuditLogDataDto> apiV1DocumentsIdHistoriesEmailsigningGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;MISAWSInfrastructureContractsAuditLogDataDto&gt;
   */
  @GET("api/v1/documents/{id}/histories")
  Call<MISAWSInfrastructureContractsAuditLogDataDto> apiV1DocumentsIdHistoriesGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSFileManagementFillterDocumentSignMulti&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/info-list-sigin")
  Call<MISAWSFileManagementFillterDocumentSignMulti> apiV1DocumentsInfoListSiginPost(
        @retrofit2.http.Body List<MISAWSFileManagementHasPassWord> body
  )
;

  /**
   * 
   * 
   * @param password  (optional)
   * @param envelopeId  (optional)
   * @return Call&lt;MISAWSFileManagementSignMobileRes&gt;
   */
  @GET("api/v1/documents/infosign")
  Call<MISAWSFileManagementSignMobileRes> apiV1DocumentsInfosignGet(
        @retrofit2.http.Query("password") String password, @retrofit2.http.Query("envelopeId") UUID envelopeId
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/move-doc-to-folder")
  Call<Boolean> apiV1DocumentsMoveDocToFolderPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/move-folder-to-folder")
  Call<Boolean> apiV1DocumentsMoveFolderToFolderPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param docId  (required)
   * @return Call&lt;List&lt;MISAWSFileManagementDocumentParticipantDto&gt;&gt;
   */
  @GET("api/v1/documents/participant/{docId}")
  Call<List<MISAWSFileManagementDocumentParticipantDto>> apiV1DocumentsParticipantDocIdGet(
        @retrofit2.http.Path("docId") UUID docId
  )
;

  /**
   * 
   * 
   * @param password  (optional)
   * @param envelopeId  (optional)
   * @param documentId  (optional)
   * @return Call&lt;MISAWSFileManagementOpenDocumentRes&gt;
   */
  @GET("api/v1/documents/preview")
  Call<MISAWSFileManagementOpenDocumentRes> apiV1DocumentsPreviewGet(
        @retrofit2.http.Query("password") String password, @retrofit2.http.Query("envelopeId") UUID envelopeId, @retrofit2.http.Query("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @param type  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentPrintDto&gt;
   */
  @GET("api/v1/documents/print/{id}")
  Call<MISAWSFileManagementDocumentPrintDto> apiV1DocumentsPrintIdGet(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("type") MISAWSDomainSharedPrintType type
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/rename-folder")
  Call<Boolean> apiV1DocumentsRenameFolderPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/requestUpdatePhoneNumberWithCoordinator")
  Call<Boolean> apiV1DocumentsRequestUpdatePhoneNumberWithCoordinatorPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param documentId  (required)
   * @return Call&lt;Boolean&gt;
   */
  @GET("api/v1/documents/resendOTPWithCoordinator")
  Call<Boolean> apiV1DocumentsResendOTPWithCoordinatorGet(
        @retrofit2.http.Query("documentId") UUID documentId
  )
;

  /**
   * 
   * 
   * @param request MISA.WS.FileManagement.AppService.DtoResendInviteDto (optional)
   * @return Call&lt;String&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/resend")
  Call<String> apiV1DocumentsResendPost(
        @retrofit2.http.Body MISAWSFileManagementResendInviteDto request
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/restore-document-cancelled")
  Call<Boolean> apiV1DocumentsRestoreDocumentCancelledPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param body List of Ids (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/restore")
  Call<Void> apiV1DocumentsRestorePost(
        @retrofit2.http.Body List<UUID> body
  )
;

  /**
   * 
   * 
   * @param request MISA.WS.FileManagement.AppService.DtoSaveFolderReq (optional)
   * @return Call&lt;MISAWSDomainModelsFolder&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/save-folder")
  Call<MISAWSDomainModelsFolder> apiV1DocumentsSaveFolderPost(
        @retrofit2.http.Body MISAWSFileManagementSaveFolderReq request
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/save-setting-delete")
  Call<Boolean> apiV1DocumentsSaveSettingDeletePost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param request  (required)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/save-template-decentralization")
  Call<Boolean> apiV1DocumentsSaveTemplateDecentralizationPost(
        @retrofit2.http.Body MISAWSFileManagementRequestTemplateDecentralizationDto request
  )
;

  /**
   * 
   * 
   * @param keyword  (optional)
   * @param folderId  (optional)
   * @param skip  (optional)
   * @return Call&lt;Map&lt;String, Object&gt;&gt;
   */
  @GET("api/v1/documents/search-user-share")
  Call<Map<String, Object>> apiV1DocumentsSearchUserShareGet(
        @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("folderID") Integer folderId, @retrofit2.http.Query("skip") Integer skip
  )
;

  /**
   * 
   * 
   * @param request gửi thông tin CC (optional)
   * @return Call&lt;String&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/sendCC")
  Call<String> apiV1DocumentsSendCCPost(
        @retrofit2.http.Body MISAWSFileManagementDocumentCCRecipient request
  )
;

  /**
   * 
   * 
   * @param request  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/sendCCV2")
  Call<Void> apiV1DocumentsSendCCV2Post(
        @retrofit2.http.Body MISAWSFileManagementDocumentCCRecipient request
  )
;

  /**
   * 
   * 
   * @param request  (optional)
   * @return Call&lt;String&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/sendfinish")
  Call<String> apiV1DocumentsSendfinishPost(
        @retrofit2.http.Body MISAWSFileManagementDocumentEmailFinishDto request
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/share-folder")
  Call<Boolean> apiV1DocumentsShareFolderPost(
        @retrofit2.http.Body MISAWSFileManagementShareFolderDto body
  )
;

  /**
   * 
   * 
   * @param password  (optional)
   * @param envelopeId  (optional)
   * @param isApprove  (optional)
   * @return Call&lt;MISAWSFileManagementOpenDocumentRes&gt;
   */
  @GET("api/v1/documents/sign")
  Call<MISAWSFileManagementOpenDocumentRes> apiV1DocumentsSignGet(
        @retrofit2.http.Query("password") String password, @retrofit2.http.Query("envelopeId") UUID envelopeId, @retrofit2.http.Query("isApprove") Boolean isApprove
  )
;

  /**
   * 
   * 
   * @param envelopeId  (required)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @GET("api/v1/documents/sign-link-authorized-test/{envelopid}")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsSignLinkAuthorizedTestEnvelopidGet(
        @retrofit2.http.Path("envelopid") UUID envelopeId
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/sign-link")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsSignLinkPost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param id  (optional)
   * @return Call&lt;List&lt;MISAWSDomainModelsTemplateuserpermission&gt;&gt;
   */
  @GET("api/v1/documents/template/docId")
  Call<List<MISAWSDomainModelsTemplateuserpermission>> apiV1DocumentsTemplateDocIdGet(
        @retrofit2.http.Query("id") UUID id
  )
;

  /**
   * 
   * 
   * @param id  (required)
   * @return Call&lt;List&lt;MISAWSFileManagementTemplateFile&gt;&gt;
   */
  @GET("api/v1/documents/template/files/{id}")
  Call<List<MISAWSFileManagementTemplateFile>> apiV1DocumentsTemplateFilesIdGet(
        @retrofit2.http.Path("id") UUID id
  )
;

  /**
   * 
   * 
   * @param fromTime  (optional)
   * @param toTime  (optional)
   * @param status  (optional)
   * @param keyword  (optional)
   * @param skip  (optional)
   * @param take  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentsDocumentTemplateListResponseDto&gt;
   */
  @GET("api/v1/documents/template/filter")
  Call<MISAWSFileManagementDocumentsDocumentTemplateListResponseDto> apiV1DocumentsTemplateFilterGet(
        @retrofit2.http.Query("fromTime") Date fromTime, @retrofit2.http.Query("toTime") Date toTime, @retrofit2.http.Query("status") List<Integer> status, @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("take") Integer take
  )
;

  /**
   * 
   * 
   * @param request  (optional)
   * @return Call&lt;Void&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/template")
  Call<Void> apiV1DocumentsTemplatePost(
        @retrofit2.http.Body MISAWSFileManagementSaveTemplateDocumentReq request
  )
;

  /**
   * 
   * 
   * @param id  (optional)
   * @return Call&lt;MISAWSFileManagementDocumentTemplateDto&gt;
   */
  @GET("api/v1/documents/template/use")
  Call<MISAWSFileManagementDocumentTemplateDto> apiV1DocumentsTemplateUseGet(
        @retrofit2.http.Query("id") UUID id
  )
;

  /**
   * 
   * 
   * @param request MISA.WS.FileManagement.INFRASTRUCTURE.ViewModels.UpdateCustomFieldValueModel (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/UpdateDocumentTypeAndCustomField")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsUpdateDocumentTypeAndCustomFieldPost(
        @retrofit2.http.Body MISAWSFileManagementDocumentTypeDto request
  )
;

  /**
   * 
   * 
   * @param body  (optional)
   * @return Call&lt;MISAWSDomainModelsServiceResponse&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/updateDocumentType")
  Call<MISAWSDomainModelsServiceResponse> apiV1DocumentsUpdateDocumentTypePost(
        @retrofit2.http.Body Map<String, Object> body
  )
;

  /**
   * 
   * 
   * @param request Request param (optional)
   * @return Call&lt;String&gt;
   */
  @Headers("Content-Type:application/json")
  @POST("api/v1/documents/void")
  Call<String> apiV1DocumentsVoidPost(
        @retrofit2.http.Body MISAWSFileManagementDocumentVoidReq request
  )
;

}
