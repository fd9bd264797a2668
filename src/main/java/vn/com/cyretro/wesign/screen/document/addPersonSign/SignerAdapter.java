/*
 * Binds SignerReq rows to item_signer views and lets the user reorder them by drag. Each holder
 * finds its views in findViewByID and fills them in binData. A touch-down on the drag handle asks
 * dragListener to start a drag, and onItemMove swaps the two entries in mData and tells callback.
 * Level taps and long presses go to SignerClickListener and SignerLongClickListener, each with the
 * holder, the signer and its bound position.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import unnamed.SignerClickListener;
import unnamed.SignerLongClickListener;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ItemTouchHelperAdapter;
import vn.com.cyretro.wesign.base.OnStartDragsListener;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

/**
 * Rows of signers or receivers: name, e-mail and, in ordered signing, the level (tap to change
 * it) and a handle to drag the row into another place.
 */
public class SignerAdapter extends BaseRecyclerViewAdapter<SignerReq> implements ItemTouchHelperAdapter {
    public final OnStartDragsListener dragListener;
    public final ICallback callback;
    /** True in ordered signing: the level shows and can be changed. */
    public boolean selectable = false;
    public boolean isViewDetailEnabled = true;

    public interface ICallback {
        void onSelectOrder(SignerReq signer, int position);

        void swapItem();
    }

    public SignerAdapter(Context context, OnStartDragsListener dragListener, ICallback callback) {
        super(context);
        this.dragListener = dragListener;
        this.callback = callback;
    }

    /**
     * Nothing is notified here, so rows already shown keep the old level visibility until they are
     * bound again.
     */
    public void setSignOrderBy(boolean signOrderBy) {
        this.selectable = signOrderBy;
    }

    @Override
    public BaseViewHolder<SignerReq> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignerViewHolder(this, mInflater.inflate(R.layout.item_signer, parent, false));
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps just the two entries. With A,B,C, a move from 0 to 1 gives B,A,C, but a move from
        // 0 to 2 gives C,B,A rather than B,C,A. So the result matches a shift only for
        // neighbouring positions.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // callback may be null. swapItem carries no positions, only the news that the order
        // changed.
        if (callback != null) {
            callback.swapItem();
        }
        return true;
    }

    public static class SignerViewHolder extends BaseViewHolder<SignerReq> {
        /**
         * The holder reads the adapter's selectable flag and dragListener through this field each
         * time it binds.
         */
        public final SignerAdapter this$0;
        public View container;
        public TextView nameText;
        public TextView emailText;
        public TextView levelText;
        public ImageView dragView;
        public GestureDetector gestureDetector;

        public SignerViewHolder(SignerAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            gestureDetector = new GestureDetector(itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public void findViewByID(View itemView) {
            container = itemView.findViewById(R.id.llContainer);
            nameText = itemView.findViewById(R.id.ctvName);
            emailText = itemView.findViewById(R.id.ctvEmail);
            levelText = itemView.findViewById(R.id.ctvLevel);
            dragView = itemView.findViewById(R.id.ivDrag);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void binData(SignerReq signer, int position) {
            nameText.setText(signer.getFullName());
            emailText.setText(signer.getEmail());
            // In ordered signing the level shows, and otherwise it is GONE, so it takes no space
            // in the row.
            levelText.setVisibility(this$0.selectable ? View.VISIBLE : View.GONE);
            levelText.setText(String.valueOf(signer.getLevel()));
            // Each bind makes new listeners that hold the position at bind time.
            levelText.setOnClickListener(new SignerClickListener(this, signer, position));
            container.setOnLongClickListener(new SignerLongClickListener(this, signer, position));
            dragView.setOnTouchListener((v, event) -> {
                // Only the first touch-down starts a drag, and only when a dragListener was given.
                if (event.getAction() == MotionEvent.ACTION_DOWN && this$0.dragListener != null) {
                    this$0.dragListener.onStartDrag(this);
                }
                // Returning false leaves the touch unconsumed, so other handlers still receive it.
                return false;
            });
        }
    }
}
