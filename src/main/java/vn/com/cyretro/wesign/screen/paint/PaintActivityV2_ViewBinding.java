/*
 * Binds the paint screen's activity to its layout with Butter Knife. The constructor finds every
 * required view under a root view and stores each one, typed, in the activity's fields. Each
 * clickable view also gets a debouncing click listener that passes the click to the activity's
 * single onClick method. Construction needs the activity's layout to be in place already. unbind()
 * reverses the binding and may run only once per instance; a second call throws.
 */
package vn.com.cyretro.wesign.screen.paint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomEdittext;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DrawingView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * The views and listeners stay attached until unbind() is called on this instance; nothing in this
 * class calls it on its own.
 */
public class PaintActivityV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null first; that null is how
     * unbind() detects a second call.
     */
    public PaintActivityV2 target;

    /**
     * These fields keep each clickable view, including the three that get no field on target. This
     * lets unbind() detach their listeners after target's fields are already null.
     */
    public View viewTvRed;
    public View viewTvBlue;
    public View viewTvBlack;
    public View viewCtvMainSign;
    public View viewCtvFlashs;
    public View viewTvDelete;
    public View viewLlStrokeSmall;
    public View viewLlStrokeMedium;
    public View viewLlStrokeLarge;
    public View viewLnSetDefaultSignature;
    public View viewTvRemoveBackground;
    public View viewLnRemoveBackground;
    public View viewCtvUploadImage;
    public View viewTvSetDefaultSignature;
    public View viewLnDrawSignatureRadio;
    public View viewLnSampleSignatureRadio;
    public View viewLnImageSignatureRadio;
    public View viewTvRedImage;
    public View viewTvBlueImage;
    public View viewTvBlackImage;
    public View viewTvOriginalImage;
    public View viewTvRedSignatureSample;
    public View viewTvBlackSignatureSample;
    public View viewTvBlueSignatureSample;

    @UiThread
    public PaintActivityV2_ViewBinding(PaintActivityV2 target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole window hierarchy. Calling this before the content view is set
        // makes the first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaintActivityV2_ViewBinding(final PaintActivityV2 target, View source) {
        this.target = target;

        // One scratch variable is reused for every view that needs both a field and a listener.
        // Its value is copied into the matching viewXxx field before the next lookup overwrites
        // it.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; it is used for views
        // that need only a field and no listener.
        target.mainSignatureDrawView = Utils.findRequiredViewAsType(source, R.id.mainSignatureDrawView, "field 'mainSignatureDrawView'", DrawingView.class);
        target.flashSignatureDrawView = Utils.findRequiredViewAsType(source, R.id.flashSignatureDrawView, "field 'flashSignatureDrawView'", DrawingView.class);
        // For clickable views the lookup and the cast are split, so the untyped View can be kept
        // for the listener. The description names both the field and onClick, so a failure message
        // says which binding needed the id.
        view = Utils.findRequiredView(source, R.id.tvRed, "field 'tvRed' and method 'onClick'");
        target.tvRed = Utils.castView(view, R.id.tvRed, "field 'tvRed'", TextView.class);
        // Saved here so unbind() can clear this exact view's listener even though target.tvRed
        // will already be null by then.
        viewTvRed = view;
        // The library's debouncing wrapper ignores a click that arrives before the previous click
        // has been released on the main thread, so two rapid taps do not both reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's final target parameter, not this.target.
                // Clearing this.target in unbind() would therefore not stop clicks reaching the
                // activity, which is why unbind() also removes every listener. All clickable views
                // share this one method, so it can tell them apart only through v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlue, "field 'tvBlue' and method 'onClick'");
        target.tvBlue = Utils.castView(view, R.id.tvBlue, "field 'tvBlue'", TextView.class);
        viewTvBlue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlack, "field 'tvBlack' and method 'onClick'");
        target.tvBlack = Utils.castView(view, R.id.tvBlack, "field 'tvBlack'", TextView.class);
        viewTvBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctvMainSign, "field 'ctvMainSign' and method 'onClick'");
        target.ctvMainSign = Utils.castView(view, R.id.ctvMainSign, "field 'ctvMainSign'", CustomTexView.class);
        viewCtvMainSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctvFlashs, "field 'ctvFlashs' and method 'onClick'");
        target.ctvFlashs = Utils.castView(view, R.id.ctvFlashs, "field 'ctvFlashs'", CustomTexView.class);
        viewCtvFlashs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivSignature is only looked up, never made clickable, so it has no viewXxx field and
        // unbind() only nulls target's field for it.
        target.ivSignature = Utils.findRequiredViewAsType(source, R.id.ivSignature, "field 'ivSignature'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The toolbar and the option and container layouts below are field-only bindings. A
        // missing id still fails construction, but no listener is attached to them.
        target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
        target.lnOption = Utils.findRequiredViewAsType(source, R.id.lnOption, "field 'lnOption'", LinearLayout.class);
        // Here the field name and the layout id differ: lnRed is found by R.id.rlRed. The same
        // holds for lnBlue, lnBlack and the four image rows further down. The description uses the
        // field name, so an error message names lnRed while the layout must contain rlRed.
        target.lnRed = Utils.findRequiredViewAsType(source, R.id.rlRed, "field 'lnRed'", RelativeLayout.class);
        target.lnBlue = Utils.findRequiredViewAsType(source, R.id.rlBlue, "field 'lnBlue'", RelativeLayout.class);
        target.lnBlack = Utils.findRequiredViewAsType(source, R.id.rlBlack, "field 'lnBlack'", RelativeLayout.class);
        target.lnRedSignatureSample = Utils.findRequiredViewAsType(source, R.id.lnRedSignatureSample, "field 'lnRedSignatureSample'", RelativeLayout.class);
        target.lnBlueSignatureSample = Utils.findRequiredViewAsType(source, R.id.lnBlueSignatureSample, "field 'lnBlueSignatureSample'", RelativeLayout.class);
        target.lnBlackSignatureSample = Utils.findRequiredViewAsType(source, R.id.lnBlackSignatureSample, "field 'lnBlackSignatureSample'", RelativeLayout.class);
        target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainer, "field 'lnContainer'", RelativeLayout.class);
        // Each stroke-size row gets its own listener instance, but all three route to the same
        // target.onClick, with the row view itself passed as v.
        view = Utils.findRequiredView(source, R.id.llStrokeSmall, "field 'llStrokeSmall' and method 'onClick'");
        target.llStrokeSmall = Utils.castView(view, R.id.llStrokeSmall, "field 'llStrokeSmall'", LinearLayout.class);
        viewLlStrokeSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llStrokeMedium, "field 'llStrokeMedium' and method 'onClick'");
        target.llStrokeMedium = Utils.castView(view, R.id.llStrokeMedium, "field 'llStrokeMedium'", LinearLayout.class);
        viewLlStrokeMedium = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llStrokeLarge, "field 'llStrokeLarge' and method 'onClick'");
        target.llStrokeLarge = Utils.castView(view, R.id.llStrokeLarge, "field 'llStrokeLarge'", LinearLayout.class);
        viewLlStrokeLarge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both lnSetDefaultSignature and tvSetDefaultSignature (bound further down) get listeners,
        // so onClick can receive either view as v for this feature.
        view = Utils.findRequiredView(source, R.id.lnSetDefaultSignature, "field 'lnSetDefaultSignature' and method 'onClick'");
        target.lnSetDefaultSignature = Utils.castView(view, R.id.lnSetDefaultSignature, "field 'lnSetDefaultSignature'", LinearLayout.class);
        viewLnSetDefaultSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        // tvRemoveBackground and lnRemoveBackground are both clickable, while ivRemoveBackground
        // between them is field-only.
        view = Utils.findRequiredView(source, R.id.tvRemoveBackground, "field 'tvRemoveBackground' and method 'onClick'");
        target.tvRemoveBackground = Utils.castView(view, R.id.tvRemoveBackground, "field 'tvRemoveBackground'", TextView.class);
        viewTvRemoveBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRemoveBackground = Utils.findRequiredViewAsType(source, R.id.ivRemoveBackground, "field 'ivRemoveBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lnRemoveBackground, "field 'lnRemoveBackground' and method 'onClick'");
        target.lnRemoveBackground = Utils.castView(view, R.id.lnRemoveBackground, "field 'lnRemoveBackground'", LinearLayout.class);
        viewLnRemoveBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ctvUploadImage, "field 'ctvUploadImage' and method 'onClick'");
        target.ctvUploadImage = Utils.castView(view, R.id.ctvUploadImage, "field 'ctvUploadImage'", CustomTexView.class);
        viewCtvUploadImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lnUploadImage = Utils.findRequiredViewAsType(source, R.id.lnUploadImage, "field 'lnUploadImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSetDefaultSignature, "field 'tvSetDefaultSignature' and method 'onClick'");
        target.tvSetDefaultSignature = Utils.castView(view, R.id.tvSetDefaultSignature, "field 'tvSetDefaultSignature'", TextView.class);
        viewTvSetDefaultSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The selector container is field-only. Each of the three radio rows inside it is
        // clickable, and its matching iv*Radio image is bound field-only.
        target.lnSignatureTypeSelect = Utils.findRequiredViewAsType(source, R.id.lnSignatureTypeSelect, "field 'lnSignatureTypeSelect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lnDrawSignatureRadio, "field 'lnDrawSignatureRadio' and method 'onClick'");
        target.lnDrawSignatureRadio = Utils.castView(view, R.id.lnDrawSignatureRadio, "field 'lnDrawSignatureRadio'", LinearLayout.class);
        viewLnDrawSignatureRadio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivDrawSignatureRadio = Utils.findRequiredViewAsType(source, R.id.ivDrawSignatureRadio, "field 'ivDrawSignatureRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lnSampleSignatureRadio, "field 'lnSampleSignatureRadio' and method 'onClick'");
        target.lnSampleSignatureRadio = Utils.castView(view, R.id.lnSampleSignatureRadio, "field 'lnSampleSignatureRadio'", LinearLayout.class);
        viewLnSampleSignatureRadio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSampleSignatureRadio = Utils.findRequiredViewAsType(source, R.id.ivSampleSignatureRadio, "field 'ivSampleSignatureRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lnImageSignatureRadio, "field 'lnImageSignatureRadio' and method 'onClick'");
        target.lnImageSignatureRadio = Utils.castView(view, R.id.lnImageSignatureRadio, "field 'lnImageSignatureRadio'", LinearLayout.class);
        viewLnImageSignatureRadio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivImageSignatureRadio = Utils.findRequiredViewAsType(source, R.id.ivImageSignatureRadio, "field 'ivImageSignatureRadio'", ImageView.class);
        // rcvSampleSignature gets only a field; no item click handling for that list is set up in
        // this class.
        target.rcvSampleSignature = Utils.findRequiredViewAsType(source, R.id.rcvSampleSignature, "field 'rcvSampleSignature'", RecyclerView.class);
        target.lnInputText = Utils.findRequiredViewAsType(source, R.id.lnInputText, "field 'lnInputText'", LinearLayout.class);
        target.lnPaintColorSignatureSample = Utils.findRequiredViewAsType(source, R.id.lnPaintColorSignatureSample, "field 'lnPaintColorSignatureSample'", LinearLayout.class);
        // The view at this id must be a CustomEdittext or a subclass of it, or the cast inside the
        // lookup throws.
        target.etInputText = Utils.findRequiredViewAsType(source, R.id.etInputText, "field 'etInputText'", CustomEdittext.class);
        target.tvMainSampleSignatureNameFake = Utils.findRequiredViewAsType(source, R.id.tvMainSampleSignatureNameFake, "field 'tvMainSampleSignatureNameFake'", TextView.class);
        target.tvMainSampleSignatureNameOriginal = Utils.findRequiredViewAsType(source, R.id.tvMainSampleSignatureNameOriginal, "field 'tvMainSampleSignatureNameOriginal'", TextView.class);
        target.tvFlashSampleSignatureNameFake = Utils.findRequiredViewAsType(source, R.id.tvFlashSampleSignatureNameFake, "field 'tvFlashSampleSignatureNameFake'", TextView.class);
        target.tvFlashSampleSignatureNameOriginal = Utils.findRequiredViewAsType(source, R.id.tvFlashSampleSignatureNameOriginal, "field 'tvFlashSampleSignatureNameOriginal'", TextView.class);
        target.lnOptionImage = Utils.findRequiredViewAsType(source, R.id.lnOptionImage, "field 'lnOptionImage'", LinearLayout.class);
        target.lnImageColor = Utils.findRequiredViewAsType(source, R.id.lnImageColor, "field 'lnImageColor'", LinearLayout.class);
        target.lnPaintColor = Utils.findRequiredViewAsType(source, R.id.lnPaintColor, "field 'lnPaintColor'", LinearLayout.class);
        target.lnOriginalImage = Utils.findRequiredViewAsType(source, R.id.rlOriginalImage, "field 'lnOriginalImage'", RelativeLayout.class);
        target.lnBlueImage = Utils.findRequiredViewAsType(source, R.id.rlBlueImage, "field 'lnBlueImage'", RelativeLayout.class);
        target.lnBlackImage = Utils.findRequiredViewAsType(source, R.id.rlBlackImage, "field 'lnBlackImage'", RelativeLayout.class);
        target.lnRedImage = Utils.findRequiredViewAsType(source, R.id.rlRedImage, "field 'lnRedImage'", RelativeLayout.class);
        // The four image-colour choices follow the same field-plus-listener pattern as the paint
        // colours above, each with its own saved view for unbind().
        view = Utils.findRequiredView(source, R.id.tvRedImage, "field 'tvRedImage' and method 'onClick'");
        target.tvRedImage = Utils.castView(view, R.id.tvRedImage, "field 'tvRedImage'", TextView.class);
        viewTvRedImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlueImage, "field 'tvBlueImage' and method 'onClick'");
        target.tvBlueImage = Utils.castView(view, R.id.tvBlueImage, "field 'tvBlueImage'", TextView.class);
        viewTvBlueImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlackImage, "field 'tvBlackImage' and method 'onClick'");
        target.tvBlackImage = Utils.castView(view, R.id.tvBlackImage, "field 'tvBlackImage'", TextView.class);
        viewTvBlackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOriginalImage, "field 'tvOriginalImage' and method 'onClick'");
        target.tvOriginalImage = Utils.castView(view, R.id.tvOriginalImage, "field 'tvOriginalImage'", TextView.class);
        viewTvOriginalImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the listener is bound here. target has no field for these three views, so this class
        // alone holds the reference needed to detach the listener later.
        view = Utils.findRequiredView(source, R.id.tvRedSignatureSample, "method 'onClick'");
        viewTvRedSignatureSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlackSignatureSample, "method 'onClick'");
        viewTvBlackSignatureSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBlueSignatureSample, "method 'onClick'");
        viewTvBlueSignatureSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaintActivityV2 target = this.target;
        // Guards against a second call. Without it, a repeat call would reach setOnClickListener
        // on viewXxx fields that are already null and fail with a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so if a later line threw, the binding would still count
        // as cleared and a retry would hit the IllegalStateException above.
        this.target = null;

        // After these assignments, any activity code that reads one of these fields gets null, so
        // it must not touch these views after unbind().
        target.mainSignatureDrawView = null;
        target.flashSignatureDrawView = null;
        target.tvRed = null;
        target.tvBlue = null;
        target.tvBlack = null;
        target.ctvMainSign = null;
        target.ctvFlashs = null;
        target.ivSignature = null;
        target.tvDelete = null;
        target.toolbarCustom = null;
        target.lnOption = null;
        target.lnRed = null;
        target.lnBlue = null;
        target.lnBlack = null;
        target.lnRedSignatureSample = null;
        target.lnBlueSignatureSample = null;
        target.lnBlackSignatureSample = null;
        target.lnContainer = null;
        target.llStrokeSmall = null;
        target.llStrokeMedium = null;
        target.llStrokeLarge = null;
        target.lnSetDefaultSignature = null;
        target.ivSelect = null;
        target.tvRemoveBackground = null;
        target.ivRemoveBackground = null;
        target.lnRemoveBackground = null;
        target.tvHint = null;
        target.ctvUploadImage = null;
        target.lnUploadImage = null;
        target.tvSetDefaultSignature = null;
        target.lnSignatureTypeSelect = null;
        target.lnDrawSignatureRadio = null;
        target.ivDrawSignatureRadio = null;
        target.lnSampleSignatureRadio = null;
        target.ivSampleSignatureRadio = null;
        target.lnImageSignatureRadio = null;
        target.ivImageSignatureRadio = null;
        target.rcvSampleSignature = null;
        target.lnInputText = null;
        target.lnPaintColorSignatureSample = null;
        target.etInputText = null;
        target.tvMainSampleSignatureNameFake = null;
        target.tvMainSampleSignatureNameOriginal = null;
        target.tvFlashSampleSignatureNameFake = null;
        target.tvFlashSampleSignatureNameOriginal = null;
        target.lnOptionImage = null;
        target.lnImageColor = null;
        target.lnPaintColor = null;
        target.lnOriginalImage = null;
        target.lnBlueImage = null;
        target.lnBlackImage = null;
        target.lnRedImage = null;
        target.tvRedImage = null;
        target.tvBlueImage = null;
        target.tvBlackImage = null;
        target.tvOriginalImage = null;

        // Listeners are removed through this class's own references because target's fields were
        // just nulled. Setting each listener to null also releases the anonymous listeners and the
        // activity they capture.
        viewTvRed.setOnClickListener(null);
        viewTvRed = null;
        viewTvBlue.setOnClickListener(null);
        viewTvBlue = null;
        viewTvBlack.setOnClickListener(null);
        viewTvBlack = null;
        viewCtvMainSign.setOnClickListener(null);
        viewCtvMainSign = null;
        viewCtvFlashs.setOnClickListener(null);
        viewCtvFlashs = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewLlStrokeSmall.setOnClickListener(null);
        viewLlStrokeSmall = null;
        viewLlStrokeMedium.setOnClickListener(null);
        viewLlStrokeMedium = null;
        viewLlStrokeLarge.setOnClickListener(null);
        viewLlStrokeLarge = null;
        viewLnSetDefaultSignature.setOnClickListener(null);
        viewLnSetDefaultSignature = null;
        viewTvRemoveBackground.setOnClickListener(null);
        viewTvRemoveBackground = null;
        viewLnRemoveBackground.setOnClickListener(null);
        viewLnRemoveBackground = null;
        viewCtvUploadImage.setOnClickListener(null);
        viewCtvUploadImage = null;
        viewTvSetDefaultSignature.setOnClickListener(null);
        viewTvSetDefaultSignature = null;
        viewLnDrawSignatureRadio.setOnClickListener(null);
        viewLnDrawSignatureRadio = null;
        viewLnSampleSignatureRadio.setOnClickListener(null);
        viewLnSampleSignatureRadio = null;
        viewLnImageSignatureRadio.setOnClickListener(null);
        viewLnImageSignatureRadio = null;
        viewTvRedImage.setOnClickListener(null);
        viewTvRedImage = null;
        viewTvBlueImage.setOnClickListener(null);
        viewTvBlueImage = null;
        viewTvBlackImage.setOnClickListener(null);
        viewTvBlackImage = null;
        viewTvOriginalImage.setOnClickListener(null);
        viewTvOriginalImage = null;
        // These three views have no field on target, so only these lines free their listeners.
        viewTvRedSignatureSample.setOnClickListener(null);
        viewTvRedSignatureSample = null;
        viewTvBlackSignatureSample.setOnClickListener(null);
        viewTvBlackSignatureSample = null;
        viewTvBlueSignatureSample.setOnClickListener(null);
        // After this line every viewXxx field is null, as target is, so this instance holds no
        // views and no activity.
        viewTvBlueSignatureSample = null;
    }
}
