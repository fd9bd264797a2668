/*
 * Holds a signer name drawn in one font and colour as a selectable sample; the constructor sets
 * name, colour and font, selected starts false, and the row reports the title view type.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** A font sample of the signer name on the paint screen. */
public class SampleSignatureItem implements IBaseItem {
    /**
     * Argument order is colour before font; both are ints, so swapping them still compiles but
     * mixes the two up.
     */
    public SampleSignatureItem(String signatureName, int color, int font) { this.signatureName = signatureName; this.color = color; this.font = font; }
    private String signatureName;
    private int font;
    private int color;
    private boolean selected;

    public String getSignatureName() { return signatureName; }
    public void setSignatureName(String signatureName) { this.signatureName = signatureName; }
    public int getFont() { return font; }
    public void setFont(int font) { this.font = font; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public int getViewType() { return CommonEnum.ViewType.item_title.getValue(); }
}
