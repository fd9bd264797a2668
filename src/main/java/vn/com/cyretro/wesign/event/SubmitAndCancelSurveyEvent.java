package vn.com.cyretro.wesign.event;

/**
 * Posted when the rating survey is submitted or closed; show tells whether the rating icon stays.
 */
public class SubmitAndCancelSurveyEvent {
    public boolean show;

    public SubmitAndCancelSurveyEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
