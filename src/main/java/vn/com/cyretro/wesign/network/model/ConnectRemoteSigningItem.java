/*
 * A list row holding the remote-signing connection flag and the account e-mail, typed
 * CONNECT_ESIGN_REMOTE_SIGNING.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** The remote-signing header row: connected or not, and the account e-mail. */
public class ConnectRemoteSigningItem implements IBaseItem {
    /**
     * False until setConnected(true); userEmail likewise stays null until it is set.
     */
    private boolean connected;
    private String userEmail;

    public boolean isConnected() { return connected; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public String getUserEmail() { return userEmail; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }

    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.CONNECT_ESIGN_REMOTE_SIGNING.getValue(); }
}
