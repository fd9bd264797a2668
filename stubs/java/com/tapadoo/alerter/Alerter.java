// Stand-in for com.tapadoo:alerter, which no registry here serves: the members that the app calls, written
// from its callers. show() lays the banner over the top of the activity's window and takes it away after
// the duration.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AlertRemoveRunnable;

public class Alerter {

    public final Activity activity;
    public final Alert alert;
    public long duration = 3000;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        alert.titleView.setText(title);
        return this;
    }

    public Alerter setText(String text) {
        alert.textView.setText(text);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        alert.setBackgroundColor(activity.getResources().getColor(colorRes));
        return this;
    }

    public Alerter setTextColor(int colorRes) {
        int color = activity.getResources().getColor(colorRes);
        alert.titleView.setTextColor(color);
        alert.textView.setTextColor(color);
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alert show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        alert.postDelayed(new AlertRemoveRunnable(alert), duration);
        return alert;
    }
}
