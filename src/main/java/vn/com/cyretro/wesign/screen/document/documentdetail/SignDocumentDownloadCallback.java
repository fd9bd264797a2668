/*
 * Download callback for the files of one opened document in SignDocumentActivity. Each success
 * records the file's local URI and counts the file. When the count reaches the number of files, it
 * either hands the pages to the sign fragment and sets up the toolbar, or passes the document to
 * handleDocument. A failure offers a retry that reloads the whole document.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import unnamed.SignTitleRunnable;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignDocumentDownloadCallback implements ICallbackDownLoad {
   public final SignDocumentActivity activity;
   public final MISAWSFileManagementOpenDocumentRes openDocumentRes;
   /**
    * A one-element array, so callbacks built with the same array share a single count.
    */
   public final int[] pageCounter;
   public final UploadFileRes uploadRes;
   public final UUID uuid;

   public SignDocumentDownloadCallback(SignDocumentActivity activity, UploadFileRes uploadRes, int[] pageCounter, MISAWSFileManagementOpenDocumentRes openDocumentRes, UUID uuid) {
      this.activity = activity;
      this.uploadRes = uploadRes;
      this.pageCounter = pageCounter;
      this.openDocumentRes = openDocumentRes;
      this.uuid = uuid;
   }

   @Override
   public void downloadFail() {
      this.activity.hideDialogLoading();
      // The dialog text offers a retry; noClick does nothing, so cancelling leaves the screen with
      // the loading dialog hidden.
      DialogConfirm confirm = DialogConfirm.newInstance(this.activity.context.getString(R.string.retry_download), "");
      confirm.setTextButtonYes(this.activity.context.getString(R.string.retry));
      confirm.setTextButtonNo(this.activity.context.getString(R.string.cancel));
      confirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
         @Override
         public void noClick() {
         }

         @Override
         public void yesClick() {
            SignDocumentDownloadCallback.this.activity.showDiloagLoading();
            SignDocumentActivity signActivity = SignDocumentDownloadCallback.this.activity;
            signActivity.setTextLoading(signActivity.context.getString(R.string.loadding_data));
            // The retry reloads from openDocumentRes with the same uuid, so every file of the
            // document is downloaded again.
            SignDocumentActivity.loadDocument(SignDocumentDownloadCallback.this.activity, openDocumentRes, uuid);
         }
      });
      confirm.show(this.activity.getSupportFragmentManager(), "DialogConfirm");
   }

   @Override
   public void downloadSuccess(String docUri) {
      this.uploadRes.setDocUri(docUri);
      int[] counter = this.pageCounter;
      // For example, with three files the third success makes the count 3 and runs the setup below
      // once. Any later success pushes the count past 3, so the setup does not run again.
      counter[0] = counter[0] + 1;
      if (counter[0] == this.openDocumentRes.getListFile().size()) {
         this.activity.signDocumentFragment.setDocumentFiles(this.activity.documentFiles);
         // Of the three callbacks, only showInfoDoc acts: it hides the loading dialog and shows
         // the activity's documentDetail.
         this.activity.signDocumentFragment.setiCallbackActivity(new SignDocumentFragment.ICallbackActivity() {
            @Override
            public void showButtonNext(boolean show) {
            }

            @Override
            public void showInfoDoc() {
               SignDocumentDownloadCallback.this.activity.hideDialogLoading();
               SignDocumentActivity signActivity = SignDocumentDownloadCallback.this.activity;
               signActivity.showDocumentInfo(signActivity.documentDetail);
            }

            @Override
            public void showTooltipSignAll() {
            }
         });
         this.activity.documentLoaded = true;
         // shouldHandleDocument decides whether the document skips the fragment and goes to
         // handleDocument with the same response and uuid.
         if (!this.activity.shouldHandleDocument(this.openDocumentRes)) {
            SignDocumentActivity signActivity = this.activity;
            signActivity.putContentToFragment(signActivity.signDocumentFragment);
            // The title and image choice is made by SignTitleRunnable, run on the UI thread.
            this.activity.runOnUiThread(new SignTitleRunnable(this));
            this.activity.documentLoaded = true;
            this.activity.hideDialogLoading();
            this.activity.updateIsViewDoc(this.uuid);
            // The pages show: the boxes are drawn and the signer's signatures load for them.
            signActivity.signDocumentFragment.checkDigitalSignture();
         } else {
            this.activity.handleDocument(this.openDocumentRes, this.uuid);
         }
      }

   }
}
