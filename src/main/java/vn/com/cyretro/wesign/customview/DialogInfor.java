/*
 * Shows a non-cancelable alert dialog whose message is HTML text passed in through the fragment
 * arguments. newInstance packs the text into the arguments bundle, onCreateDialog inflates the
 * layout, renders that text and wires the single button, and onStart sets the dialog window
 * background once the window exists. A caller may register an IOnClickConfirm through
 * setIOnClickConfirm, and the button's clicks go to a YesClickListener built around this fragment.
 */
package vn.com.cyretro.wesign.customview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.YesClickListener;

import vn.com.cyretro.wesign.R;

public class DialogInfor extends DialogFragment {

    public TextView informationView;
    public static String KEY_CONTENT = "KEY_CONTENT";
    public IOnClickConfirm confirmListener;

    /**
     * The text is kept in the arguments bundle rather than in a field, so it survives the fragment
     * being recreated; onCreateDialog reads it back from getArguments.
     */
    public static DialogInfor newInstance(String information) {
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, information);
        DialogInfor fragment = new DialogInfor();
        fragment.setArguments(args);
        return fragment;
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
        View v = inflater.inflate(R.layout.infor_dialog, null);
        informationView = v.findViewById(R.id.tvInformation);
        // Parses the stored string as HTML in legacy mode, so tags such as bold or line breaks are
        // drawn as spans rather than shown literally.
        informationView.setText(Html.fromHtml(getArguments().getString(KEY_CONTENT),Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        Button tvCancel = v.findViewById(R.id.tvYes);
        alertDialog = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        alertDialog.setView(v);
        // Cancelable is turned off both on the fragment and on the builder, so neither the back
        // key nor a touch outside closes the dialog; only the button path can.
        setCancelable(false);
        tvCancel.setOnClickListener(new YesClickListener(DialogInfor.this));
        AlertDialog dialog = alertDialog.setCancelable(false).create();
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
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getActivity().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
        }
    }
    public void setIOnClickConfirm(IOnClickConfirm mIOnClickConfirm){
        this.confirmListener = mIOnClickConfirm;
    }
    public interface IOnClickConfirm{
        void yesClick();
    }
}
