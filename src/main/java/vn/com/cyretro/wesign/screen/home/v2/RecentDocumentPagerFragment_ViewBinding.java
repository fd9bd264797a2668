/*
 * Looks up five views of a recent-document page in the source view and stores them in the
 * fragment's fields. unbind reverses this by clearing those fields. It can run only once per
 * binding.
 */
package vn.com.cyretro.wesign.screen.home.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;

public class RecentDocumentPagerFragment_ViewBinding implements Unbinder {
  public RecentDocumentPagerFragment target;

  @UiThread
  public RecentDocumentPagerFragment_ViewBinding(RecentDocumentPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, naming the field in the message; the
    // AsType lookups also cast to the given class.
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.frLoading = Utils.findRequiredView(source, R.id.frLoading, "field 'frLoading'");
    target.rlRecentDocument = Utils.findRequiredViewAsType(source, R.id.rlRecentDocument, "field 'rlRecentDocument'", RelativeLayout.class);
    target.tvTitleRecentDocument = Utils.findRequiredViewAsType(source, R.id.tvTitleRecentDocument, "field 'tvTitleRecentDocument'", TextView.class);
    target.frNoData = Utils.findRequiredView(source, R.id.frNoData, "field 'frNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentDocumentPagerFragment target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.rcvData = null;
    target.frLoading = null;
    target.rlRecentDocument = null;
    target.tvTitleRecentDocument = null;
    target.frNoData = null;
  }
}
