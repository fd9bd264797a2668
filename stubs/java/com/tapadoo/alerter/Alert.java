// Stand-in for com.tapadoo:alerter, which no registry here serves: the banner view that Alerter shows at the
// top of an activity, with a title and a text.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {

    public final TextView titleView;
    public final TextView textView;

    public Alert(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding * 2, padding, padding);
        titleView = new TextView(context);
        titleView.getPaint().setFakeBoldText(true);
        textView = new TextView(context);
        column.addView(titleView);
        column.addView(textView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
