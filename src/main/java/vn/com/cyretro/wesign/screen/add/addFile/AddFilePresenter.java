/*
 * Both calls build a Retrofit service on the file-management base URL and hand the call to
 * HandlerCallServiceWrapper, which reports back through Success or Error. The presenter turns
 * these into the view's success and fail callbacks. Exceptions thrown while building a request are
 * logged and reported as the same failures.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.FilesApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Uploads a file of a new document (file management, api/v2/files/upload) and saves the wizard's
 * request as a draft (api/v1/documents/draft).
 */
public class AddFilePresenter {
    public final IAddFileView view;
    public final Context context;

    public AddFilePresenter(IAddFileView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void addFiles(String path) {
        try {
            File file = new File(path);
            // The file goes as a form part named files with the generic binary type. OkHttp reads
            // it from disk only when the request body is written, so the path must still point to
            // the file at that time.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
            Call<List<MISAWSFileManagementUploadFileRes>> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                    .createService(FilesApi.class).apiV2FilesUploadPost(part);
            new HandlerCallServiceWrapper<List<MISAWSFileManagementUploadFileRes>>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Success(Object data) {
                    List<MISAWSFileManagementUploadFileRes> files = (List<MISAWSFileManagementUploadFileRes>) data;
                    // A null or empty list also counts as failure and is reported with no message.
                    if (files != null && files.size() > 0) {
                        view.addFileSuccess(files);
                    } else {
                        view.addFileFail(null);
                    }
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    // The error may arrive null; the view then gets a null message too.
                    view.addFileFail(error != null ? error.getMessage() : null);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFilePresenter addFiles");
            // Setup failures pass on the exception's own message, which may be null.
            view.addFileFail(e.getMessage());
        }
    }

    /**
     * The draft route takes the file-management form of the same request; the fields carry over by
     * their JSON names.
     */
    public void saveDraftDoc(MISAWSSignManagementSaveDocumentReq request) {
        try {
            Gson gson = new Gson();
            // Properties with no same-named counterpart in the draft class are dropped without
            // error, and properties only the draft class has stay at their defaults.
            MISAWSFileManagementSaveDocumentReq draft = gson.fromJson(gson.toJson(request), MISAWSFileManagementSaveDocumentReq.class);
            Call<MISAWSFileManagementDocumentDto> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                    .createService(DocumentsApi.class).apiV1DocumentsDraftPost(draft);
            new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Success(Object data) {
                    // The returned document is not read; the view is only told that the draft was
                    // saved.
                    view.saveDraftSuccess();
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    // The error detail is not passed on; the view gets the same fail callback as
                    // for a setup exception.
                    view.saveDraftFail();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFilePresenter saveDraftDoc");
            view.saveDraftFail();
        }
    }
}
