/*
 * Stores the participant name shown above that participant's attachments and reports the
 * user-attachment view type so the adapter picks the header layout.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The header row above one participant's attached files. */
public class UserAttachmentItem implements IBaseItem {
    private String participantName;

    public String getParticipantName() { return participantName; }
    public void setParticipantName(String participantName) { this.participantName = participantName; }

    @Override
    public int getViewType() { return CommonEnum.ViewType.item_user_attachment.getValue(); }
}
