/*
 * Turns a list of BottomsheetItem into RecyclerView rows for the bottom sheet. Each item's
 * viewType picks the row layout in onCreateViewHolder. ItemViewHolder binds the title, image and
 * check mark, plus the description for vertical rows. When a viewDetailListener is set, each bound
 * row gets an AdapterItemClickListener built with this adapter and the row's position. The list is
 * held by reference from setList, and the context supplies colors, text sizes and paddings.
 */
package vn.com.cyretro.wesign.customview.bottomsheet;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AdapterItemClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;

public class BottomSheetAdapter extends RecyclerView.Adapter<BaseViewHolder<BottomsheetItem>> {
    /**
     * Null until setList is called; getItemCount treats that as zero rows.
     */
    public ArrayList<BottomsheetItem> items;
    public BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> viewDetailListener;
    public LayoutInflater inflater;
    public Context context;

    public BottomSheetAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Returns the item at position when the list size is at least position, otherwise the last
     * item; e.g. with 3 items, position 1 gives index 1 and position 5 gives index 2.
     */
    public BottomsheetItem getItem(int position) {
        if (items.size() >= position)
            return items.get(position);
        else
            return items.get(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own viewType, so onCreateViewHolder can choose the horizontal or
        // vertical layout for each row.
        return items.get(position).getViewType();
    }


    public void setList(ArrayList<BottomsheetItem> items) {
        this.items = items;
    }

    public void setViewDetailListener(BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> viewDetailListener) {
        this.viewDetailListener = viewDetailListener;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<BottomsheetItem> holder, int position) {
        try {
            // The click listener is attached only when a detail listener is set at bind time, and
            // it captures the position of this bind.
            if (viewDetailListener != null) {
                holder.itemView.setOnClickListener(new AdapterItemClickListener(this, position));
            }
            // Binding is skipped for an empty list, and errors go to handleException.
            if (items.size() > 0)
                holder.binData(getItem(position), position);
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAdapter onBindViewHolder");
        }
    }

    @NonNull
    @Override
    public BaseViewHolder<BottomsheetItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Only the horizontal type value gets the horizontal layout; every other value falls back
       // to the vertical one.
       if (viewType ==CommonEnum.ViewType.item_bottom_sheet_horizoltal.getValue() )
            return new ItemViewHolder(inflater.inflate(R.layout.bottomsheet_item_horizontal, parent, false));

        return new ItemViewHolder(inflater.inflate(R.layout.bottomsheet_item_vertical, parent, false));
    }

    /**
     * Its view fields are filled in findViewByID, and binData relies on them being set.
     */
    public class ItemViewHolder extends BaseViewHolder<BottomsheetItem> {
        public TextView title, description;
        public ImageView checkIcon, srcImage;
        public LinearLayout lnItem, rlContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(BottomsheetItem bottomsheetItem, int position) {
            try {
                title.setText(bottomsheetItem.title);
                // A srcImage of -1 means no image, so the image view is hidden; any other value is
                // used as a drawable resource. Both branches apply the same text color, text size
                // and clickable state.
                if (bottomsheetItem.srcImage != -1) {
                    srcImage.setImageResource(bottomsheetItem.srcImage);
                    srcImage.setVisibility(View.VISIBLE);
                    title.setTextColor(context.getResources().getColor(R.color.color_text_black));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_sm));
                    lnItem.setClickable(true);
                } else {
                    srcImage.setVisibility(View.GONE);
                    title.setTextColor(context.getResources().getColor(R.color.color_text_black));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_sm));
                    lnItem.setClickable(true);
                }
                // The check icon follows isCheck on every bind, so a recycled row does not keep an
                // earlier item's mark.
                if (bottomsheetItem.isCheck)
                    checkIcon.setVisibility(View.VISIBLE);
                else
                    checkIcon.setVisibility(View.GONE);
                // check view type của item. view_type_vertical thì có thêm field description
                if (bottomsheetItem.getViewType() == CommonEnum.ViewType.item_bottom_sheet_vertical.getValue()) {
                    // With a description, the view is shown and padded pading_ml at the sides,
                    // pading_sm on top and pading_m at the bottom; without one, it is hidden and
                    // pading_ml is used on every side. Horizontal rows keep their layout's own
                    // padding, since holders are reused only within the same view type.
                    if (!MISACommon.isNullOrEmpty(bottomsheetItem.description)) {
                        String describe = bottomsheetItem.description;
                        description.setVisibility(View.VISIBLE);
                        description.setText(describe);
                        rlContent.setPadding((int) context.getResources().getDimension(R.dimen.pading_ml),
                                (int) context.getResources().getDimension(R.dimen.pading_sm),
                                (int) context.getResources().getDimension(R.dimen.pading_ml),
                                (int) context.getResources().getDimension(R.dimen.pading_m));
                    } else {
                        description.setVisibility(View.GONE);
                        rlContent.setPadding((int) context.getResources().getDimension(R.dimen.pading_ml),
                                (int) context.getResources().getDimension(R.dimen.pading_ml),
                                (int) context.getResources().getDimension(R.dimen.pading_ml),
                                (int) context.getResources().getDimension(R.dimen.pading_ml));
                    }
                }

            } catch (Exception e) {
                MISACommon.handleException(e, "BottomSheetAdapter Bind Data Exception");
            }
        }

        @Override
        public void findViewByID(View itemView) {
            title = itemView.findViewById(R.id.ctvTitle);
            description = itemView.findViewById(R.id.cvDescription);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            srcImage = itemView.findViewById(R.id.ivSrcImage);
            lnItem = itemView.findViewById(R.id.lnItem);
            rlContent = itemView.findViewById(R.id.rlContent);
        }
    }
}
