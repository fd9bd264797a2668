/*
 * Refreshes the attachment section of the upload activity from its `fileItems`. When items exist
 * it shows the list and a title with the count; otherwise it hides the list and shows the plain
 * title.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;

public final class UploadAttachmentViewUpdater implements Runnable {
  public final UploadFileAttachmentActivity activity;

  @Override
  public final void run() {
    UploadFileAttachmentActivity target = activity;
    Objects.requireNonNull(target);
    try {
      if (target.fileItems != null && target.fileItems.size() != 0) {
        target.rcvData.setVisibility(View.VISIBLE);
        target.fileAdapter.setData(target.fileItems);

        target.fileAdapter.notifyDataSetChanged();

        target.ctvTitle.setText(String.format("%s (%s)", target.getString(R.string.document), target.fileItems.size()));
      } else {
        // Both a null list and an empty list are replaced with a new empty list.
        target.fileItems = new ArrayList<>();

        target.rcvData.setVisibility(View.GONE);
        target.ctvTitle.setText(R.string.document);
      }
    } catch (Exception e) {
      // Any exception raised while updating the views goes to the common handler, tagged
      // "setView", instead of propagating.
      MISACommon.handleException(e, "setView");
    }
  }

  public UploadAttachmentViewUpdater(UploadFileAttachmentActivity activity) {
    this.activity = activity;
  }
}
