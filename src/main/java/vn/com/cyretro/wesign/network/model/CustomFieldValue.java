/*
 * A getter and setter holder; no method checks or converts a value.
 */
package vn.com.cyretro.wesign.network.model;

/** Display values of a text, check box or radio field at a signing position (JSON of the position's custom value). */
public class CustomFieldValue {
    private String text;
    private boolean bold;
    private boolean italic;
    /**
     * Font family and size are stored as int numbers here, unlike CustomValue, where fontFamily is
     * a String, so moving values between the two needs a conversion.
     */
    private int fontFamily;
    private int fontSize;
    private int color;
    /**
     * Boxed so it can be null as well as true or false; unboxing a null result of getSelected into
     * a boolean throws NullPointerException.
     */
    private Boolean selected;
    private boolean requireEnter;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public int getFontFamily() { return fontFamily; }
    public void setFontFamily(int fontFamily) { this.fontFamily = fontFamily; }
    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public Boolean getSelected() { return selected; }
    public void setSelected(Boolean selected) { this.selected = selected; }
    public boolean isRequireEnter() { return requireEnter; }
    public void setRequireEnter(boolean requireEnter) { this.requireEnter = requireEnter; }
}
