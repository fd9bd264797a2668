package com.itextpdf.text.pdf;

/**
 * Stand-in for iText 5's com.itextpdf.text.pdf.ByteBuffer (not taken: AGPL): OpenPDF's
 * com.lowagie.text.pdf.ByteBuffer under the iText name, its appends returning this type.
 */
public class ByteBuffer extends com.lowagie.text.pdf.ByteBuffer {
    @Override
    public ByteBuffer append(byte[] b) {
        super.append(b);
        return this;
    }

    @Override
    public ByteBuffer append(String str) {
        super.append(str);
        return this;
    }
}
