/*
 * Binds one document row of a processing list. The row shows a digital-document badge, a status
 * area, the document name, and click handlers for viewing and re-signing. The status area shows a
 * spinner, a done check, or a warning with a re-sign action. findViewByID caches the row's views
 * in fields and binData reads them, so binData needs findViewByID to have run first. Each click
 * handler is given this holder, the document and its position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentAdapter;

public class DocumentViewHolder extends BaseViewHolder {
    public CustomTexView resignView;
    public ProgressBar progressBar;
    public ImageView statusImage;
    public ProcessDocumentAdapter.ItemListener listener;
    public ImageView viewDocumentImage;
    public CustomTexView docNameView;
    public ImageView digitalDocumentImage;

    /**
     * The activity argument is accepted but not stored.
     */
    public DocumentViewHolder(View itemView, ProcessDocumentAdapter.ItemListener listener, Activity activity) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void findViewByID(View view) {
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        this.docNameView = (CustomTexView) view.findViewById(R.id.ctvDocName);
        this.resignView = (CustomTexView) view.findViewById(R.id.ctvReSign);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.statusImage = (ImageView) view.findViewById(R.id.ivStatus);
        this.viewDocumentImage = (ImageView) view.findViewById(R.id.ivViewDocument);
        this.digitalDocumentImage = (ImageView) view.findViewById(R.id.ivDigitalDocument);
    }

    @Override
    public void binData(Object object, int position) {
        final DocumentResponse documentResponse = (DocumentResponse) object;
        // A null item returns before any view is touched.
        if (documentResponse == null)
            return;
        try {
            // Digital documents show the badge. Other documents hide it with GONE, so it takes no
            // layout space.
            if (documentResponse.isDigitalDocument()) {
                digitalDocumentImage.setVisibility(View.VISIBLE);
            } else {
                digitalDocumentImage.setVisibility(View.GONE);
            }

            // In each state exactly one of the spinner and the status icon is visible. The re-sign
            // text appears only for FAIL, and any other status counts as still in progress.
            if (documentResponse.getProcessStatus() == CommonEnum.ProcessDocumentStatus.SUCCESS) {
                progressBar.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                resignView.setVisibility(View.GONE);
                statusImage.setImageResource(R.drawable.ic_check_done);
            } else if (documentResponse.getProcessStatus() == CommonEnum.ProcessDocumentStatus.FAIL) {
                progressBar.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                statusImage.setImageResource(R.drawable.ic_warning);
                resignView.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                statusImage.setVisibility(View.GONE);
                resignView.setVisibility(View.GONE);
            }

            // Listeners are rebuilt on every bind, so a recycled row acts on its current document
            // and position, not the one it showed before.
            viewDocumentImage.setOnClickListener(new DocumentViewClickListener(this, documentResponse, position));
            resignView.setOnClickListener(new ResignClickListener(this, documentResponse, position));
            docNameView.setText(documentResponse.getName());

        } catch (Exception ex) {
            // Any exception while binding is logged, which can leave the row partly updated
            // instead of crashing the list.
            MISACommon.handleException(ex, " binData");
        }
    }
}
