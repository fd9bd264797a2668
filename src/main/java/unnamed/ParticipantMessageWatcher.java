/*
 * Text watcher that copies an edit field's text into a participant's message and shows the row's
 * clear view only while that text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;
import vn.com.cyretro.wesign.screen.add.addFile.MessageParticipantAdapter;

public class ParticipantMessageWatcher implements TextWatcher {
    public final ParticipantMessage participant;
    public final MessageParticipantAdapter.ViewHolder holder;

    public ParticipantMessageWatcher(MessageParticipantAdapter.ViewHolder holder, ParticipantMessage participant) {
        this.holder = holder;
        this.participant = participant;
    }

    /**
     * Only afterTextChanged does any work; the two earlier callbacks are required by TextWatcher
     * and left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input stores an empty string rather than null and hides the clear view, so the
        // participant's message always reflects the field.
        if (!MISACommon.isNullOrEmpty(s.toString())) {
            holder.clearView.setVisibility(View.VISIBLE);
            participant.setMessage(s.toString());
        } else {
            participant.setMessage("");
            holder.clearView.setVisibility(View.GONE);
        }
    }
}
