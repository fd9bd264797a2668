package vn.com.cyretro.wesign.screen.document.tabDoc.container;

/**
 * The button of the empty-list view (CustomViewNoData), with the no-data type it shows.
 */
public interface ICallbackViewNoData {
    void clickTextViewNoData(int type);
}
