/*
 * Shows Drive files as rows with an icon chosen from the MIME type, plus a no-data row type.
 * getItemViewType is not overridden here, so the base adapter's view types pick between the two
 * holders. binData matches the MIME string by substring in a fixed order. It checks for a folder
 * first, then PDF, then JPEG, PNG or JPG. Any other type gets an error icon and a visible error
 * label. Any failure while binding is passed to MISACommon.handleException instead of crashing the
 * list.
 */
package vn.com.cyretro.wesign.screen.add.googledrive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.NodataViewHolder;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.GoogleDriveFile;

/**
 * Rows of a Google Drive folder: an icon by MIME type (folder, image, PDF; anything else is shown
 * as not supported) and the no-data row.
 */
public class GoogleDriveAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    public GoogleDriveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The no-data layout is chosen when the base adapter reports the item_nodata view type.
        if (viewType == CommonEnum.ViewType.item_nodata.getValue()) {
            // NodataViewHolder is cast through the raw BaseViewHolder type to fit the generic
            // return type.
            return (BaseViewHolder) new NodataViewHolder(mInflater.inflate(R.layout.row_nodata, parent, false), context);
        }
        return new GoogleDriveViewHolder(mInflater.inflate(R.layout.row_google_drive, parent, false));
    }

    public class GoogleDriveViewHolder extends BaseViewHolder<IBaseItem> {
        public TextView nameText;
        public TextView errorText;
        public ImageView iconView;

        public GoogleDriveViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            nameText = itemView.findViewById(R.id.tvName);
            errorText = itemView.findViewById(R.id.tvNameError);
            iconView = itemView.findViewById(R.id.ivIcon);
        }

        @Override
        public void binData(IBaseItem item, int position) {
            try {
                GoogleDriveFile file = (GoogleDriveFile) item;
                // A missing MIME type becomes "", which matches no case and so ends in the
                // unsupported branch.
                String mimeType = file.getMimeType() != null ? file.getMimeType() : "";
                nameText.setText(file.getName());
                // Reset on every bind because a recycled row may still show the error label from
                // an unsupported file.
                errorText.setVisibility(View.GONE);
                // contains rather than equals, so a MIME string that embeds one of the known
                // values still matches; the order decides which icon wins if several match.
                if (mimeType.contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue())) {
                    iconView.setImageResource(R.drawable.ic_folder);
                } else if (mimeType.contains(CommonEnum.MimeType.pdf.getValue())) {
                    iconView.setImageResource(R.drawable.ic_pdf);
                } else if (mimeType.contains(CommonEnum.MimeType.jpeg.getValue()) || mimeType.contains(CommonEnum.MimeType.png.getValue())
                        || mimeType.contains(CommonEnum.MimeType.jpg.getValue())) {
                    iconView.setImageResource(R.drawable.ic_img);
                } else {
                    iconView.setImageResource(R.drawable.ic_error);
                    errorText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // For example, an item that is not a GoogleDriveFile fails the cast; the row then
                // keeps whatever it showed before.
                MISACommon.handleException(e, "GoogleDriveAdapter binData");
            }
        }
    }
}
