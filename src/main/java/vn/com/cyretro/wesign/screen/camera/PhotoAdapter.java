/*
 * Shows the editor's image thumbnails, each with a 1-based number, and draws a blue border on the
 * row whose position equals selectedIndex. EditPhotoActivity sets that position through
 * setIndextSelect and notifies the affected rows itself, because setting the index does not
 * trigger a redraw.
 */
package vn.com.cyretro.wesign.screen.camera;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import unnamed.MiscUtilsKt;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.base.model.ImageItem;
import vn.com.cyretro.wesign.customview.CustomTexView;

/**
 * adapter xử lý item danh sách ảnh đã chụp
 */
public class PhotoAdapter extends BaseRecyclerViewAdapter {
    public LayoutInflater inflater;
    /**
     * A value of -1 means no row is highlighted until the activity selects one.
     */
    public int selectedIndex = -1;

    public PhotoAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder<ImageItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_image, parent, false));
    }

    public void setIndextSelect(int index){
        selectedIndex = index;
    }

    public class PhotoViewHolder extends BaseViewHolder {
        public ImageView photoView;
        public LinearLayout borderLayout;
        public CustomTexView indexText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(Object data, int pos) {
            ImageItem item = (ImageItem) data;
            // Loads from the item's stored path, so a rotated or cropped file appears once its row
            // is notified.
            Glide.with(context).load(item.getPathImage()).into(photoView);
            // Position 0 is labelled "1".
            indexText.setText(String.valueOf(pos + 1));
            if(selectedIndex == pos){
                // mutate keeps this stroke change from affecting other rows that share the same
                // background drawable; getCurrent picks the drawable in use if the background
                // holds states.
                GradientDrawable gradientDrawable = (GradientDrawable) borderLayout.getBackground().mutate().getCurrent();
                MiscUtilsKt.setStrokeColor(context, R.color.blue, gradientDrawable, 2);
            }else {
                GradientDrawable gradientDrawable = (GradientDrawable) borderLayout.getBackground().mutate().getCurrent();
                MiscUtilsKt.setStrokeColor(context, R.color.space_transparent, gradientDrawable, 0);
            }
        }

        @Override
        public void findViewByID(View view) {
            // These lookups fill the fields that binData uses.
            photoView = view.findViewById(R.id.ivPhoto);
            borderLayout = view.findViewById(R.id.llBorderImage);
            indexText = view.findViewById(R.id.ctvIndextImage);
        }
    }

}
