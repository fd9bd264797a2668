/*
 * Declares Retrofit calls for document marking: comments, fetching marked content, saving it and
 * updating its status. Every POST comes in a pair whose paths differ only by an email suffix, and
 * both members of a pair use identical parameter and result types, so calling the wrong one still
 * compiles. Each POST sends its argument as a JSON body, and Retrofit uses the Content-Type from
 * @Headers as the body's media type. The single GET puts its input in the path and query string
 * instead.
 */
package vn.com.cyretro.sdk.api;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsMarkContentDocument;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsMarkDocumentComment;
import vn.com.cyretro.sdk.model.MISAWSSignManagementMarkContentDocumentCommentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementMarkContentDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParamGetMarkContentDocument;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParamMarkContentDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParamUpdateStatusMarkDocument;

public interface MarkDocumentApi {
    /**
     * Decodes one comment object from the response. This method and the comment POST below share
     * the same body and result type, so only the path tells them apart.
     */
    @POST("api/v1/markdocument/comment-email")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainModelsMarkDocumentComment> apiV1MarkdocumentCommentEmailPost(
        @retrofit2.http.Body MISAWSSignManagementMarkContentDocumentCommentDto mISAWSSignManagementMarkContentDocumentCommentDto
    );

    /**
     * The id is percent-encoded before it is put into the path, and Retrofit rejects a null id.
     * MarkContentDocumentId is written in UUID's string form and is dropped from the query when
     * null. The list is null, not empty, when the response is unsuccessful.
     */
    @GET("api/v1/markdocument/comment/{id}")
    Call<List<MISAWSDomainModelsMarkDocumentComment>> apiV1MarkdocumentCommentIdGet(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Query("MarkContentDocumentId") UUID markContentDocumentId
    );

    @POST("api/v1/markdocument/comment")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainModelsMarkDocumentComment> apiV1MarkdocumentCommentPost(
        @retrofit2.http.Body MISAWSSignManagementMarkContentDocumentCommentDto mISAWSSignManagementMarkContentDocumentCommentDto
    );

    @POST("api/v1/markdocument/mark-content-document-email")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementMarkContentDocumentDto> apiV1MarkdocumentMarkContentDocumentEmailPost(
        @retrofit2.http.Body MISAWSSignManagementParamGetMarkContentDocument mISAWSSignManagementParamGetMarkContentDocument
    );

    @POST("api/v1/markdocument/mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSSignManagementMarkContentDocumentDto> apiV1MarkdocumentMarkContentDocumentPost(
        @retrofit2.http.Body MISAWSSignManagementParamGetMarkContentDocument mISAWSSignManagementParamGetMarkContentDocument
    );

    /**
     * The save calls return the domain model type, not the DTO returned by the fetch calls above.
     */
    @POST("api/v1/markdocument/save-mark-content-document-email")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainModelsMarkContentDocument> apiV1MarkdocumentSaveMarkContentDocumentEmailPost(
        @retrofit2.http.Body MISAWSSignManagementParamMarkContentDocumentDto mISAWSSignManagementParamMarkContentDocumentDto
    );

    @POST("api/v1/markdocument/save-mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainModelsMarkContentDocument> apiV1MarkdocumentSaveMarkContentDocumentPost(
        @retrofit2.http.Body MISAWSSignManagementParamMarkContentDocumentDto mISAWSSignManagementParamMarkContentDocumentDto
    );

    /**
     * Boolean results come back boxed. Response.body() is null on a non-success status, so
     * unboxing it without checking isSuccessful first throws.
     */
    @POST("api/v1/markdocument/update-mark-content-document-email")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1MarkdocumentUpdateMarkContentDocumentEmailPost(
        @retrofit2.http.Body MISAWSSignManagementParamUpdateStatusMarkDocument mISAWSSignManagementParamUpdateStatusMarkDocument
    );

    @POST("api/v1/markdocument/update-mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1MarkdocumentUpdateMarkContentDocumentPost(
        @retrofit2.http.Body MISAWSSignManagementParamUpdateStatusMarkDocument mISAWSSignManagementParamUpdateStatusMarkDocument
    );

}
