package com.itextpdf.text.pdf;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfArray (not taken: AGPL): OpenPDF's
 * com.lowagie.text.pdf.PdfArray under the iText name.
 */
public class PdfArray extends com.lowagie.text.pdf.PdfArray {
    public PdfArray(float[] values) {
        super(values);
    }
}
