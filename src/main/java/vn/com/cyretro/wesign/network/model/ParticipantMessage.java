package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.sdk.model.MISAWSSignManagementMessageEnvelope;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * A participant of the new document with the message that goes to them in the envelope.
 */
public class ParticipantMessage extends MISAWSSignManagementMessageEnvelope implements IBaseItem {
    private String fullName;
    private String email;

    public String getFullName() { return fullName; }

    public void setFullName(String fullName) { this.fullName = fullName; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_signer.getValue();
    }
}
