package unnamed;

import android.graphics.RectF;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.util.Constants;
import com.github.barteksc.pdfviewer.util.MathUtils;
import com.github.barteksc.pdfviewer.util.Util;
import com.shockwave.pdfium.util.SizeF;

import java.util.Objects;

/**
 * Works out which grid cells of a page are visible, then reuses a cached part or requests a render
 * for each.
 */
public class PdfPartRenderer {

    public PDFView pdfView;
    /**
     * Number of rows and columns of a page grid
     */
    public class GridSize {
        public int rows;
        public int cols;
    }

    /**
     * A page and a row and column of its grid
     */
    public class GridPosition {
        public int row;
        public int col;
        public int page;
    }

    public final RectF bounds = new RectF(0, 0, 1, 1);

    public float offsetX;

    public float offsetY;

    /**
     * Cache order of the next rendered part
     */
    public int cacheOrder;

    /**
     * Width and height of cell, in relative size [0..1]
     */
    public float cellWidth, cellHeight;

    public final GridPosition renderRange = new GridPosition();

    public final GridPosition preloadRange = new GridPosition();

    public final int preloadOffset;

    /**
     * Multiplied by the relative cell size this gives the part size in pixels
     */
    public float scaledPartWidth, scaledPartHeight;

    public final GridSize pageSize = new GridSize();

    public final GridSize partSize = new GridSize();

    public final GridSize previewSize = new GridSize();


    public PdfPartRenderer(PDFView pdfView) {
        this.pdfView = pdfView;

        // Preload margin is converted from dp to pixels once, for this view's display density.
        preloadOffset = Util.getDP(pdfView.getContext(), Constants.PRELOAD_OFFSET);
    }

    /**
     * Calculate size of relative value (range [0..1]) of cell in the grid
     */
    public final void updateCellSize(GridSize grid) {
        // Example: 4 cols and 2 rows give cellWidth 0.25 and cellHeight 0.5, so the scaled sizes
        // are 4 and 2 times PART_SIZE. A zero count gives an infinite size.
        cellWidth = 1 / (float) grid.cols;
        cellHeight = 1 / (float) grid.rows;
        scaledPartWidth = Constants.PART_SIZE / cellWidth;
        scaledPartHeight = Constants.PART_SIZE / cellHeight;
    }

    /**
     * Calculate the visible page and the first visible row and column of its grid.
     * Save it to tempPosition and return it
     */
    public final GridPosition calculateVisibleRange(GridPosition tempPosition, GridSize pageSize, float offsetX, float offsetY, boolean preload) {

        // Calculate current offset of the page
        float pageX = -MathUtils.max(offsetX, 0);
        float pageY = -MathUtils.max(offsetY, 0);

        // Only the offset along the swipe direction decides which page is visible.
        float pageOffset = pdfView.isSwipeVertical() ? pageY : pageX;

        // Calculate visible Page and update its grid size
        tempPosition.page = pdfView.h.e(pageOffset, pdfView.getZoom());
        calculatePageGrid(pageSize, tempPosition.page);
        SizeF singlePageSize = pdfView.h.i(tempPosition.page, pdfView.getZoom());

        // Size of a single cell of the page grid
        float cellWidth = singlePageSize.getHeight() / pageSize.rows;
        float cellHeight = singlePageSize.getWidth() / pageSize.cols;

        float pageOffsetSingle = pdfView.h.j(tempPosition.page, pdfView.getZoom());
        float cellColStart = 0;
        float cellRowStart = 0;
        // Along the swipe axis the start is the absolute distance into the current page. Across it
        // the start is clamped to at most zero.
        if (pdfView.isSwipeVertical()) {
            cellRowStart = pageY - pdfView.h.g(tempPosition.page, pdfView.getZoom());
            cellRowStart = Math.abs(cellRowStart);
            cellRowStart /= cellWidth;
            cellColStart = MathUtils.min(pageX - pageOffsetSingle, 0);
            cellColStart /= cellHeight;
        } else {
            cellColStart = pageX - pdfView.h.g(tempPosition.page, pdfView.getZoom());
            cellColStart = Math.abs(cellColStart);
            cellColStart /= cellHeight;
            cellRowStart = MathUtils.min(pageY - pageOffsetSingle, 0);
            cellRowStart /= cellWidth;
        }

        // Setting the result
        if (preload) {
            // Preload rounds up and the visible pass rounds down. A start of 2.3 gives cell 3 for
            // preload and 2 otherwise.
            tempPosition.col = MathUtils.ceil(cellColStart);
            tempPosition.row = MathUtils.ceil(cellRowStart);
        } else {
            tempPosition.col = MathUtils.floor(cellColStart);
            tempPosition.row = MathUtils.floor(cellRowStart);
        }

        return tempPosition;
    }


    /**
     * Calculate number of rows and columns in the grid of a page
     * for {@link Constants#PART_SIZE} parts at the current zoom level
     */
    public final void calculatePageGrid(GridSize pageGrid, int page) {
        // Rounding up makes the grid cover the whole page: rows = ceil(pageHeight * zoom /
        // PART_SIZE), and the same holds for cols with the width. A leftover fraction becomes a
        // smaller edge part.
        SizeF currentSize = pdfView.h.h(page);
        float scaledMaxBitmapSizeWidth = 1 / currentSize.getWidth();
        float scaledMaxBitmapSizeHeight = 1 / currentSize.getHeight();

        float cellWidth = Constants.PART_SIZE * scaledMaxBitmapSizeHeight / pdfView.getZoom();
        float cellHeight = Constants.PART_SIZE * scaledMaxBitmapSizeWidth / pdfView.getZoom();

        pageGrid.rows = MathUtils.ceil(1 / cellWidth);
        pageGrid.cols = MathUtils.ceil(1 / cellHeight);
    }

    /**
     * Walks cells row by row from (row, col) to (rowEnd, colEnd), both ends inclusive. Returns how
     * many parts were reused or requested and stops once limit is reached. A limit of 0 or less
     * still handles the first cell.
     */
    public final int renderVisibleParts(int currentPage, int row, int rowEnd, int col, int colEnd, int limit) {
        int rowCounter = row;
        int colCounter = col;
        int rendered = 0;
        for (; rowCounter <= rowEnd; rowCounter++)
            for (colCounter = col; colCounter <= colEnd; colCounter++) {
                // Relative cell size
                float currentCellWidth = cellWidth;
                float currentCellHeight = cellHeight;
                // Part size for rendering
                float currentScaledPartWidth = scaledPartWidth;
                float currentScaledPartHeight = scaledPartHeight;
                float relX = currentCellWidth * colCounter;
                float relY = currentCellHeight * rowCounter;
                float relWidth = currentCellWidth;
                float relHeight = currentCellHeight;

                // Clip parts that reach over the right or bottom page edge
                if (relX + relWidth > 1) {
                    // Example: with cellWidth 0.3, column 3 starts at 0.9 and is clipped to width
                    // 0.1.
                    relWidth = 1 - relX;
                    currentCellWidth = 1 - relX;
                }
                if (relY + relHeight > 1) {
                    relHeight = 1 - relY;
                    currentCellHeight = 1 - relY;
                }
                // Part size for rendering
                currentScaledPartWidth *= currentCellWidth;
                currentScaledPartHeight *= currentCellHeight;

                RectF pageRelativeBounds = new RectF(relX, relY, relX + relWidth, relY + relHeight);
                // Cells starting at or past the page edge end up with zero or negative size and
                // are skipped without using a cache order.
                if (currentScaledPartWidth > 0 && currentScaledPartHeight > 0) {
                    // Move the part to the active cache if it is already cached
                    PagePartCache cache = pdfView.e;
                    int cacheOrderTemp = cacheOrder;
                    Objects.requireNonNull(cache);
                    PagePart pagePart = new PagePart(currentPage, null, pageRelativeBounds, false, 0);
                    boolean found;
                    // Search and move share one lock, so no other block holding cache.lock can
                    // change either list between find and move.
                    synchronized (cache.lock) {
                        PagePart cachedPart = PagePartCache.find(cache.passiveCache, pagePart);
                        if (cachedPart != null) {
                            cache.passiveCache.remove(cachedPart);
                            // A reused part takes the current cache order, the same as a newly
                            // requested one would get.
                            cachedPart.setCacheOrder(cacheOrderTemp);
                            cache.activeCache.offer(cachedPart);
                            found = true;
                        } else {
                            found = PagePartCache.find(cache.activeCache, pagePart) != null;
                        }
                    }
                    if (!found) {
                        // Bitmap not found render it on demand
                        pdfView.q.a(currentPage, currentScaledPartWidth, currentScaledPartHeight, pageRelativeBounds, false, cacheOrder, pdfView.isBestQuality(), pdfView.isAnnotationRendering());
                    }
                    // Advances for every valid cell, whether reused or requested, so orders keep
                    // rising across calls.
                    cacheOrder++;
                }

                if (currentScaledPartWidth > 0 && currentScaledPartHeight > 0) {
                    rendered++;
                }
                if (rendered >= limit) {
                    return rendered;
                }
            }
        return rendered;
    }

}
