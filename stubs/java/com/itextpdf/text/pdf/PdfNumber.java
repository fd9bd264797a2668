package com.itextpdf.text.pdf;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfNumber (not taken: AGPL): OpenPDF's
 * com.lowagie.text.pdf.PdfNumber under the iText name.
 */
public class PdfNumber extends com.lowagie.text.pdf.PdfNumber {
    public PdfNumber(int value) {
        super(value);
    }
}
