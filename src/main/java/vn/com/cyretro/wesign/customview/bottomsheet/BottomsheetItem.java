/*
 * Holds the data for one bottom sheet row: a numeric value, title, optional description, drawable
 * resource (or -1 for none), check state, and the view type the adapter uses to choose a layout.
 * Each constructor fills these from plain values, an enum constant or a DocumentType. Only the
 * BottomSheetAddDocument constructor selects the horizontal layout; all others select the vertical
 * one.
 */
package vn.com.cyretro.wesign.customview.bottomsheet;

import android.content.Context;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.model.DocumentType;

public class BottomsheetItem implements IBaseItem {
    public int value;
    /**
     * -1 marks an item without an image, and the adapter hides the image view for it.
     */
    public int srcImage = -1;
    public int viewType;
    public boolean isCheck;
    public String title;
    public String description;
    @Override
    public int getViewType() {
        return viewType;
    }

    public BottomsheetItem(int value, int srcImage, String title) {
        this.value = value;
        this.srcImage = srcImage;
        this.title = title;
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_vertical.getValue();
    }

    public BottomsheetItem(int value, int srcImage, String title, String describe, boolean isCheck) {
        this.value = value;
        this.srcImage = srcImage;
        this.title = title;
        this.description = describe;
        this.isCheck = isCheck;
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_vertical.getValue();

    }

    public BottomsheetItem(CommonEnum.BottomSheetAddDocument bottomSheetAddDocument, Context context) {
        this.value =bottomSheetAddDocument.value;
        this.srcImage = bottomSheetAddDocument.drawableImage;
        // value must be assigned first, because the title is looked up from it with the context.
        this.title = CommonEnum.BottomSheetAddDocument.getContent(value, context);
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_horizoltal.getValue();

    }
    public BottomsheetItem(CommonEnum.BottomSheetMoreDoc bottomMoreDoc, Context context) {
        this.value =bottomMoreDoc.value;
        this.srcImage = bottomMoreDoc.drawableImage;
        this.title = CommonEnum.BottomSheetMoreDoc.getContent(value, context);
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_vertical.getValue();

    }
    public BottomsheetItem(DocumentType documentType) {
        // The document type's id becomes value, its name the title and its code the description,
        // with no image.
        this.value =documentType.getDocumentId();
        this.title = documentType.getDocumentTypeName();
        this.description = documentType.getDocumentTypeCode();
        this.srcImage =-1;
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_vertical.getValue();
    }
    public BottomsheetItem(CommonEnum.BottomSheetReminder bottomSheetReminder, Context context) {
        this.value =bottomSheetReminder.value;
        // As with the enum constructors above, the title comes from the value just assigned;
        // reminder rows carry no image.
        this.title = CommonEnum.BottomSheetReminder.getContent(value, context);
        this.srcImage =-1;
        this.viewType = CommonEnum.ViewType.item_bottom_sheet_vertical.getValue();
    }


}
