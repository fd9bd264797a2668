/*
 * Plain holder for one log entry: public fields filled through setters, with device, function,
 * stack trace and time kept in a separate LogElkExtrsInfoReq attached by setExtra_info.
 */
package vn.com.cyretro.wesign.base.model;

/**
 * One entry sent to the log service (MISACommon.logErrorAndInfo).
 */
public class LogElkReq {
    public String app_id;
    public String system_id;
    public String version;
    public String user_id;
    public String level;
    public String message;
    /**
     * Stays null until setExtra_info is called, so an entry built without it carries no extra
     * part.
     */
    public LogElkExtrsInfoReq extra_info;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtra_info(LogElkExtrsInfoReq extra_info) {
        this.extra_info = extra_info;
    }
}
