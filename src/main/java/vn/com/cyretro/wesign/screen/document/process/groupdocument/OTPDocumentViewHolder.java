/*
 * Binds one OTP header row of the bulk-action list. It shows where the OTP goes, as a masked phone
 * number or an email filled into the otp_group_target format from the activity. A check mark
 * appears once that OTP has been accepted. A tap is passed to the adapter's listener only while
 * the OTP is not yet accepted.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.OTPProcessDocumentItem;

/**
 * Header row of the documents unlocked by one OTP: where the OTP goes, and whether it was
 * accepted; a tap asks for the OTP.
 */
public class OTPDocumentViewHolder extends BaseViewHolder<IBaseItem> {
    public final GroupDocumentAdapter.ItemActionListener listener;
    public final Activity activity;
    public final int documentType;
    public TextView tvOtpTarget;
    public ImageView ivOtpChecked;

    public OTPDocumentViewHolder(View view, GroupDocumentAdapter.ItemActionListener listener, Activity activity, int documentType) {
        super(view);
        this.listener = listener;
        this.activity = activity;
        this.documentType = documentType;
    }

    @Override
    public void findViewByID(View itemView) {
        tvOtpTarget = itemView.findViewById(R.id.tvOtpTarget);
        ivOtpChecked = itemView.findViewById(R.id.ivOtpChecked);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // The adapter must give this holder only OTPProcessDocumentItem rows; any other item type
        // throws ClassCastException here.
        OTPProcessDocumentItem otpItem = (OTPProcessDocumentItem) item;
        // A phone-number OTP shows the masked number; every other OTP type shows the email.
        String target = otpItem.getOtpType() == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()
                ? MISACommon.getMaskedPhoneNo(otpItem.getPhoneNumber()) : otpItem.getEmailOTP();
        tvOtpTarget.setText(String.format(activity.getString(R.string.otp_group_target), target));
        ivOtpChecked.setVisibility(otpItem.isCheckOTPSuccess() ? View.VISIBLE : View.GONE);
        // The click listener is replaced on every bind, so a recycled row reports its current item
        // and position; once accepted, the row ignores taps.
        itemView.setOnClickListener(v -> {
            if (!otpItem.isCheckOTPSuccess()) {
                listener.onClickItem(otpItem, position);
            }
        });
    }
}
