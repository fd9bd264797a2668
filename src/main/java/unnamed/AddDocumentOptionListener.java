/*
 * Handles a tap on an add-document bottom-sheet item by turning the item's value into an option
 * and starting one of three screens for a result, with the dashboard fragment as the caller. The
 * option also picks the request code the fragment gets back: 1000 for TakePhotoActivity, 1112 for
 * a multi-select image chooser and 1111 for a content picker limited to a MIME list. A null item,
 * or a value for which getType returns null, starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

public final class AddDocumentOptionListener implements BaseRecyclerViewAdapter.IViewDetailListener {
    public final DashboardFragment fragment;

    public AddDocumentOptionListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onViewDetail(Object obj, int position) {
        DashboardFragment dashboardFragment = this.fragment;
        BottomsheetItem item = (BottomsheetItem) obj;
        // getType is called twice, first to reject values with no matching option and then again
        // for the ordinal.
        if (item != null && CommonEnum.BottomSheetAddDocument.getType(item.value) != null) {
            // 0: take a photo, 1: pick images from the gallery, 2: pick files
            int ordinal = CommonEnum.BottomSheetAddDocument.getType(item.value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // An ordinal above 2 falls through the whole chain and starts nothing.
                    if (ordinal == 2) {
                        Intent intent = new Intent();
                        // The wildcard type opens the picker to every type, and the MIME_TYPES
                        // extra then narrows it to the types in MISAConstant.mimeTypes.
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", MISAConstant.mimeTypes);
                        intent.setAction("android.intent.action.GET_CONTENT");
                        intent.addCategory("android.intent.category.DEFAULT");
                        dashboardFragment.startActivityForResult(intent, 1111);
                    }
                } else {
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // The chooser shows the system app picker titled with the select_image string.
                    // getContext() is dereferenced, so this only works while the fragment is
                    // attached.
                    dashboardFragment.startActivityForResult(Intent.createChooser(intent,
                            dashboardFragment.getContext().getResources().getString(R.string.select_image)), 1112);
                }
            } else {
                dashboardFragment.startActivityForResult(
                        new Intent(dashboardFragment.getActivity(), TakePhotoActivity.class), 1000);
            }
        }
    }
}
