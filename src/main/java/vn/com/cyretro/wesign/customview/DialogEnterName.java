/*
 * Asks the user for a name in a single text field, prefilled with defaultName when one was given
 * to the constructor. The save button's background and text color follow whether the field is
 * empty, both when the dialog is built and after every edit through a TextWatcher. The cancel and
 * save buttons get listeners built with this fragment. The host registers an IOnClickConfirm
 * through setIOnClickConfirm, and its saveClick takes a string. onStart replaces the window
 * background with the boder_white drawable.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.EnterNameSaveClickListener;
import unnamed.DialogConfirmClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Dialog nhập tên
 **/
public class DialogEnterName extends DialogFragment {
    public static String KEY_CONTENT = "KEY_CONTENT";
    /**
     * call back lắng nghe sự kiện lưu tên
     */
    public IOnClickConfirm callback;
    /**
     * View ô nhập tên
     */
    public CustomEdittext inputEdit;
    /**
     * tên người ky mặc định
     */
    public String defaultName;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; defaultName
     * is then null and the field starts empty.
     */
    public DialogEnterName() {
    }

    /**
     * The default name is kept only in this field, not in fragment arguments.
     */
    public DialogEnterName( String defaultName) {
        this.defaultName = defaultName;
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
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.enter_name_dialog, null);
        TextView informationView = view.findViewById(R.id.tvInformation);
        inputEdit = view.findViewById(R.id.etContent);
        Button noButton = view.findViewById(R.id.tvNo);
        Button yesButton = view.findViewById(R.id.tvYes);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        builder.setView(view);

        // A null or empty default leaves the field blank. The keyboard is requested in both
        // branches, so the user can type right away.
        if (!MISACommon.isNullOrEmpty(defaultName)) {
            inputEdit.setText(defaultName);
            inputEdit.requestFocus(inputEdit.length());
            MISACommon.showKeyboard(getActivity(),inputEdit);
        }
        else {
            inputEdit.requestFocus();
            MISACommon.showKeyboard(getActivity(),inputEdit);
        }
        // The starting style comes from the field's current text, so a prefilled name opens with
        // selector_shape_blue and white text. TextUtils.isEmpty treats whitespace-only text as
        // non-empty.
        if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
            yesButton.setBackgroundResource(R.drawable.selector_shape_blue);
            yesButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            yesButton.setBackgroundResource(R.drawable.bg_boder_gray);
            yesButton.setTextColor(getResources().getColor(R.color.color_gray));
        }
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same rule is applied after every edit: deleting the last character switches
                // to bg_boder_gray with color_gray text, and typing one character switches back.
                if (!TextUtils.isEmpty(editable.toString())) {
                    yesButton.setBackgroundResource(R.drawable.selector_shape_blue);
                    yesButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    yesButton.setBackgroundResource(R.drawable.bg_boder_gray);
                    yesButton.setTextColor(getResources().getColor(R.color.color_gray));
                }
            }
        });
        noButton.setOnClickListener(new DialogConfirmClickListener(this));
        // The save button stays clickable while the field is empty; only its style changes.
        yesButton.setOnClickListener(new EnterNameSaveClickListener(this));
        return builder.create();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStart() {
        super.onStart();
        if (null != getActivity()) {
            if (null != getActivity().getWindow()) {
                Drawable backgroundDrawable = getActivity().getResources().getDrawable(R.drawable.boder_white);
                getDialog().getWindow().setBackgroundDrawable(backgroundDrawable);
            }
        }
    }

    public void setIOnClickConfirm(IOnClickConfirm onClickConfirm) {
        callback = onClickConfirm;
    }


    /**
     * Contract the host passes to setIOnClickConfirm; it is kept in the callback field.
     */
    public interface IOnClickConfirm {

        public void saveClick(String contentNote);


    }
}
