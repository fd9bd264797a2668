package com.itextpdf.text.pdf;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfDictionary (not taken: AGPL): OpenPDF's
 * com.lowagie.text.pdf.PdfDictionary under the iText name.
 */
public class PdfDictionary extends com.lowagie.text.pdf.PdfDictionary {
}
