package vn.com.cyretro.wesign.screen.add.addFile;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;

/**
 * Screens that upload files of a new document or attachments and save drafts.
 */
public interface IAddFileView {
    void addFileSuccess(List<MISAWSFileManagementUploadFileRes> uploadFileRes);

    void addFileFail(String message);

    void getDocumentFileSuccess(MISAWSFileManagementOpenDocumentRes response);

    void getDocumentFileFail();

    void saveDraftSuccess();

    void saveDraftFail();
}
