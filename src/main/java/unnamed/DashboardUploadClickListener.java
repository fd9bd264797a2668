/*
 * Click listener that starts the document upload flow of the version 2 dashboard fragment it was
 * built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public final class DashboardUploadClickListener implements View.OnClickListener {
    public final DashboardFragmentV2 fragment;


    public DashboardUploadClickListener(DashboardFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startUploadDocument();
    }
}
