package unnamed;

import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.screen.home.v2.RecentDocumentPagerFragment;

/**
 * Asks again for a page of recent documents after the session was renewed.
 */
public final class RetryRunnable implements Runnable {
    public final RecentDocumentPagerFragment fragment;
    public final DocumentParam param;

    public RetryRunnable(RecentDocumentPagerFragment fragment, DocumentParam param) {
        this.fragment = fragment;
        this.param = param;
    }

    @Override
    public final void run() {
        fragment.getRecentDocumentList(param);
    }
}
