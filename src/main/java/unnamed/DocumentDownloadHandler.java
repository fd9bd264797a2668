package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Handles one file of a multi-file document. Handlers share pageCounter, so only the last success
 * finishes the load.
 */
public class DocumentDownloadHandler implements ICallbackDownLoad {
   public final SignDocumentActivity activity;
   public final MISAWSFileManagementOpenDocumentRes openDocumentRes;
   /**
    * A one-element array used as a shared, mutable count of finished downloads.
    */
   public final int[] pageCounter;
   public final UploadFileRes uploadRes;
   public final UUID uuid;

   public DocumentDownloadHandler(SignDocumentActivity activity, UploadFileRes uploadRes, int[] pageCounter, MISAWSFileManagementOpenDocumentRes openDocumentRes, UUID uuid) {
      this.activity = activity;
      this.uploadRes = uploadRes;
      this.pageCounter = pageCounter;
      this.openDocumentRes = openDocumentRes;
      this.uuid = uuid;
   }

   @Override
   public void downloadFail() {
      this.activity.hideDialogLoading();
      // Retry reloads the whole document with the same response and id, not just this file.
      DialogConfirm confirm = DialogConfirm.newInstance(this.activity.context.getString(R.string.retry_download), "");
      confirm.setTextButtonYes(this.activity.context.getString(R.string.retry));
      confirm.setTextButtonNo(this.activity.context.getString(R.string.cancel));
      confirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
         // Cancel only closes the dialog, since loading is already hidden.
         @Override
         public void noClick() {
         }

         @Override
         public void yesClick() {
            DocumentDownloadHandler.this.activity.showDiloagLoading();
            SignDocumentActivity signActivity = DocumentDownloadHandler.this.activity;
            signActivity.setTextLoading(signActivity.context.getString(R.string.loadding_data));
            SignDocumentActivity.loadDocument(DocumentDownloadHandler.this.activity, openDocumentRes, uuid);
         }
      });
      confirm.show(this.activity.getSupportFragmentManager(), "DialogConfirm");
   }

   @Override
   public void downloadSuccess(String docUri) {
      // Each file's URI is stored even while other downloads are pending.
      this.uploadRes.setDocUri(docUri);
      int[] counter = this.pageCounter;
      counter[0] = counter[0] + 1;
      // Only the download that brings the count to the file total continues, for example the third
      // of three files. Earlier ones stop here.
      if (counter[0] == this.openDocumentRes.getListFile().size()) {
         this.activity.signDocumentFragment.setDocumentFiles(this.activity.documentFiles);
         // The fragment uses this callback to hide loading and show document info. The other two
         // callbacks do nothing.
         this.activity.signDocumentFragment.setiCallbackActivity(new SignDocumentFragment.ICallbackActivity() {
            @Override
            public void showButtonNext(boolean show) {
            }

            @Override
            public void showInfoDoc() {
               DocumentDownloadHandler.this.activity.hideDialogLoading();
               SignDocumentActivity signActivity = DocumentDownloadHandler.this.activity;
               signActivity.showDocumentInfo(signActivity.documentInfo);
            }

            @Override
            public void showTooltipSignAll() {
            }
         });
         this.activity.documentLoaded = true;
         // In the else branch the activity takes over opening. This handler then neither shows the
         // fragment nor hides the loading dialog.
         if (!this.activity.needsFurtherHandling(this.openDocumentRes)) {
            SignDocumentActivity signActivity = this.activity;
            signActivity.putContentToFragment(signActivity.signDocumentFragment);
            this.activity.runOnUiThread(new DownloadSuccessRunnable(this));
            this.activity.documentLoaded = true;
            this.activity.hideDialogLoading();
            this.activity.updateIsViewDoc(this.uuid);
         } else {
            this.activity.handleOpenDocument(this.openDocumentRes, this.uuid);
         }
      }

   }
}
