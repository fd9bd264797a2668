/*
 * Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android): the served library needs its native
 * pdfium, which can't load in a plain JVM, and lacks the screen/page conversions the signing screens
 * call. This replacement reads page sizes with OpenPDF (com.lowagie.text.pdf.PdfReader) and maps
 * between page points (top-left origin) and the ImageView that shows the page at its width. As a
 * renderer stand-in, a page bitmap is painted white (the page's text and images are not drawn).
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

public class PdfiumCore {
    private static final Map<PdfDocument, PdfReader> READERS = new WeakHashMap<>();

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        PdfReader reader = new PdfReader(new FileInputStream(fd.getFileDescriptor()));
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        synchronized (READERS) {
            READERS.put(document, reader);
        }
        return document;
    }

    private static PdfReader reader(PdfDocument doc) {
        synchronized (READERS) {
            PdfReader reader = READERS.get(doc);
            if (reader == null) throw new IllegalStateException("Document is closed or was not opened here");
            return reader;
        }
    }

    public int getPageCount(PdfDocument doc) {
        return reader(doc).getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getPageCount(doc)) throw new IllegalArgumentException("No page " + pageIndex);
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page size in PDF points, as the page is shown (rotation applied). */
    public Size getPageSize(PdfDocument doc, int pageIndex) {
        Rectangle r = reader(doc).getPageSizeWithRotation(pageIndex + 1);
        return new Size(Math.round(r.getWidth()), Math.round(r.getHeight()));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int sizeX, int sizeY, boolean annotations) {
        getPageSize(doc, pageIndex);
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (READERS) {
            PdfReader reader = READERS.remove(doc);
            if (reader != null) reader.close();
        }
    }

    /** Screen pixels of the view per page point at zoom 1: the page fills the view's width. */
    private float scale(PdfDocument doc, int pageIndex, View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        Size size = getPageSize(doc, pageIndex);
        return width <= 0 || size.getWidth() <= 0 ? 1f : (float) width / size.getWidth();
    }

    /** A point on the screen (the pan offset of the zoomed page added) to page points. */
    public PointF convertPositionOnScreentoPage(PdfDocument doc, int pageIndex, ImageView view, int translationX, int translationY, float zoom, int rotate, int x, int y) {
        float s = scale(doc, pageIndex, view) * (zoom <= 0 ? 1f : zoom);
        return new PointF((x + translationX) / s, (y + translationY) / s);
    }

    /** The size of a view on the screen to page points. */
    public int[] convertSizeOnScreenToPage(PdfDocument doc, int pageIndex, ImageView page, int translationX, int translationY, int rotate, View view, float zoom) {
        float s = scale(doc, pageIndex, page) * (zoom <= 0 ? 1f : zoom);
        int w = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
        return new int[]{Math.round(w / s), Math.round(h / s)};
    }

    /** A point in page points to the page view's pixels. */
    public Point convertPositionOnPageToScreen(PdfDocument doc, int pageIndex, ImageView view, int rotate, int x, int y) {
        float s = scale(doc, pageIndex, view);
        return new Point(Math.round(x * s), Math.round(y * s));
    }

    /** A size in page points (the last two arguments) to the page view's pixels. */
    public int[] convertSizeOnPageToScreen(PdfDocument doc, int pageIndex, ImageView view, int rotate, int x, int y, int width, int height) {
        float s = scale(doc, pageIndex, view);
        return new int[]{Math.round(width * s), Math.round(height * s)};
    }
}
