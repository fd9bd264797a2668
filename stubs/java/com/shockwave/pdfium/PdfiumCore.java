/*
 * Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android): the served library needs its native
 * pdfium, which can't load in a plain JVM, and lacks the screen/page conversions the signing screens
 * call. This replacement reads page sizes with OpenPDF (com.lowagie.text.pdf.PdfReader) and maps
 * between page points (top-left origin) and the screen, where the ImageView shows the page at its
 * width. For the served pdf viewer it also reads the document's information, its outline and its pages' links, and maps
 * a rectangle of page points into the box that a page is drawn in. As a renderer stand-in, a page bitmap
 * is painted white (the page's text and images are not drawn).
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PRIndirectReference;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.SimpleBookmark;
import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PdfiumCore {
    private static final Map<PdfDocument, PdfReader> READERS = new WeakHashMap<>();

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfReader reader = new PdfReader(new FileInputStream(fd.getFileDescriptor()), password == null ? null : password.getBytes());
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
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new PointF((x - at[0] + translationX) / s, (y - at[1] + translationY) / s);
    }

    /** The size of a view on the screen to page points. */
    public int[] convertSizeOnScreenToPage(PdfDocument doc, int pageIndex, ImageView page, int translationX, int translationY, int rotate, View view, float zoom) {
        float s = scale(doc, pageIndex, page) * (zoom <= 0 ? 1f : zoom);
        int w = view.getWidth() > 0 ? view.getWidth() : view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
        return new int[]{Math.round(w / s), Math.round(h / s)};
    }

    /** A point in page points to the screen: the first pixel that maps back to that point (the callers cut page points to int). */
    public Point convertPositionOnPageToScreen(PdfDocument doc, int pageIndex, ImageView view, int rotate, int x, int y) {
        float s = scale(doc, pageIndex, view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Point(at[0] + (int) Math.ceil(x * s), at[1] + (int) Math.ceil(y * s));
    }

    /** A size in page points (the last two arguments) to the page view's pixels. */
    public int[] convertSizeOnPageToScreen(PdfDocument doc, int pageIndex, ImageView view, int rotate, int x, int y, int width, int height) {
        float s = scale(doc, pageIndex, view);
        return new int[]{Math.round(width * s), Math.round(height * s)};
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        Map<String, String> info = reader(doc).getInfo();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = info.get("Title");
        meta.author = info.get("Author");
        meta.subject = info.get("Subject");
        meta.keywords = info.get("Keywords");
        meta.creator = info.get("Creator");
        meta.producer = info.get("Producer");
        meta.creationDate = info.get("CreationDate");
        meta.modDate = info.get("ModDate");
        return meta;
    }

    /** The outline; empty for a document that has none. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> out = new ArrayList<>();
        addBookmarks(out, SimpleBookmark.getBookmarkList(reader(doc)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void addBookmarks(List<PdfDocument.Bookmark> out, List<Map<String, Object>> entries) {
        for (Map<String, Object> entry : entries == null ? new ArrayList<Map<String, Object>>() : entries) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = (String) entry.get("Title");
            String page = (String) entry.get("Page"); // "3 XYZ 0 792 0": the page number first
            bookmark.pageIdx = page == null ? 0 : Long.parseLong(page.trim().split("\\s+")[0]) - 1;
            addBookmarks(bookmark.children, (List<Map<String, Object>>) entry.get("Kids"));
            out.add(bookmark);
        }
    }

    /** The link annotations of a page, with their area in page points; empty for a page that has none. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        PdfReader reader = reader(doc);
        List<PdfDocument.Link> links = new ArrayList<>();
        PdfArray annots = reader.getPageN(pageIndex + 1).getAsArray(PdfName.ANNOTS);
        for (int i = 0; annots != null && i < annots.size(); i++) {
            PdfDictionary annot = annots.getAsDict(i);
            PdfArray rect = annot == null ? null : annot.getAsArray(PdfName.RECT);
            if (rect == null || !PdfName.LINK.equals(annot.getAsName(PdfName.SUBTYPE))) continue;
            RectF bounds = new RectF(rect.getAsNumber(0).floatValue(), rect.getAsNumber(3).floatValue(),
                    rect.getAsNumber(2).floatValue(), rect.getAsNumber(1).floatValue());
            PdfDictionary action = annot.getAsDict(PdfName.A);
            PdfObject dest = annot.get(PdfName.DEST);
            String uri = null;
            if (action != null && PdfName.URI.equals(action.getAsName(PdfName.S))) {
                uri = action.getAsString(PdfName.URI).toUnicodeString();
            } else if (action != null && PdfName.GOTO.equals(action.getAsName(PdfName.S))) {
                dest = action.get(PdfName.D);
            }
            links.add(new PdfDocument.Link(bounds, uri == null ? destinationPage(reader, dest) : null, uri));
        }
        return links;
    }

    /** The index of the page that a destination (an array, or the name of one) goes to; null if none. */
    private static Integer destinationPage(PdfReader reader, PdfObject dest) {
        dest = PdfReader.getPdfObject(dest);
        if (dest != null && (dest.isName() || dest.isString())) {
            Object name = dest.isName() ? PdfName.decodeName(dest.toString()) : ((PdfString) dest).toUnicodeString();
            dest = PdfReader.getPdfObject(reader.getNamedDestination().get(name));
            if (dest != null && dest.isDictionary()) dest = PdfReader.getPdfObject(((PdfDictionary) dest).get(PdfName.D));
        }
        if (dest == null || !dest.isArray() || ((PdfArray) dest).isEmpty()) return null;
        PdfObject page = ((PdfArray) dest).getPdfObject(0);
        for (int i = 1; page instanceof PRIndirectReference && i <= reader.getNumberOfPages(); i++) {
            if (reader.getPageOrigRef(i).getNumber() == ((PRIndirectReference) page).getNumber()) return i - 1;
        }
        return null;
    }

    /**
     * A rectangle in page points (origin at the page's bottom left) to the pixels of the box that the page is
     * drawn in (startX, startY, sizeX by sizeY), the page turned by rotate quarter turns clockwise.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        Rectangle page = reader(doc).getPageSize(pageIndex + 1);
        PointF a = toDevice(page, startX, startY, sizeX, sizeY, rotate, coords.left, coords.top);
        PointF b = toDevice(page, startX, startY, sizeX, sizeY, rotate, coords.right, coords.bottom);
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    private static PointF toDevice(Rectangle page, int startX, int startY, int sizeX, int sizeY, int rotate, float x, float y) {
        float u = (x - page.getLeft()) / page.getWidth(); // 0 at the page's left edge, 1 at its right
        float v = (page.getTop() - y) / page.getHeight(); // 0 at its top, 1 at its bottom
        switch (rotate & 3) {
            case 1: return new PointF(startX + (1 - v) * sizeX, startY + u * sizeY);
            case 2: return new PointF(startX + (1 - u) * sizeX, startY + (1 - v) * sizeY);
            case 3: return new PointF(startX + v * sizeX, startY + (1 - u) * sizeY);
            default: return new PointF(startX + u * sizeX, startY + v * sizeY);
        }
    }
}
