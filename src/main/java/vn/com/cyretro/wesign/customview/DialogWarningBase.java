/*
 * Builds a configurable warning or confirmation dialog whose texts, button label, colours, icon
 * and visible controls are chosen by a CommonEnum.DialogWarningType carried in the fragment
 * arguments. newInstance stores the type's value, and setTitle, setContent and setIOnClickConfirm
 * take effect only if called before the dialog is created. onCreateDialog binds the views with
 * ButterKnife, fills the title and description from those fields or from the type's defaults, then
 * reshapes the layout per type. The close controls report noClick and the confirm button reports
 * yesClick with the reason text, each followed by dismiss, while onStart and onResume set the
 * window background and size.
 */
package vn.com.cyretro.wesign.customview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class DialogWarningBase extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tvDescription)
    public CustomTexView tvDescription;
    @BindView(R.id.ctvTitle)
    public CustomTexView ctvTitle;
    @BindView(R.id.tvClose)
    public CustomTexView tvClose;
    @BindView(R.id.tvCloseBottom)
    public CustomTexView tvCloseBottom;
    @BindView(R.id.tvYes)
    public CustomTexView tvYes;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.cedtiReason)
    public CustomEditextInput cedtiReason;
    @BindView(R.id.ivTypeNotify)
    public ImageView ivTypeNotify;
    /**
     * Argument key under which newInstance stores the type's numeric value; onCreateDialog reads
     * it back.
     */
    public static String KEY_TYPE = "KEY_TYPE";
    public IOnClickConfirm confirmListener;
    /**
     * Plain fields, not stored in the arguments; when non-empty they override the type's default
     * title and description. A fragment recreated by the system starts with them null and so falls
     * back to the defaults.
     */
    public String title,content;
    public CommonEnum.DialogWarningType type;

    /**
     * The bundle holds dialogType.getValue() rather than the enum itself, so onCreateDialog
     * rebuilds the type from that int with DialogWarningType.getType.
     */
    public static DialogWarningBase newInstance(CommonEnum.DialogWarningType dialogType) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, dialogType.getValue());
        DialogWarningBase fragment = new DialogWarningBase();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @OnClick({R.id.tvClose, R.id.tvYes, R.id.ivClose,R.id.tvCloseBottom})
    public void onClick(View view) {
        // Both branches hide the keyboard before calling the listener and dismissing, since the
        // reason field may hold focus; ordinal 0 raises the keyboard on it.
        switch (view.getId()) {
            case R.id.tvClose:
            case R.id.ivClose:
            case R.id.tvCloseBottom:
                MISACommon.hideKeyboardInputDevice(cedtiReason.getEditText());
                // The listener is optional; with none set, each button still closes the dialog.
                if (confirmListener != null)
                    confirmListener.noClick();
                dismiss();
                break;
            case R.id.tvYes:
                MISACommon.hideKeyboardInputDevice(cedtiReason.getEditText());
                if (confirmListener != null)
                    confirmListener.yesClick(cedtiReason.getText());
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder alertDialog;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.warning_base_dialog, null);
        // Every bound view field is null until this call fills it from v, so it has to run before
        // any of them is touched below.
        ButterKnife.bind(this, v);
        // Relies on the arguments set by newInstance; getType maps the stored int back to the enum
        // used by the switch.
        type = CommonEnum.DialogWarningType.getType(getArguments().getInt(KEY_TYPE));
        // TextUtils.isEmpty treats null and an empty string alike, so a title that was never set
        // or was set empty falls back to the type's default.
        if(!TextUtils.isEmpty(title)){
            ctvTitle.setText(title);
        }else{
            ctvTitle.setText(CommonEnum.DialogWarningType.getTitle(type.getValue(),getContext()));
        }
        if(!TextUtils.isEmpty(content)){
            // Caller-supplied content is parsed as HTML, while the type's default content is set
            // exactly as returned.
            tvDescription.setText(Html.fromHtml(content));
        }else{
            tvDescription.setText(CommonEnum.DialogWarningType.getContent(type.getValue(),getContext()));
        }

        // cases are the ordinals of DialogWarningType
        switch (type.ordinal()) {
            // Ordinal 0 is the only case that shows the reason input, focuses it and raises the
            // keyboard; its confirm button is red.
            case 0:
                tvYes.setText(R.string.cancel_sign);
                tvYes.setBackgroundResource(R.drawable.selector_shape_red_small_radius);
                cedtiReason.getEditText().requestFocus();
                MISACommon.showKeyboard(getActivity(), cedtiReason.getEditText());
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvYes.setText(R.string.yes);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.VISIBLE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // Same blue yes button as ordinal 1, but the top close is shown and the description
            // hidden.
            case 2:
                tvYes.setText(R.string.yes);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // Ordinals 3 and 8 differ only in button label: both show the app icon in the notify
            // image and hide every close control.
            case 3:
                tvYes.setText(R.string.install_now);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                ivTypeNotify.setImageResource(R.drawable.ic_esign_app);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            case 4:
                tvYes.setText(R.string.label_cancel_request);
                tvYes.setBackgroundResource(R.drawable.selector_shape_red_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // Ordinals 5 and 6 share the resend label and layout; only 5 changes the notify icon.
            case 5:
                tvYes.setText(R.string.resent);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                ivTypeNotify.setImageResource(R.drawable.ic_timeout);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            case 6:
                tvYes.setText(R.string.resent);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // The description is replaced by fixed HTML text and the title is hidden, so the title
            // resolved above does not show.
            case 7:
                tvYes.setText(R.string.view_guideline);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(Html.fromHtml(getString(R.string.des_warning_need_buy_misa_esign)));
                ctvTitle.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            case 8:
                tvYes.setText(R.string.open_esign_app);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                ivTypeNotify.setImageResource(R.drawable.ic_esign_app);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            case 9:
                tvYes.setText(R.string.yes);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // Each case ends with break, so listing 13 before 12 has no effect. Ordinals 10, 11,
            // 14 and 15 have no case and keep the inflated layout's visibilities, with only the
            // title and description filled.
            case 13:
                tvYes.setText(R.string.connect_to_esign);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(Html.fromHtml(getString(R.string.des_no_find_digital_signature)));
                cedtiReason.setVisibility(View.GONE);
                break;
            case 12:
                tvYes.setText(R.string.setting);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(Html.fromHtml(getString(R.string.des_digital_signature_setting)));
                cedtiReason.setVisibility(View.GONE);
                // This later GONE overrides the VISIBLE set above, so only the bottom close
                // control shows for ordinal 12.
                tvClose.setVisibility(View.GONE);
                ivTypeNotify.setImageResource(R.drawable.ic_signarture_empty);
                // Enlarges the notify icon to 150 by 158 dp, converted to pixels for the screen
                // density; the layout params are changed in place before the view is laid out.
                ivTypeNotify.getLayoutParams().height = MISACommon.convertDpToPixcel(158, getContext());
                ivTypeNotify.getLayoutParams().width = MISACommon.convertDpToPixcel(150, getContext());
                break;
            // Red button with only the bottom close control; with the description hidden, the
            // title alone explains the action.
            case 16:
                tvYes.setText(R.string.Disconnect);
                tvYes.setBackgroundResource(R.drawable.selector_shape_red_small_radius);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                break;
            // Ordinals 17, 18 and 19 all use the yellow warning icon; 17 also hides the title and
            // every close control.
            case 17:
                tvYes.setText(R.string.Accept);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.GONE);
                ctvTitle.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.GONE);
                ivTypeNotify.setImageResource(R.drawable.ic_warning_yellow);
                tvDescription.setVisibility(View.VISIBLE);
                cedtiReason.setVisibility(View.GONE);
                break;
            case 18:
                tvYes.setText(R.string.yes);
                tvYes.setBackgroundResource(R.drawable.selector_shape_blue_small_radius);
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                ctvTitle.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                ivTypeNotify.setImageResource(R.drawable.ic_warning_yellow);
                break;
            // Ordinal 19 is the only case that uses the bordered red background instead of a
            // small-radius selector.
            case 19:
                tvYes.setText(R.string.delete);
                tvYes.setBackgroundResource(R.drawable.selector_boder_button_red);
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.GONE);
                cedtiReason.setVisibility(View.GONE);
                ctvTitle.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                ivTypeNotify.setImageResource(R.drawable.ic_warning_yellow);
                break;
            default:
                break;

        }

        // No buttons are added through the builder; every action comes from the bound views in the
        // custom layout.
        alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialog.setView(v);
        AlertDialog dialog = alertDialog.create();
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs in onResume, once the dialog window exists: the width is 85% of the display
        // width (for example 1080 px gives 918 px) and the height wraps the content.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * 0.85);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the white bordered background to the dialog window; this is skipped when the
        // activity or its window is gone.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
        }
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setContent(String content){
        this.content = content;
    }
    public void setIOnClickConfirm(IOnClickConfirm mIOnClickConfirm) {
        this.confirmListener = mIOnClickConfirm;
    }
    public interface IOnClickConfirm {
        void noClick();
        void yesClick(String reason);
    }
}
