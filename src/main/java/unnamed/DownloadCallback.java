/*
 * Receives the result of downloading one file of a document being opened for signing. Each success
 * stores the local path on its upload record and bumps a count shared through a one-element array;
 * when the count reaches the number of files in the open-document response, the sign fragment gets
 * the file list and the document is either shown or passed to further handling. A failure hides
 * the loading dialog and offers a retry that restarts the download for the whole document.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class DownloadCallback implements ICallbackDownLoad {
    public final SignDocumentActivity activity;
    public final UploadFileRes uploadRes;
    /**
     * A one-element array so increments made here are seen by every holder of the same array;
     * index 0 counts finished downloads.
     */
    public final int[] counter;
    public final MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public final UUID uuid;

    public DownloadCallback(SignDocumentActivity activity, UploadFileRes uploadRes, int[] counter, MISAWSFileManagementOpenDocumentRes openDocumentRes, UUID uuid) {
        this.activity = activity;
        this.uploadRes = uploadRes;
        this.counter = counter;
        this.openDocumentRes = openDocumentRes;
        this.uuid = uuid;
    }

    @Override
    public void downloadFail() {
        activity.hideDialogLoading();
        DialogConfirm dialogConfirm =
                DialogConfirm.newInstance(activity.context.getString(R.string.retry_download), "");
        dialogConfirm.setTextButtonYes(activity.context.getString(R.string.retry));
        dialogConfirm.setTextButtonNo(activity.context.getString(R.string.cancel));
        // Retry restarts downloadFiles for the whole response; choosing no leaves the dialog's
        // dismissal as the only effect.
        dialogConfirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
            @Override
            public void yesClick() {
                activity.showDiloagLoading();
                activity.setTextLoading(activity.context.getString(R.string.loadding_data));
                SignDocumentActivity.downloadFiles(activity, openDocumentRes, uuid);
            }

            @Override
            public void noClick() {

            }
        });
        dialogConfirm.show(activity.getSupportFragmentManager(), "DialogConfirm");
    }

    @Override
    public void downloadSuccess(String filePath) {
        // The path is stored before counting, so by the time the last file completes every
        // finished file already has its local path.
        uploadRes.setDocUri(filePath);

        counter[0]++;
        // With three files in the response, the first two successes only record their paths and
        // the third makes the count equal 3 and runs the setup below.
        if (counter[0] == openDocumentRes.getListFile().size()) {
            activity.signDocumentFragment.setDocumentFiles(activity.documentFiles);
            // Only showInfoDoc acts: it hides the loading dialog and shows the document details;
            // the other two callbacks do nothing.
            activity.signDocumentFragment.setiCallbackActivity(new SignDocumentFragment.ICallbackActivity() {
                @Override
                public void showInfoDoc() {
                    activity.hideDialogLoading();
                    activity.showDocumentInfo(activity.documentDetail);
                }

                @Override
                public void showTooltipSignAll() {

                }

                @Override
                public void showButtonNext(boolean isShow) {

                }

            });
            activity.documentLoaded = true;
            // When the activity says no extra handling is needed, the fragment is shown, the title
            // update is posted to the UI thread and the document is marked viewed; otherwise
            // handleDocument takes over with the same response and uuid.
            if (!activity.shouldHandleDocument(openDocumentRes)) {
                activity.putContentToFragment(activity.signDocumentFragment);
                activity.runOnUiThread(new SignDocumentTitleUpdater(this));
                activity.documentLoaded = true;
                activity.hideDialogLoading();
                activity.updateIsViewDoc(uuid);
            } else {
                activity.handleDocument(openDocumentRes, uuid);
            }
        }
    }

}
