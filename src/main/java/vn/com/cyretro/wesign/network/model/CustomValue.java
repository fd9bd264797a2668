/*
 * A getter and setter holder with no logic. Compared with CustomFieldValue it drops fontSize and
 * requireEnter and keeps fontFamily as a String.
 */
package vn.com.cyretro.wesign.network.model;

/** The custom value sent with a signed field: its text, style and check state. */
public class CustomValue {
    private String text;
    private boolean bold;
    private boolean italic;
    private String fontFamily;
    /**
     * An int colour value, 0 until set.
     */
    private int color;
    /**
     * May be null; a caller that unboxes getSelected must check for null first.
     */
    private Boolean selected;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public String getFontFamily() { return fontFamily; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public Boolean getSelected() { return selected; }
    public void setSelected(Boolean selected) { this.selected = selected; }
}
