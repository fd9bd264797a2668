package com.itextpdf.text;

/**
 * Stand-in for iText 5's com.itextpdf.text.Rectangle (not taken: AGPL): only what this app calls,
 * handing on to OpenPDF's com.lowagie.text.Rectangle.
 */
public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
