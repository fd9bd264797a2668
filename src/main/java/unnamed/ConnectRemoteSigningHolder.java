/*
 * Binds a remote-signing connection row in a list. findViewByID caches the child views and binData
 * then shows one of two layouts. When connected, it shows the status, the disconnect action and,
 * if an e-mail is known, an account line built from a string template. When not connected, it
 * shows only the connect layout. Click listeners are attached on every bind and route to the
 * shared ICallbackSignatureItem. Lookup and binding failures are logged through
 * MISACommon.handleException instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.ConnectRemoteSigningItem;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

public class ConnectRemoteSigningHolder extends BaseViewHolder {
    public ICallbackSignatureItem callback;
    public TextView accountView;
    public Context context;
    public RelativeLayout connectLayout;
    public LinearLayout statusLayout;
    public TextView disconnectView;

    public ConnectRemoteSigningHolder(View itemView, Context context, ICallbackSignatureItem callback) {
        super(itemView);
        this.callback = callback;
        this.context = context;
    }

    /**
     * Must run before binData, since binData uses the cached fields.
     */
    @Override
    public void findViewByID(View itemView) {
        try {
            statusLayout = itemView.findViewById(R.id.lnStatus);
            connectLayout = itemView.findViewById(R.id.rlConnect);
            TextView statusView = itemView.findViewById(R.id.tvStatus);
            accountView = itemView.findViewById(R.id.tvAccountConnected);
            disconnectView = itemView.findViewById(R.id.tvDisconnect);
        } catch (Exception e) {
            MISACommon.handleException(e, "ConnectRemoteSigningViewHolder findViewByID");
        }
    }

    @Override
    public void binData(Object data, int position) {
        // This cast is outside the try, so data that is not an IBaseItem throws instead of being
        // logged. Null data passes the cast, then fails the instanceof check and leaves the row
        // unchanged.
        IBaseItem item = (IBaseItem) data;
        try {
            if (item instanceof ConnectRemoteSigningItem) {
                ConnectRemoteSigningItem connectRemoteSigningItem = (ConnectRemoteSigningItem) item;
                // Both branches set the visibility of the status, connect and disconnect views, so
                // a recycled holder never keeps the state of a previous item.
                if (connectRemoteSigningItem.isConnected()) {
                    String html = "";
                    statusLayout.setVisibility(View.VISIBLE);
                    disconnectView.setVisibility(View.VISIBLE);
                    connectLayout.setVisibility(View.GONE);

                    // A connected item with a null e-mail still shows the status and disconnect
                    // views, but hides the account line.
                    if (connectRemoteSigningItem.getUserEmail() != null) {
                        accountView.setVisibility(View.VISIBLE);
                        // The e-mail is escaped so that it is shown as text inside the HTML template
                        html = String.format(context.getString(R.string.connect_with_account), TextUtils.htmlEncode(connectRemoteSigningItem.getUserEmail()));
                        accountView.setText(Html.fromHtml(html));
                    } else {
                        accountView.setVisibility(View.GONE);
                    }
                } else {
                    statusLayout.setVisibility(View.GONE);
                    connectLayout.setVisibility(View.VISIBLE);
                    disconnectView.setVisibility(View.GONE);
                }
                // Both listeners are attached in either state, and each bind replaces the previous
                // ones with listeners bound to this holder.
                connectLayout.setOnClickListener(new SignatureConnectClickListener(this));
                disconnectView.setOnClickListener(new DisconnectClickListener(this));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ConnectRemoteSigningViewHolder binData");
        }
    }
}
