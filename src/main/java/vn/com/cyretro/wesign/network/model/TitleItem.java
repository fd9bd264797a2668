/*
 * A title row whose view type is set by the caller, so one class can stand for different header
 * layouts; getViewType returns whatever viewType holds.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/** A group title row of a signature list; its view type is given. */
public class TitleItem implements IBaseItem {
    /**
     * Leaves viewType at 0 until setViewType is called.
     */
    public TitleItem() { }
    public TitleItem(String title, int viewType) { this.title = title; this.viewType = viewType; }
    private String title;
    private int viewType;
    private boolean showLineTop;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public boolean isShowLineTop() { return showLineTop; }
    public void setShowLineTop(boolean showLineTop) { this.showLineTop = showLineTop; }

    @Override
    public int getViewType() { return viewType; }
}
