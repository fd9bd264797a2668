/*
 * Listener for the add-document bottom sheet. It maps a tapped item's value to
 * CommonEnum.BottomSheetAddDocument and starts the matching activity from the fragment, so each
 * result lands on the fragment under its own request code.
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
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * A choice in the list's add-document sheet: camera (1000), pictures (1112) or a file (1111); the
 * result comes back to the fragment's onActivityResult.
 */
public final class ViewDetailListener implements BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> {
    public final DocumentListFragment fragment;

    public ViewDetailListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewDetail(BottomsheetItem item, int position) {
        // When getType returns null for an unknown value, the method stops here; a Java switch on
        // a null enum would throw a NullPointerException.
        if (item == null || CommonEnum.BottomSheetAddDocument.getType(item.value) == null) {
            return;
        }
        switch (CommonEnum.BottomSheetAddDocument.getType(item.value)) {
            case CAMERA:
                fragment.startActivityForResult(new Intent(fragment.getActivity(), TakePhotoActivity.class), 1000);
                break;
            case PICTURE:
                // ACTION_PICK on the external image store, with EXTRA_ALLOW_MULTIPLE, lets the
                // user pick several images; the intent is wrapped in a chooser titled by
                // select_image.
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                fragment.startActivityForResult(Intent.createChooser(pick, fragment.getString(R.string.select_image)), 1112);
                break;
            case DOCUMENT:
                Intent file = new Intent(Intent.ACTION_GET_CONTENT);
                file.setType("*/*");
                file.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                file.addCategory(Intent.CATEGORY_DEFAULT);
                fragment.startActivityForResult(file, 1111);
                break;
            default:
                break;
        }
    }
}
