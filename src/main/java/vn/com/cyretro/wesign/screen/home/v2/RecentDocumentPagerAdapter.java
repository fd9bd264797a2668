/*
 * Supplies the dashboard pager's five recent-document pages, one RecentDocumentPagerFragment per
 * category in fixed order: process, receiver, sent, waiting for others, completed. getItem caches
 * each page's fragment in its own field and hands the same one back on later calls, unless
 * recreate was set at construction, in which case it builds a fresh fragment every time. Each
 * fragment built receives the callback held at that moment, so setCallbackDashboard only reaches
 * fragments built after it.
 */
package vn.com.cyretro.wesign.screen.home.v2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;

public class RecentDocumentPagerAdapter extends FragmentPagerAdapter {

    public ICallbackDashboard callback;
    public boolean recreate;

    public RecentDocumentPagerFragment processFragment;
    public RecentDocumentPagerFragment receiverFragment;
    public RecentDocumentPagerFragment sentFragment;
    public RecentDocumentPagerFragment waitOtherSignFragment;
    public RecentDocumentPagerFragment completedFragment;

    public RecentDocumentPagerAdapter(FragmentManager fm, boolean recreate, ICallbackDashboard callback) {
        // With this behavior the fragment manager resumes only the page currently shown; the other
        // pages are kept no further than the started state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.recreate = recreate;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        //Số lượng item trong adapter
        return 5;
    }

    /**
     * Each page takes 94% of the pager's width, so part of the neighbouring page stays in view.
     */
    @Override
    public float getPageWidth(int position) {
        //Tỉ lệ kích thước item
        return 0.94f;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        //get fragment theo trang
        if (position == 0) {
            // A cached fragment is reused only when recreate is false; with recreate true each
            // call replaces the field with a new fragment of the same category.
            if (processFragment == null || recreate) {
                processFragment = new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue(), callback);
            }
            return processFragment;

        } else if (position == 1) {
            if (receiverFragment == null || recreate)
                receiverFragment = new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_RECEIVER.getValue(), callback);
            return receiverFragment;
        } else if (position == 2) {
            if (sentFragment == null || recreate)
                sentFragment = new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_SENT.getValue(), callback);
            return sentFragment;
        } else if (position == 3) {
            if (waitOtherSignFragment == null || recreate)
                waitOtherSignFragment = new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_WAIT_OTHER_SIGN.getValue(), callback);
            return waitOtherSignFragment;
        } else if (position == 4) {
            if (completedFragment == null || recreate)
                completedFragment = new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_COMPLETED.getValue(), callback);
            return completedFragment;
        } else {
            // A position outside 0 to 4 gets a new, uncached process page that is not stored in
            // any field.
            return new RecentDocumentPagerFragment(CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue(), callback);
        }
    }

    /**
     * Titles carry only the index, such as "Page 2" for position 2.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        //Set title cho tab
        return "Page " + position;
    }

    public void setCallbackDashboard(ICallbackDashboard callback) {
        this.callback = callback;
    }
}
