/*
 * RecyclerView adapter for the Dropbox list that picks a holder from each item's own view type.
 * File and folder rows use GoogleDriveViewHolder, and the no-data row uses NodataViewHolder. The
 * file holder chooses its icon and error label from the extension of the item's name, testing a
 * series of substring matches in order so the first match wins.
 */
package vn.com.cyretro.wesign.screen.add.dropbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.NodataViewHolder;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.GoogleDriveFile;

public class DropboxAdapter extends BaseRecyclerViewAdapter {
    public DropboxAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so NoDataItem and GoogleDriveFile rows can
        // share one list.
        return ((IBaseItem) mData.get(position)).getViewType();
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type matching neither branch leaves this null, and null is what gets returned.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == CommonEnum.ViewType.item_google_drive.getValue()) {
            viewHolder = new GoogleDriveViewHolder(mInflater.inflate(R.layout.row_google_drive, parent, false));
        } else if (viewType == CommonEnum.ViewType.item_nodata.getValue()) {
            viewHolder = new NodataViewHolder(mInflater.inflate(R.layout.row_nodata, parent, false), context);
        }

        return (BaseViewHolder<IBaseItem>) viewHolder;
    }

    /**
     * holder item google drive
     */
    public class GoogleDriveViewHolder extends BaseViewHolder {
        /**
         * These views are null until findViewByID fills them, and binData needs them set.
         */
        public TextView nameText;
        public TextView errorText;
        public ImageView iconView;


        public GoogleDriveViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(Object data, int position) {
            IBaseItem item = (IBaseItem) data;
            try {
                GoogleDriveFile driveFile = (GoogleDriveFile) item;
                if (driveFile != null) {
                    // The extension is taken from the name, not from the mime-type field, which
                    // holds the Dropbox path.
                    String typeFile = MISACommon.getFileExtension(driveFile.getName());
                    nameText.setText(driveFile.getName());
                    // Starts from the error look, so an extension that none of the branches below
                    // matches keeps the error icon and visible label.
                    errorText.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ic_error);
                    // An empty extension marks a folder: folder icon and no error label.
                    if (TextUtils.isEmpty(typeFile)){
                        iconView.setImageResource(R.drawable.ic_folder);
                        errorText.setVisibility(View.GONE);
                    }else if (typeFile.contains(CommonEnum.MimeType.spreadsheet.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.xlsx.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.docs.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.msword.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.document.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.docx.getValue())) {
                        iconView.setImageResource(R.drawable.ic_error);
                        errorText.setVisibility(View.VISIBLE);


                    } else if (TextUtils.isEmpty(typeFile) && typeFile.contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue())) {
                        iconView.setImageResource(R.drawable.ic_folder);
                        errorText.setVisibility(View.GONE);

                    } else if (typeFile.contains(CommonEnum.MimeType.jpeg.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.png.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.jpg.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.photo.getValue())) {
                        iconView.setImageResource(R.drawable.ic_img);
                        errorText.setVisibility(View.GONE);


                    } else if (typeFile.contains(CommonEnum.MimeType.docs.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.msword.getValue()) ||
                            typeFile.contains(CommonEnum.MimeType.document.getValue())) {
                        iconView.setImageResource(R.drawable.ic_doc);
                        errorText.setVisibility(View.GONE);


                    } else if (typeFile.contains(CommonEnum.MimeType.pdf.getValue())) {
                        iconView.setImageResource(R.drawable.ic_pdf);
                        errorText.setVisibility(View.GONE);

                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "GoogleDriveHolder  binData");
            }
        }


        @Override
        public void findViewByID(View itemView) {
            // Looks up the name, error label and icon views by id in the row layout.
            nameText = itemView.findViewById(R.id.tvName);
            errorText = itemView.findViewById(R.id.tvNameError);
            iconView = itemView.findViewById(R.id.ivIcon);
        }
    }
}
