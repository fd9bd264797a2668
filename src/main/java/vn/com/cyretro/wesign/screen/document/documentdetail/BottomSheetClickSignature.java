/*
 * A bottom sheet for a placed signature box that offers changing the signature, deleting it,
 * closing the sheet, or reassigning the box to another participant. setupDialog inflates the
 * layout, wires the click listeners and calls bindData. bindData shows the change-signature row
 * when no signer is set, or the participant row tinted with that signer's color when one is.
 * Picking a participant in BottomsheetPaticipant stores the pick, rebinds, reports it through
 * ICallback.changePaticipant and dismisses this sheet.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.BottomSheetChangeClickListener;
import unnamed.BottomSheetDeleteClickListener;
import unnamed.SignatureSheetDismissListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.BottomsheetPaticipant;

public class BottomSheetClickSignature extends BottomSheetDialogFragment {
    /**
     * Told which participant and position were chosen when the user reassigns the box.
     */
    public ICallback callback;
    public CustomTexView changeSignatureView;
    public ImageView closeButton;
    public CustomTexView deleteView;
    public CustomTexView signerNameView;
    public View colorParticipantView;
    public LinearLayout participantNameLayout;
    /**
     * Null means the box has no participant, so bindData shows the change-signature row instead of
     * the participant row.
     */
    public SignerReq signer;

    /**
     * Read by bindData whenever a signer is set; only the two argument constructors assign it,
     * since no setter does.
     */
    public Context context;
    /**
     * Handed to the participant picker together with the list and the current signer's id.
     */
    public int priority;
    public ArrayList<SignerReq> signerArrayList;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent and set straight onto the dialog, so every view below is
        // looked up in contentView.
        View contentView = View.inflate(getContext(), R.layout.bottomsheet_click_signature, null);
        dialog.setContentView(contentView);
        changeSignatureView = contentView.findViewById(R.id.ctvChangeSignature);
        closeButton = contentView.findViewById(R.id.close_button);
        deleteView = contentView.findViewById(R.id.ctvDelete);
        signerNameView = contentView.findViewById(R.id.ctvSignerName);
        colorParticipantView = contentView.findViewById(R.id.vColorPaticipant);
        participantNameLayout = contentView.findViewById(R.id.llPaticipantName);
        closeButton.setOnClickListener(new SignatureSheetDismissListener(this));
        changeSignatureView.setOnClickListener(new BottomSheetChangeClickListener(this));
        deleteView.setOnClickListener(new BottomSheetDeleteClickListener(this));
        participantNameLayout.setOnClickListener(participantClickListener);
        // Runs last because it reads and changes the views found above.
        bindData();

    }

    public final void bindData() {
        if (signer != null) {
            changeSignatureView.setVisibility(View.GONE);
            participantNameLayout.setVisibility(View.VISIBLE);
            signerNameView.setText(signer.getFullName());
            // mutate() gives this view its own copy of the drawable state, so recoloring it leaves
            // other views sharing the background resource unchanged; the cast needs the current
            // drawable to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) colorParticipantView.getBackground().mutate().getCurrent();
            // Fill and stroke colors both come from the ColorItem matched to the signer's color
            // value, and the stroke width comes from an integer resource.
            drawable.setColor(context.getResources().getColor(CommonEnum.ColorItem.getType(signer.getColor()).value));
            drawable.setStroke(context.getResources().getInteger(R.integer.with_border_view_signature), context.getResources().getColor(CommonEnum.ColorItem.getType(signer.getColor()).colorBorder));
        } else {
            // Without a signer only the change-signature action is offered.
            changeSignatureView.setVisibility(View.VISIBLE);
            participantNameLayout.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener participantClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BottomsheetPaticipant bottomsheetPaticipant = new BottomsheetPaticipant();
            bottomsheetPaticipant.setiSelectPaticipant(new BottomsheetPaticipant.IPaticipantSelect() {
                @Override
                public void paticipantSelect(SignerReq signer, int positionPaticipant) {
                    // The new signer is stored and drawn before the host is told, and the sheet
                    // closes last.
                    BottomSheetClickSignature.this.signer = signer;
                    bindData();
                    callback.changePaticipant(signer, positionPaticipant);
                    dismiss();
                }
            });
            // signer is dereferenced here, which holds up because this row is only visible, and so
            // clickable, when bindData saw a non-null signer.
            bottomsheetPaticipant.setPaticipantArrayList(signerArrayList, signer.getId().toString(), priority);
            // Shown through the child fragment manager, so the picker belongs to this sheet.
            bottomsheetPaticipant.show(getChildFragmentManager(),
                    "AssSignDocumentFragment changePaticipant");

        }
    };

    public void setSigner(SignerReq signer) {
        this.signer = signer;
    }

    public void setSignerArrayList(ArrayList<SignerReq> signerArrayList) {
        this.signerArrayList = signerArrayList;
    }

    /**
     * Used by the system when it recreates the fragment.
     */
    public BottomSheetClickSignature() {
    }

    /**
     * Leaves signer null, so the sheet opens on the change-signature row unless setSigner is
     * called before it is shown.
     */
    public BottomSheetClickSignature(Context context, ICallback dialogCallback) {
        this.callback = dialogCallback;
        this.context = context;
    }

    /**
     * Fills every field that bindData and the participant picker read.
     */
    public BottomSheetClickSignature(Context context, SignerReq signer, boolean requiredDigitalSignature,
                                     ArrayList<SignerReq> signerList, int priority, ICallback callback) {
        this.callback = callback;
        this.context = context;
        this.signer = signer;
        this.priority = priority;
        this.signerArrayList = signerList;
    }

    public void setSignatureType(int type) {
    }

    public void setRequiredDigitalSignature(boolean requiredDigitalSignature) {
    }

    /**
     * Implemented by the screen that opens the sheet to react to its actions.
     */
    public interface ICallback {
        void changeSignature();

        void delete();

        void changePaticipant(SignerReq signer, int position);

        void isRequiredDigitalSignature(boolean sign);
    }
}
