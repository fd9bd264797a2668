/*
 * Lists participants as rows with their name and e-mail and an editable message each. Each bind
 * detaches the text watcher left by the previous item before writing the new text, then attaches a
 * fresh watcher tied to the new item. The clear icon is shown only while the bound message is
 * non-empty.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ParticipantMessageWatcher;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;

/**
 * Rows of participants with an editable message each; the clear button empties the message.
 */
public class MessageParticipantAdapter extends BaseRecyclerViewAdapter<ParticipantMessage> {
    public MessageParticipantAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder<ParticipantMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_participant_message, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<ParticipantMessage> {
        public TextView nameText;
        public EditText messageInput;
        public ImageView clearView;
        /**
         * The watcher attached for the item currently bound to this row; it is null until the
         * first bind.
         */
        public ParticipantMessageWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            nameText = itemView.findViewById(R.id.ctvName);
            messageInput = itemView.findViewById(R.id.edtMessage);
            clearView = itemView.findViewById(R.id.ivClear);
        }

        @Override
        public void binData(ParticipantMessage item, int position) {
            nameText.setText(String.format("%s (%s)", item.getFullName(), item.getEmail()));
            // setText notifies attached TextWatchers, so the previous item's watcher must be
            // removed first or it would see this item's text.
            if (watcher != null) {
                messageInput.removeTextChangedListener(watcher);
            }
            messageInput.setText(item.getMessage());
            // Visibility is decided from the stored message at bind time.
            clearView.setVisibility(item.getMessage() != null && !item.getMessage().isEmpty() ? View.VISIBLE : View.GONE);
            watcher = new ParticipantMessageWatcher(this, item);
            messageInput.addTextChangedListener(watcher);
            // Emptying the field fires the watcher attached just above, for the current item.
            clearView.setOnClickListener(v -> messageInput.setText(""));
        }
    }
}
