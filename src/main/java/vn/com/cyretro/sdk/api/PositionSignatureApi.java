/*
 * Declares Retrofit calls for signature positions and sign flows: changing the document name or
 * signing duration, re-sign notifications, setting whether a digital signature is required, and
 * saving sign flows for single, coordinated, email and multiple documents. Three calls take an
 * untyped Map body, which the converter writes as a JSON object, so the expected keys are not
 * checked at compile time. The two email-signing calls that take an a query value return
 * Call<Void>, and every other call returns a decoded result.
 */
package vn.com.cyretro.sdk.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsServiceResponse;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningPositionSignaturesSaveDocumentViaEmailDto;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningUpdateRequireDigitalSigReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParamSaveDocumentMultipleDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateRequireDigitalSigReq;

public interface PositionSignatureApi {
    @POST("api/v1/positionsignatures/change-document-name")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1PositionsignaturesChangeDocumentNamePost(
        @retrofit2.http.Body Map<String, Object> requestBody
    );

    @POST("api/v1/positionsignatures/change-signing-duration")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1PositionsignaturesChangeSigningDurationPost(
        @retrofit2.http.Body Map<String, Object> requestBody
    );

    @POST("api/v1/positionsignatures/email-signing/require-digital")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1PositionsignaturesEmailSigningRequireDigitalPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Body MISAWSEmailSigningUpdateRequireDigitalSigReq mISAWSEmailSigningUpdateRequireDigitalSigReq
    );

    /**
     * The userId query value sits next to a. Either one is left out of the URL when null, while
     * the body is still sent.
     */
    @POST("api/v1/positionsignatures/email-signing/signflow")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1PositionsignaturesEmailSigningSignflowPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Query("userId") String userId, @retrofit2.http.Body MISAWSEmailSigningPositionSignaturesSaveDocumentViaEmailDto mISAWSEmailSigningPositionSignaturesSaveDocumentViaEmailDto
    );

    @POST("api/v1/positionsignatures/pushNotificationReSign")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1PositionsignaturesPushNotificationReSignPost(
        @retrofit2.http.Body Map<String, Object> requestBody
    );

    /**
     * This call shares its body type with require-digital below, but not with the email-signing
     * call above, which takes a different request class. Only the path separates the two typed
     * variants.
     */
    @POST("api/v1/positionsignatures/require-digital/email-signing")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1PositionsignaturesRequireDigitalEmailSigningPost(
        @retrofit2.http.Body MISAWSSignManagementUpdateRequireDigitalSigReq mISAWSSignManagementUpdateRequireDigitalSigReq
    );

    @POST("api/v1/positionsignatures/require-digital")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1PositionsignaturesRequireDigitalPost(
        @retrofit2.http.Body MISAWSSignManagementUpdateRequireDigitalSigReq mISAWSSignManagementUpdateRequireDigitalSigReq
    );

    /**
     * The coordinate and email-signing sign flows post the same body type and decode the same
     * response type. The email-signing one adds user details as query values.
     */
    @POST("api/v1/positionsignatures/signflow/coordinate")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto> apiV1PositionsignaturesSignflowCoordinatePost(
        @retrofit2.http.Body MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto mISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto
    );

    /**
     * The four user values go in the query string, so they are URL-encoded and appear in the
     * request URL. Any null one is left out.
     */
    @POST("api/v1/positionsignatures/signflow/email-signing")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto> apiV1PositionsignaturesSignflowEmailSigningPost(
        @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("userName") String userName, @retrofit2.http.Query("userEmail") String userEmail, @retrofit2.http.Query("phoneNumber") String phoneNumber, @retrofit2.http.Body MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto mISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto
    );

    /**
     * This call returns a generic service response instead of the typed save result that the
     * single-document signflow below returns.
     */
    @POST("api/v1/positionsignatures/signflow-multiple")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainModelsServiceResponse> apiV1PositionsignaturesSignflowMultiplePost(
        @retrofit2.http.Body MISAWSSignManagementParamSaveDocumentMultipleDto mISAWSSignManagementParamSaveDocumentMultipleDto
    );

    /**
     * Response.body() returns null for the typed save result when the status is not successful, so
     * callers check isSuccessful before reading it.
     */
    @POST("api/v1/positionsignatures/signflow")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementSaveDocumentResponse> apiV1PositionsignaturesSignflowPost(
        @retrofit2.http.Body MISAWSSignManagementSaveDocumentReq mISAWSSignManagementSaveDocumentReq
    );

}
