package com.itextpdf.text;

/**
 * Stand-in for iText 5's com.itextpdf.text.PageSize (not taken: AGPL), from OpenPDF's page sizes.
 */
public final class PageSize {
    public static final Rectangle A4 = new Rectangle(com.lowagie.text.PageSize.A4);

    private PageSize() {
    }
}
