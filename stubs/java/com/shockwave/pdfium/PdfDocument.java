/*
 * Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android), paired with the PdfiumCore
 * stand-in beside it: a handle of an opened PDF; PdfiumCore keeps its OpenPDF reader.
 */
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;

public class PdfDocument {
    ParcelFileDescriptor parcelFileDescriptor;
    final Map<Integer, Long> mNativePagesPtr = new HashMap<>();

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return mNativePagesPtr.containsKey(index);
    }
}
