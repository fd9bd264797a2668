package vn.com.cyretro.wesign.network.model;

import java.util.Date;

/** Asks whether the remote certificates changed since the given time. */
public class DateSyncParam {
    private Date dateUpdate;

    public Date getDateUpdate() { return dateUpdate; }
    public void setDateUpdate(Date dateUpdate) { this.dateUpdate = dateUpdate; }
}
