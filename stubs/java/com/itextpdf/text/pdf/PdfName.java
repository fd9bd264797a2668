package com.itextpdf.text.pdf;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfName (not taken: AGPL): OpenPDF's
 * com.lowagie.text.pdf.PdfName under the iText name.
 */
public class PdfName extends com.lowagie.text.pdf.PdfName {
    public PdfName(String name) {
        super(name);
    }
}
