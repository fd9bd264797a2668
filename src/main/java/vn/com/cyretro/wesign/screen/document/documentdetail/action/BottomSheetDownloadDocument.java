/*
 * Turns a tap on either row into one boolean for the callback: the zip row sends true, the file
 * row sends false, and the close icon only dismisses. The callback is set from outside, normally
 * before the sheet is shown.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.wesign.R;

/**
 * Asks how to download a document: as its zip, or unzipped into Downloads; hands the choice to
 * the callback.
 */
public class BottomSheetDownloadDocument extends BottomSheetDialogFragment {

    public ICallbackDownload iCallbackDownload;

    public void setiCallbackDownload(ICallbackDownload iCallbackDownload) {
        this.iCallbackDownload = iCallbackDownload;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_download_document, container, false);
        view.findViewById(R.id.lnDownloadZip).setOnClickListener(v -> choose(true));
        view.findViewById(R.id.lnDownloadFile).setOnClickListener(v -> choose(false));
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Dismisses before calling back, so the sheet closes whatever the callback then does; with no
     * callback set the choice is simply dropped.
     */
    public void choose(boolean downloadZip) {
        dismiss();
        if (iCallbackDownload != null) {
            iCallbackDownload.downloadDocument(downloadZip);
        }
    }
}
