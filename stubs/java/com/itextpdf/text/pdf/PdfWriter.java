package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfWriter (not taken: AGPL): writes the document
 * to the stream through OpenPDF's com.lowagie.text.pdf.PdfWriter.
 */
public class PdfWriter {
    public final com.lowagie.text.pdf.PdfWriter writer;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter writer) {
        this.writer = writer;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) {
        return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document, os));
    }
}
