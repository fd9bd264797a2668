/*
 * A getter and setter holder for one listing entry. Every instance, whatever its mimeType, reports
 * item_google_drive as its view type, so all entries share one row layout.
 */
package vn.com.cyretro.wesign.network.model;

import com.google.api.client.util.DateTime;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * One entry of a Google Drive or Dropbox listing, as a row of the drive lists.
 */
public class GoogleDriveFile implements IBaseItem {
    private String id;
    private String name;
    /**
     * Boxed Long here and Boolean for starred: both are null until set, and unboxing a null throws
     * NullPointerException.
     */
    private Long size;
    /**
     * Times use the Google API client DateTime type, not java.util.Date.
     */
    private DateTime modifiedTime;
    private DateTime createdTime;
    private Boolean starred;
    private String mimeType;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public Long getSize() { return size; }

    public void setSize(Long size) { this.size = size; }

    public DateTime getModifiedTime() { return modifiedTime; }

    public void setModifiedTime(DateTime modifiedTime) { this.modifiedTime = modifiedTime; }

    public DateTime getCreatedTime() { return createdTime; }

    public void setCreatedTime(DateTime createdTime) { this.createdTime = createdTime; }

    public Boolean getStarred() { return starred; }

    public void setStarred(Boolean starred) { this.starred = starred; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_google_drive.getValue();
    }
}
