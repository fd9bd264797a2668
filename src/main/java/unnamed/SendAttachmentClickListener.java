/*
 * Click handler that returns an UploadFileAttachmentActivity's fileItems to its caller. It
 * serializes them to JSON with Gson, puts them in a result Intent and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;

public class SendAttachmentClickListener implements View.OnClickListener {
    public final UploadFileAttachmentActivity activity;

    public SendAttachmentClickListener(UploadFileAttachmentActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The caller must parse this extra back from a JSON string under KEY_SEND_FILE_ATTACHMENT.
        intent.putExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT, new Gson().toJson(this.activity.fileItems));
        // -1 is Activity.RESULT_OK, and it must be set before finish() for the caller to receive
        // it.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
