/*
 * Shows a centred, title-less loading dialog that appears as soon as it is built and can later
 * switch to a success state and close itself. The two full constructors style the window, call
 * show() and then set the loading layout, and only then bind icon. Afterwards a caller uses
 * setLoading to show or hide a caption, showDoneStatus to hide the progress area and close after
 * one second while notifying the DoneListener, or showSuccess to swap in a check icon and close
 * after 1.5 seconds.
 */
package vn.com.cyretro.wesign.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class DialogProgress extends ProgressDialog {
    public ImageView icon;
    public Context context;
    public DoneListener doneListener;
    public DialogProgress(Context context) {
        super(context);
        this.context=context;
        // The transparent window background means only the loading layout's own shape is drawn;
        // dimAmount 0.2 below darkens whatever lies behind the dialog by a fifth.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, which runs a few lines later, or
        // Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.2f;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setIndeterminate(true);
        // Constructing the object is enough to display it; setContentView runs after show() so the
        // loading layout is the one left in place, and imgLoading can only be found after that.
        show();
        setContentView(R.layout.dialog_loading);
        icon = (ImageView) findViewById(R.id.imgLoading);
    }

    public DialogProgress(Context context, int theme) {
        super(context, theme);

    }

    public DialogProgress(Context context, CharSequence title, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context);
        this.context=context;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOnCancelListener(cancelListener);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.2f;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        setIndeterminate(true);
        show();
        setContentView(R.layout.dialog_loading);
        icon = (ImageView) findViewById(R.id.imgLoading);
    }

    public DoneListener getDoneListener() {
        return doneListener;
    }

    public void setDoneListener(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * When isSHowDialog is true the tvLoading caption is made visible with text, otherwise it is
     * hidden. Any exception, such as a missing view, goes to MISACommon.handleException instead of
     * propagating.
     */
    public void setLoading(boolean isSHowDialog, String text){
        try {
            TextView textView = findViewById(R.id.tvLoading);
            if(isSHowDialog){
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            }else{
                textView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            MISACommon.handleException(e,"DialogProgress  setLoading");
        }
    }
    @Override
    public void setMessage(CharSequence message) {
        // Only a non-empty message hides the rlProgress area; null or empty leaves the dialog as
        // it is, and no message text is set either way.
        if (message!= null && message.length() > 0) {
            AnimationUtils.loadAnimation(context,R.anim.anim_done);
            findViewById(R.id.rlProgress).setVisibility(View.GONE);

        }
    }

    public void showText() {
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
    public void showDoneStatus() {
        try {
            setMessage(getContext().getString(R.string.progress_success));
            Handler handler = new Handler();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // After 1000 ms the dialog closes only if it is still showing, and onDone
                        // fires only in that case, so a dialog dismissed earlier never notifies
                        // the listener.
                        if (isShowing() ) {
                            DialogProgress.this.dismiss();
                            if (doneListener != null)
                                doneListener.onDone();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex,"DialogProgress  run");
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex,"DialogProgress  showDoneStatus");
        }
    }
    public void showSuccess(boolean isActivityPaused){
        try {
            try {
                icon = (ImageView) findViewById(R.id.imgLoading);
                icon.setImageResource(R.drawable.ic_checked);
            } catch (Exception e) {
                MISACommon.handleException(e,"DialogProgress  run");
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 1500 ms it closes only when it is still showing and isActivityPaused
                    // was true; when false is passed, the dialog stays open showing the check
                    // icon.
                    if(isShowing()&&isActivityPaused) {
                        dismiss();
                    }
                }
            }, 1500);
        } catch (Exception e) {
            MISACommon.handleException(e,"DialogProgress  showSuccess");
        }

    }

    public interface DoneListener {
        void onDone();
    }
}
