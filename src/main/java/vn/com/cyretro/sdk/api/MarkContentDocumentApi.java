/*
 * Declares Retrofit calls for the email-signing marking endpoints, which comment on, fetch, save
 * and update the status of marked document content. Each method builds a POST with a JSON body and
 * an a query value. It returns a Call that sends nothing until execute or enqueue is invoked. All
 * four answer with Call<Void>, so the response body is discarded and callers can judge the outcome
 * only from the status code.
 */
package vn.com.cyretro.sdk.api;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSEmailSigningMarkContentDocumentCommentDto;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningParamGetMarkContentDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningParamMarkContentDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningParamUpdateStatusMarkDocumentDto;

public interface MarkContentDocumentApi {
    /**
     * When the a query value is null, it is left out of the URL. A null body makes Retrofit reject
     * the call before anything is sent.
     */
    @POST("api/v1/markdocument/email-signing/comment")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1MarkdocumentEmailSigningCommentPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Body MISAWSEmailSigningMarkContentDocumentCommentDto mISAWSEmailSigningMarkContentDocumentCommentDto
    );

    @POST("api/v1/markdocument/email-signing/mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1MarkdocumentEmailSigningMarkContentDocumentPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Body MISAWSEmailSigningParamGetMarkContentDocumentDto mISAWSEmailSigningParamGetMarkContentDocumentDto
    );

    @POST("api/v1/markdocument/email-signing/save-mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1MarkdocumentEmailSigningSaveMarkContentDocumentPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Body MISAWSEmailSigningParamMarkContentDocumentDto mISAWSEmailSigningParamMarkContentDocumentDto
    );

    @POST("api/v1/markdocument/email-signing/update-mark-content-document")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV1MarkdocumentEmailSigningUpdateMarkContentDocumentPost(
        @retrofit2.http.Query("a") String a, @retrofit2.http.Body MISAWSEmailSigningParamUpdateStatusMarkDocumentDto mISAWSEmailSigningParamUpdateStatusMarkDocumentDto
    );

}
