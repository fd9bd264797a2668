/*
 * Shows a yes/no confirmation dialog whose message and optional title come from the fragment
 * arguments as HTML. The button labels, the no button's visibility, the yes text color and the
 * click callback come from setter methods on the instance. newInstance packs content and title
 * into the argument bundle, and onCreateDialog reads them back, inflates the layout, applies
 * whatever setter values are present and attaches click listeners built with this fragment. Setter
 * values are read only in onCreateDialog, so they must be set before the dialog is created.
 * onStart and onResume then restyle the window: a drawable background, 70% of the display width,
 * centered.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.DialogConfirmYesClickListener;
import unnamed.DialogConfirmNoClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class DialogConfirm extends DialogFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them
     * back.
     */
    public static String KEY_CONTENT = "KEY_CONTENT";
    public static String KEY_TITLE = "KEY_TITLE";
    public CustomTexView informationView;
    public CustomTexView titleView;
    public Button noButton;
    public Button yesButton;
    public String noText;
    public String yesText;
    public IOnClickConfirm callback;
    public boolean showNoButton = true;
    /**
     * -1 means keep the layout's own color for the yes button. Because -1 is also the packed ARGB
     * value of opaque white, passing white to setColorButtonYes leaves the color unchanged.
     */
    public int yesTextColor = -1;

    /**
     * static phuong thuc khoi tao fragment confirm
     */
    public static DialogConfirm newInstance(String content, String title) {
        // Content and title go into fragment arguments, which the framework restores when it
        // recreates the fragment; the setter-backed fields are plain instance fields and are not
        // restored that way.
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_TITLE, title);
        DialogConfirm fragment = new DialogConfirm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below hosts the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_dialog, null);
        informationView = view.findViewById(R.id.tvInformation);
        titleView = view.findViewById(R.id.ctvTitle);
        // getArguments() is non-null only when the fragment came from newInstance or had arguments
        // set; FROM_HTML_MODE_LEGACY lets the content carry simple markup such as bold text.
        informationView.setText(Html.fromHtml(getArguments().getString(KEY_CONTENT), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        // A null or empty title hides the title view with GONE, so it also takes no space in the
        // layout.
        if(!MISACommon.isNullOrEmpty(getArguments().getString(KEY_TITLE))){
            titleView.setText(Html.fromHtml(getArguments().getString(KEY_TITLE), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        }else
            titleView.setVisibility(View.GONE);
        noButton = view.findViewById(R.id.tvNo);
        yesButton = view.findViewById(R.id.tvYes);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setView(view);
        // A null or empty noText keeps the label defined in the layout; the same rule applies to
        // yesText below.
        if (!MISACommon.isNullOrEmpty(noText)) {
            noButton.setText(noText);
        }
        noButton.setOnClickListener(new DialogConfirmNoClickListener(this));
        if (!MISACommon.isNullOrEmpty(yesText)) {
            yesButton.setText(yesText);
        }
        yesButton.setOnClickListener(new DialogConfirmYesClickListener(this));
        // showNoButton defaults to true, so the no button is shown unless
        // setVisibilityButtonNo(false) ran before creation.
        if (showNoButton)
            noButton.setVisibility(View.VISIBLE);
        else
            noButton.setVisibility(View.GONE);
        if(yesTextColor != -1){
            yesButton.setTextColor(yesTextColor);
        }
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is sized here rather than in onCreateDialog because the dialog window exists
        // by the time the fragment resumes.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        // Width is 70% of the display width, truncated by the int cast: a 1080-pixel display gives
        // 756, and a 1081-pixel display gives 756.7, which becomes 756. Height wraps the content.
        window.setLayout((int) (width * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStart() {
        super.onStart();
        // The background is applied only when the activity and its window exist, but it is set on
        // the dialog's own window.
        if (null != getActivity()) {
            if (null != getActivity().getWindow()) {
                Drawable backgroundDrawable = getActivity().getResources().getDrawable(R.drawable.boder_white);
                getDialog().getWindow().setBackgroundDrawable(backgroundDrawable);
            }
        }
    }

    /**
     * Only stored; onCreateDialog applies it, so calling this after the dialog is built has no
     * visible effect until the dialog is recreated. The same holds for the other setters below.
     */
    public void setTextButtonNo(String content) {
        noText = content;
    }

    public void setTextButtonYes(String content) {
        yesText = content;
    }

    public void setIOnClickConfirm(IOnClickConfirm onClickConfirm) {
        callback = onClickConfirm;
    }

    public void setVisibilityButtonNo(boolean isShow) {
        showNoButton = isShow;
    }

    public void setColorButtonYes(int color) {
        yesTextColor = color;
    }


    /**
     * Contract the host implements and passes to setIOnClickConfirm; it is kept in the callback
     * field.
     */
    public interface IOnClickConfirm {
        public void noClick();

        public void yesClick();
    }

}
