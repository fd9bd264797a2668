package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import vn.com.cyretro.wesign.base.fragment.IReceiverLocalNotify;

/**
 * The Docs tab of the main screen: the document list (DocumentListFragment.newInstance creates
 * it), told by the main screen where local notifications go and when to reload.
 */
public class TabDocContainerFragment extends DocumentListFragment {
    public IReceiverLocalNotify receiverLocalNotify;

    public void setReceiverLocalNotifyCallBack(IReceiverLocalNotify receiverLocalNotify) {
        this.receiverLocalNotify = receiverLocalNotify;
    }

    /** Reloads the shown box from its first page. */
    public void reLoadData() {
        onRefreshData();
    }
}
