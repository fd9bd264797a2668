/*
 * Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android), paired with the PdfiumCore
 * stand-in beside it: a handle of an opened PDF; PdfiumCore keeps its OpenPDF reader. Its nested
 * classes carry what PdfiumCore reads from the document: information, outline entries and links.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfDocument {
    ParcelFileDescriptor parcelFileDescriptor;
    final Map<Integer, Long> mNativePagesPtr = new HashMap<>();

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return mNativePagesPtr.containsKey(index);
    }

    /** The document's information dictionary. */
    public static class Meta {
        String title, author, subject, keywords, creator, producer, creationDate, modDate;
    }

    /** An entry of the document's outline: its title, the page it goes to, its own entries. */
    public static class Bookmark {
        final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;
    }

    /** A link on a page: its area in page points, and the page or the address it goes to. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
