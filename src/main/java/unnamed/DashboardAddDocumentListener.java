/*
 * Handles a tap on an item of the add-document bottom sheet by starting the matching activity for
 * a result from the dashboard fragment. The item's value is resolved to a BottomSheetAddDocument
 * type, and its ordinal selects the camera screen, a multi-image picker or a file picker. Each
 * choice uses its own request code (1000, 1112 or 1111), which comes back with its result.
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
import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public final class DashboardAddDocumentListener implements BaseRecyclerViewAdapter.IViewDetailListener {
    public final DashboardFragmentV2 fragment;

    public DashboardAddDocumentListener(DashboardFragmentV2 dashboardFragmentV2) {
        this.fragment = dashboardFragmentV2;
    }

    @Override
    public final void onViewDetail(Object obj, int i) {
        BottomsheetItem item = (BottomsheetItem) obj;
        // A null item, or a value with no matching type, starts nothing. getType is called twice:
        // once to check the value and once to read the ordinal.
        if (item != null && CommonEnum.BottomSheetAddDocument.getType(item.value) != null) {
            // 0: take a photo, 1: pick images, 2: pick a file
            int ordinal = CommonEnum.BottomSheetAddDocument.getType(item.value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Intent intent = new Intent();
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", MISAConstant.mimeTypes);
                        intent.setAction("android.intent.action.GET_CONTENT");
                        intent.addCategory("android.intent.category.DEFAULT");
                        fragment.startActivityForResult(intent, 1111);
                    }
                } else {
                    // PICK on external images with ALLOW_MULTIPLE lets the user choose several
                    // images. The chooser title comes from the select_image string, and the result
                    // comes back with code 1112.
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    fragment.startActivityForResult(Intent.createChooser(intent,
                            fragment.getContext().getResources().getString(R.string.select_image)), 1112);
                }
            } else {
                fragment.startActivityForResult(new Intent(fragment.getActivity(), TakePhotoActivity.class), 1000);
            }
        }
    }
}
