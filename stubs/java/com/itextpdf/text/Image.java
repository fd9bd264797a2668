package com.itextpdf.text;

import java.io.IOException;

/**
 * Stand-in for iText 5's com.itextpdf.text.Image (not taken: AGPL): an image read from JPEG or PNG
 * bytes by OpenPDF's com.lowagie.text.Image, with the scaling and placing calls this app makes.
 */
public class Image {
    public final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(byte[] bytes) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(bytes));
    }

    public void scaleToFit(Rectangle rectangle) {
        image.scaleToFit(rectangle.getWidth(), rectangle.getHeight());
    }

    public void scaleAbsolute(Rectangle rectangle) {
        image.scaleAbsolute(rectangle.getWidth(), rectangle.getHeight());
    }

    public float getScaledWidth() {
        return image.getScaledWidth();
    }

    public float getScaledHeight() {
        return image.getScaledHeight();
    }

    public void setAbsolutePosition(float x, float y) {
        image.setAbsolutePosition(x, y);
    }
}
