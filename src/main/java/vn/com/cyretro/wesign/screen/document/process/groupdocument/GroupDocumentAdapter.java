/*
 * Builds the rows of the group-document list, with each item choosing its own layout.
 * getItemViewType returns the item's own view type, and onCreateViewHolder maps that value to a
 * holder. OTP-entry items get an OTP holder that also receives the adapter's document type, and
 * all other values get the document-selection holder. Each holder receives the shared listener and
 * activity, which it uses to report clicks, view requests and password checks.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DocumentItemViewHolder;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;

public class GroupDocumentAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    public LayoutInflater inflater;
    public ItemActionListener listener;
    public Activity activity;
    public int documentType;

    public GroupDocumentAdapter(Activity activity, ItemActionListener listener, int documentType) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
        this.documentType = documentType;
    }

    /**
     * Trả về view holder tùy theo loại hợp đồng
     *
     * @param parent   view cha
     * @param viewType loại view
     * @return view holder
     */
    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, an item whose type equals PROCESS_DOCUMENT's value gets the selection
        // layout, and one equal to ENTER_OTP's value gets the OTP layout.
        if (viewType == CommonEnum.DocumentGroupType.PROCESS_DOCUMENT.getValue()) {
            View view = inflater.inflate(R.layout.item_select_group_document, parent, false);
            return new DocumentItemViewHolder(view, listener, activity);
        } else if (viewType == CommonEnum.DocumentGroupType.ENTER_OTP.getValue()) {
            View view = inflater.inflate(R.layout.item_otp_group_document, parent, false);
            return new OTPDocumentViewHolder(view, listener, activity, documentType);
        }
        // Any unmatched view type falls back to the selection layout, so unknown items still
        // render.
        View view = inflater.inflate(R.layout.item_select_group_document, parent, false);
        return new DocumentItemViewHolder(view, listener, activity);
    }

    /**
     * Trả về loại hợp đồng
     *
     * @param position vị trí item
     * @return loại view
     */
    @Override
    public int getItemViewType(int position) {
        // mData comes from the base adapter, so the position must be in its range.
        return mData.get(position).getViewType();
    }

    /**
     * The host implements these callbacks; checkPassword carries the entered text together with
     * the item and its position, so the host can update that row.
     */
    public interface ItemActionListener {
        void onClickItem(IBaseItem item, int position);

        void onViewDocument(IBaseItem item, int position);

        void checkPassword(String password, IBaseItem item,int position);
    }
}
