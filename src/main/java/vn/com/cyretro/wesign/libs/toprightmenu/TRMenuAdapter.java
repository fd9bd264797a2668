package vn.com.cyretro.wesign.libs.toprightmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.TRMenuItemClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.model.MenuItem;

/**
 * RecyclerView.Adapter<ItemViewHolder>: 
 * Trong RecyclerView.Adapter<T>, T là kiểu view holder mà RecyclerView.Adapter sử dụng.
 * Ở đây ItemViewHolder là một lớp con (inner class) của TRMenuAdapter và được sử dụng để đại diện cho từng item trong RecyclerView.
 */
public class TRMenuAdapter extends RecyclerView.Adapter<TRMenuAdapter.ItemViewHolder> {

    // context là một đối tượng Context dùng để truy cập resource và app để sử lí logic sự kiện
    public Context context;
    // topRightMenu là một đối tượng TopRightMenu để tượng trưng cho một trình đơn popup
    public TopRightMenu topRightMenu;
    // items Danh sách MenuItem đại diện cho các item trong menu.
    public List<MenuItem> items;
    // showIcon là kiểu boolean: Một biến để xác định xem có hiển thị icon của các item hay không.
    public boolean showIcon;

    // Trạng thái của khoản mục đang được chọn
    public int checkedStatus;


    /**
     * Bộ lắng nghe sự kiện click vào item trên menu
     */
    public TopRightMenu.OnMenuItemClickListener onMenuItemClickListener;

    /**
     * Hàm khởi tạo
     *
     * @param context       context là một đối tượng Context dùng để truy cập resource và app để sử lí logic sự kiện
     * @param topRightMenu  trình đơn popup chứa adapter
     * @param items         items Danh sách MenuItem đại diện cho các item trong menu.
     * @param showIcon      showIcon là kiểu boolean: Một biến để xác định xem có hiển thị icon của các item hay không.
     * @param checkedStatus trạng thái của khoản mục đang được chọn
     */
    public TRMenuAdapter(Context context, TopRightMenu topRightMenu, List<MenuItem> items, boolean showIcon, int checkedStatus) {
        // The adapter keeps the caller's list reference, not a copy. Later changes to that list
        // show only after a notify call such as setData or setCheck.
        this.context = context;
        this.topRightMenu = topRightMenu;

        this.items = items;
        this.showIcon = showIcon;

        this.checkedStatus = checkedStatus;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.trm_item_popup_menu_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // Áp dụng nội dung các khoản mục theo từng phần tử có trong danh sách
        MenuItem item = items.get(position);

        // Xử lý và hiển thị icon của mỗi khoản mục trong trình đơn
        if (showIcon) {
            holder.icon.setVisibility(View.VISIBLE);
            int iconId = item.getIcon();
            // A negative icon id is mapped to 0, which clears the image instead of looking up a
            // resource that does not exist.
            holder.icon.setImageResource(iconId < 0 ? 0 : iconId);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        // Xử lý và hiển thị tiêu đề của mỗi khoản mục trong trình đơn
        holder.text.setText(item.getText());

        // Xử lý và hiển thị màu nền của mỗi khoản mục trong trình đơn:

        // Đối với khoản mục đầu tiên trong trình đơn, nền chỉ hiện khi item đang được nhấn
        if (position == 0) {
            // Each row gets its corner shape from its position. With a single item, position 0
            // comes first, so that row uses the top shape. The normal state is passed as -1, so
            // rows have no background until pressed.
            holder.container.setBackgroundDrawable(createStateBackground(context, -1, R.drawable.trm_popup_top_pressed));

        }
        // Đối với khoản mục cuối cùng trong trình đơn
        else if (position == items.size() - 1) {
            holder.container.setBackgroundDrawable(createStateBackground(context, -1, R.drawable.trm_popup_bottom_pressed));

        }
        // Đối với các khoản mục còn lại trong trình đơn
        else {
            holder.container.setBackgroundDrawable(createStateBackground(context, -1, R.drawable.trm_popup_middle_pressed));

        }

        //  Cập nhật dấu chọn trên icon
        holder.getAdapterPosition();
        // Mặc định
        holder.icon.setVisibility(View.GONE);
        // The icon is shown only on the row whose status equals checkedStatus. This comparison
        // sets the icon's final visibility for every row.
        if (checkedStatus == item.getStatus())
        {
            holder.icon.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.icon.setVisibility(View.GONE);

        }

        // Lắng nghe sự kiện click vào item
        holder.container.setOnClickListener(new TRMenuItemClickListener(this));
    }

    /**
     * Marks the row with the given status as checked. The whole list is redrawn because the row
     * that was checked before must also lose its icon.
     */
    public void setCheck(int status) {
        checkedStatus = status;
        notifyDataSetChanged();
    }


    /**
     * Thiết lập danh sách khoản mục trong trình đơn và vẽ lại trình đơn tương ứng
     *
     * @param data Danh sách khoản mục trong trình đơn
     */
    public void setData(List<MenuItem> data) {
        // A null list is allowed. getItemCount then reports 0, so no row is bound.
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return Trả về số lượng phần tử của danh sách (0 nếu danh sách null)
     */
    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Thiết lập hiển thị hay không hiển thị Icon của từng khoản mục lên màn hình
     *
     * @param bl Hiển thị hay không hiển thị Icon của từng khoản mục lên màn hình
     */
    public void setShowIcon(boolean bl) {
        this.showIcon = bl;
        notifyDataSetChanged();
    }


    /**
     * Thiết lập bộ lắng nghe sự kiện click vào khoản mục
     *
     * @param onMenuItemClickListener Bộ lắng nghe sự kiện click
     */
    public void setOnMenuItemClickListener(TopRightMenu.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView icon;
        public TextView text;

        public ItemViewHolder(View view) {
            super(view);
            // The layout's root view must be a ViewGroup, or this cast fails when the holder is
            // created.
            container = (ViewGroup) view;
            icon = view.findViewById(R.id.trm_menu_item_icon);
            text = view.findViewById(R.id.trm_menu_item_text);
        }
    }


    /**
     * Xử lý hiệu ứng TẠO trạng thái màu nền trong trình đơn
     *
     * @param context          Ngữ cảnh của chương trình
     * @param backgroundResRelease ID của drawable cho trạng thái bình thường
     * @param backgroundResClick       ID của drawable cho trạng thái nhấn
     * @return Đối tượng StateListDrawable chứa các trạng thái nền khác nhau
     */
    public final StateListDrawable createStateBackground(Context context, int backgroundResRelease, int backgroundResClick) {
        // StateListDrawable uses the first state set that matches, and the empty set matches any
        // state. The pressed entry must therefore be added before the default one, or the pressed
        // look would never show. An id of -1 gives a null drawable, so nothing is drawn in that
        // state.
        StateListDrawable stateListDrawable = new StateListDrawable(); // Đối tượng StateListDrawable chứa nền cho normal state và pressed state trên View (button, drawable)

        // Lấy Drawable từ tài nguyên (resource)
        Drawable backgroundDrawableRelease, backgroundDrawableClick;

        // Xử lí trường hợp của Drawable có ID là -1
        if (backgroundResRelease == -1) {
            backgroundDrawableRelease = null;
        } else { // Xử lí trường hợp còn lại
            backgroundDrawableRelease = context.getResources().getDrawable(backgroundResRelease);
        }

        // Xử lí trường hợp của Drawable có ID là -1
        if (backgroundResClick == -1) {
            backgroundDrawableClick = null;
        } else { // Xử lí trường hợp còn lại
            backgroundDrawableClick = context.getResources().getDrawable(backgroundResClick);
        }


        // Trạng thái cho trường hợp item đang được nhấn
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, backgroundDrawableClick);

        // Trạng thái cho trường hợp item đang ở trạng thái mặc định
        stateListDrawable.addState(new int[]{}, backgroundDrawableRelease);

        // Trả về drawable để cập nhật và hiển thị khác nhau
        return stateListDrawable;
    }


}
