package vn.com.cyretro.wesign.base.model;

import java.util.Date;

/**
 * Extra part of a log entry: device, function, stack trace and time.
 */
public class LogElkExtrsInfoReq {
    public String device_info;
    public String function;
    public String stack_trace;
    public Date date;

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setStack_trace(String stack_trace) {
        this.stack_trace = stack_trace;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
