/*
 * Declares Retrofit calls for participants: validating coordinators, deleting, creating one or a
 * list, filtering with paging, reading and updating by id, and bulk updates of email, relation,
 * user id and sync data. The three calls under participants/email-signing take an a query value
 * and return Call<Void>, while the rest return DTOs or Boolean. Path ids are UUID for some
 * endpoints and String for the list endpoints, so the compile-time check on the id varies. Nothing
 * is sent until the returned Call is executed or enqueued.
 */
package vn.com.cyretro.sdk.api;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsParticipantSyncUpdate;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningValidateCoordinateParticipantsDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantCoordinatorValidateRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsDeleteParticipentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsParticipantResponseListDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsResponseDeleteParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsResponsePostParticipentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateEmailUserDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateRelationUserId;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateUserIdReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementValidateCoordinateParticipantsDto;

public interface ParticipantApi {
    /**
     * This call has the same body and result type as the next method, and only the path differs,
     * so swapping them still compiles. Retrofit rejects a null id.
     */
    @POST("api/v1/participants/coordinator-validate/email-signing/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantCoordinatorValidateRes> apiV1ParticipantsCoordinatorValidateEmailSigningIdPost(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Body List<MISAWSSignManagementValidateCoordinateParticipantsDto> mISAWSSignManagementValidateCoordinateParticipantsDto
    );

    @POST("api/v1/participants/coordinator-validate/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantCoordinatorValidateRes> apiV1ParticipantsCoordinatorValidateIdPost(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Body List<MISAWSSignManagementValidateCoordinateParticipantsDto> mISAWSSignManagementValidateCoordinateParticipantsDto
    );

    // Retrofit's @DELETE rejects a @Body, so the body-carrying DELETE is declared through @HTTP.
    @HTTP(method = "DELETE", path = "api/v1/participants", hasBody = true)
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantsResponseDeleteParticipantDto> apiV1ParticipantsDelete(
        @retrofit2.http.Body List<MISAWSSignManagementParticipantsDeleteParticipentDto> requestBody
    );

    /**
     * The email goes into a path segment, and Retrofit percent-encodes it because encoded is not
     * set, so a character such as a slash cannot split the path.
     */
    @GET("api/v1/participants/email/{email}")
    Call<Boolean> apiV1ParticipantsEmailEmailGet(
        @retrofit2.http.Path("email") String email
    );

    @POST("api/v1/participants/email-signing/coordinator-validate/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1ParticipantsEmailSigningCoordinatorValidateIdPost(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Query("a") String a, @retrofit2.http.Body List<MISAWSEmailSigningValidateCoordinateParticipantsDto> mISAWSEmailSigningValidateCoordinateParticipantsDto
    );

    /**
     * Every query value is optional on the client. Any null argument is left out of the URL, so
     * passing null for skip or take sends no paging parameter at all.
     */
    @GET("api/v1/participants/email-signing/filter")
    Call<Void> apiV1ParticipantsEmailSigningFilterGet(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("getMe") Boolean getMe, @retrofit2.http.Query("onlyMe") Boolean onlyMe
    );

    @POST("api/v1/participants/email-signing/list/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1ParticipantsEmailSigningListIdPost(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Query("a") String a, @retrofit2.http.Body List<MISAWSEmailSigningCreateParticipantDto> mISAWSEmailSigningCreateParticipantDto
    );

    /**
     * Unlike the email-signing filter above, this call adds a type value and omits a. It passes
     * skip and take through unchanged, with no range check on the client.
     */
    @GET("api/v1/participants/filter/email-signing")
    Call<MISAWSSignManagementParticipantsParticipantResponseListDto> apiV1ParticipantsFilterEmailSigningGet(
        @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("getMe") Boolean getMe, @retrofit2.http.Query("onlyMe") Boolean onlyMe, @retrofit2.http.Query("type") Integer type
    );

    @GET("api/v1/participants/filter")
    Call<MISAWSSignManagementParticipantsParticipantResponseListDto> apiV1ParticipantsFilterGet(
        @retrofit2.http.Query("keyword") String keyword, @retrofit2.http.Query("skip") Integer skip, @retrofit2.http.Query("take") Integer take, @retrofit2.http.Query("getMe") Boolean getMe, @retrofit2.http.Query("onlyMe") Boolean onlyMe, @retrofit2.http.Query("type") Integer type
    );

    /**
     * Read and replace share this path. The GET sends no body and so carries no Content-Type,
     * while the PUT below sends the update body as JSON.
     */
    @GET("api/v1/participants/{id}")
    Call<MISAWSSignManagementParticipantDto> apiV1ParticipantsIdGet(
        @retrofit2.http.Path("id") UUID id
    );

    @PUT("api/v1/participants/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantDto> apiV1ParticipantsIdPut(
        @retrofit2.http.Path("id") UUID id, @retrofit2.http.Body MISAWSSignManagementUpdateParticipantDto mISAWSSignManagementUpdateParticipantDto
    );

    /**
     * Here the id is a String, unlike the UUID ids of the validation calls, so any text is
     * accepted and is only percent-encoded before it is put into the path.
     */
    @POST("api/v1/participants/list/email-signing/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantsResponsePostParticipentDto> apiV1ParticipantsListEmailSigningIdPost(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Body List<MISAWSSignManagementCreateParticipantDto> mISAWSSignManagementCreateParticipantDto
    );

    /**
     * The list form decodes one response type for the whole batch, while the single-item POST
     * below returns a participant DTO.
     */
    @POST("api/v1/participants/list")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantsResponsePostParticipentDto> apiV1ParticipantsListPost(
        @retrofit2.http.Body List<MISAWSSignManagementCreateParticipantDto> mISAWSSignManagementCreateParticipantDto
    );

    @POST("api/v1/participants")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementParticipantDto> apiV1ParticipantsPost(
        @retrofit2.http.Body MISAWSSignManagementCreateParticipantDto mISAWSSignManagementCreateParticipantDto
    );

    /**
     * The list is sent as a JSON array, and an empty list is still sent as an empty array.
     */
    @POST("api/v1/participants/sync")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1ParticipantsSyncPost(
        @retrofit2.http.Body List<MISAWSDomainModelsParticipantSyncUpdate> requestBody
    );

    @POST("api/v1/participants/update-email")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1ParticipantsUpdateEmailPost(
        @retrofit2.http.Body List<MISAWSSignManagementUpdateEmailUserDto> mISAWSSignManagementUpdateEmailUserDto
    );

    @POST("api/v1/participants/update-relation")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1ParticipantsUpdateRelationPost(
        @retrofit2.http.Body List<MISAWSSignManagementUpdateRelationUserId> mISAWSSignManagementUpdateRelationUserId
    );

    /**
     * Unlike the other bulk updates, which post a list, this one posts a single request object.
     */
    @POST("api/v1/participants/update-userid")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1ParticipantsUpdateUseridPost(
        @retrofit2.http.Body MISAWSSignManagementUpdateUserIdReq mISAWSSignManagementUpdateUserIdReq
    );

    /**
     * This call takes no arguments. The list is null rather than empty when the response is
     * unsuccessful.
     */
    @GET("api/v1/participants/user")
    Call<List<MISAWSSignManagementParticipantDto>> apiV1ParticipantsUserGet();

}
