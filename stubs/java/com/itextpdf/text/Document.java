package com.itextpdf.text;

/**
 * Stand-in for iText 5's com.itextpdf.text.Document (not taken: AGPL): OpenPDF's
 * com.lowagie.text.Document, which also takes the stand-in Image.
 */
public class Document extends com.lowagie.text.Document {
    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }

    public boolean add(Image image) {
        return super.add(image.image);
    }
}
