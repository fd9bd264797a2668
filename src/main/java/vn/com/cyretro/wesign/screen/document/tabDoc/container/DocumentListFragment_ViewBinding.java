/*
 * Binds the views of DocumentListFragment's layout to its fields, and clears them again, as a
 * Butter Knife Unbinder. The constructor looks up each view by id inside source and writes it
 * straight into the target's fields. It keeps the target so that unbind can null the same fields
 * later. Construction and unbinding are marked for the UI thread, and unbind may run only once per
 * binding.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomSearchBolder;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.CustomViewNoData;
import vn.com.cyretro.wesign.widget.RowMenuCustom;

public class DocumentListFragment_ViewBinding implements Unbinder {

    /**
     * Trường DocumentListFragment fragment
     */
    public DocumentListFragment fragment;

    /**
     * Phương thức khởi tạo DocumentListFragment_ViewBinding với đối tượng fragment và view
     *
     * @param target tham số đầu vào, fragment
     * @param source tham số đầu vào, view
     * */
    @UiThread
    public DocumentListFragment_ViewBinding(DocumentListFragment target, View source) {
        // The kept target also serves as the bound flag that unbind checks.
        this.fragment = target;

        // findRequiredView throws IllegalStateException naming the field if the id is absent from
        // source, so every id here must exist in the inflated layout. llMenu, lnSearch and
        // vFilterSeparator stay plain View with no type check.
        target.llMenu = Utils.findRequiredView(source, R.id.llMenu, "field 'llMenu'");
        // findRequiredViewAsType also casts: a view of another class under the same id fails with
        // IllegalStateException rather than binding silently.
        target.lnOutMenu = Utils.findRequiredViewAsType(source, R.id.lnOutMenu, "field 'lnOutMenu'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.rlLeftToolbar = Utils.findRequiredViewAsType(source, R.id.rlLeftToolbar, "field 'rlLeftToolbar'", RelativeLayout.class);
        target.ctvProcessDocument = Utils.findRequiredViewAsType(source, R.id.ctvProcessDocument, "field 'ctvProcessDocument'", CustomTexView.class);
        // The field tvCenterToolbars is bound from id tvCenterToolbar; the message names the
        // field, so a missing view is reported under the field name, not the id.
        target.tvCenterToolbars = Utils.findRequiredViewAsType(source, R.id.tvCenterToolbar, "field 'tvCenterToolbars'", CustomTexView.class);
        target.rnRight = Utils.findRequiredViewAsType(source, R.id.rnRight, "field 'rnRight'", RelativeLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", CustomSearchBolder.class);
        // Menu rows for the document folders and status filters, all bound as RowMenuCustom.
        target.itemDocumentSentTo = Utils.findRequiredViewAsType(source, R.id.itemDocumentSentTo, "field 'itemDocumentSentTo'", RowMenuCustom.class);
        target.itemSent = Utils.findRequiredViewAsType(source, R.id.itemSent, "field 'itemSent'", RowMenuCustom.class);
        target.itemDraft = Utils.findRequiredViewAsType(source, R.id.itemDraft, "field 'itemDraft'", RowMenuCustom.class);
        target.itemTrash = Utils.findRequiredViewAsType(source, R.id.itemTrash, "field 'itemTrash'", RowMenuCustom.class);
        target.itemWaitingForMeSign = Utils.findRequiredViewAsType(source, R.id.itemWaitingForMeSign, "field 'itemWaitingForMeSign'", RowMenuCustom.class);
        target.itemWaitingForOthersSign = Utils.findRequiredViewAsType(source, R.id.itemWaitingForOthersSign, "field 'itemWaitingForOthersSign'", RowMenuCustom.class);
        target.itemAboutToExpire = Utils.findRequiredViewAsType(source, R.id.itemAboutToExpire, "field 'itemAboutToExpire'", RowMenuCustom.class);
        target.itemComplete = Utils.findRequiredViewAsType(source, R.id.itemComplete, "field 'itemComplete'", RowMenuCustom.class);
        // Refresh, loading and empty-result views for the document list.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.lnNoResult = Utils.findRequiredViewAsType(source, R.id.lnNoResult, "field 'lnNoResult'", LinearLayout.class);
        target.ctvNoDocuments = Utils.findRequiredViewAsType(source, R.id.ctvNoDocuments, "field 'ctvNoDocuments'", CustomViewNoData.class);
        // Search pieces: the real and placeholder search views, the search container, the cancel
        // action and the recent-search list.
        target.lnRecentSearch = Utils.findRequiredViewAsType(source, R.id.lnRecentSearch, "field 'lnRecentSearch'", LinearLayout.class);
        target.lnSearchViewMain = Utils.findRequiredViewAsType(source, R.id.lnSearchViewMain, "field 'lnSearchViewMain'", LinearLayout.class);
        target.lnSearchViewFake = Utils.findRequiredViewAsType(source, R.id.lnSearchViewFake, "field 'lnSearchViewFake'", LinearLayout.class);
        target.lnSearch = Utils.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
        target.ctvCancelSearch = Utils.findRequiredViewAsType(source, R.id.ctvCancelSearch, "field 'ctvCancelSearch'", CustomTexView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
        target.tvTileRecentSearch = Utils.findRequiredViewAsType(source, R.id.tvTileRecentSearch, "field 'tvTileRecentSearch'", CustomTexView.class);
        target.rcvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rcvRecentSearch, "field 'rcvRecentSearch'", RecyclerView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
        target.vFilterSeparator = Utils.findRequiredView(source, R.id.vFilterSeparator, "field 'vFilterSeparator'");
    }

    /**
     * Clears each of the 30 fields the constructor set. A field added above must be nulled here
     * too, or the fragment keeps a reference to a destroyed view.
     */
    @CallSuper
    @Override
    public void unbind() {
        DocumentListFragment target = fragment;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        // After this the fragment's bound fields are all null, so it must not read them until a
        // new binding is made.
        target.llMenu = null;
        target.lnOutMenu = null;
        target.llTitle = null;
        target.rlLeftToolbar = null;
        target.ctvProcessDocument = null;
        target.tvCenterToolbars = null;
        target.rnRight = null;
        target.edtSearch = null;
        target.itemDocumentSentTo = null;
        target.itemSent = null;
        target.itemDraft = null;
        target.itemTrash = null;
        target.itemWaitingForMeSign = null;
        target.itemWaitingForOthersSign = null;
        target.itemAboutToExpire = null;
        target.itemComplete = null;
        target.swipeRefresh = null;
        target.progressBar = null;
        target.lnNoResult = null;
        target.ctvNoDocuments = null;
        target.lnRecentSearch = null;
        target.lnSearchViewMain = null;
        target.lnSearchViewFake = null;
        target.lnSearch = null;
        target.ctvCancelSearch = null;
        target.llToolbar = null;
        target.tvTileRecentSearch = null;
        target.rcvRecentSearch = null;
        target.ivFilter = null;
        target.vFilterSeparator = null;
    }
}
