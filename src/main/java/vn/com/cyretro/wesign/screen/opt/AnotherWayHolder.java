/*
 * Holds the row for one way of receiving the OTP. bind asks CommonEnum.OTPAnotherWayType for the
 * icon and label that match the item's OTP type. It then sets an AnotherWayClickListener, holding
 * this holder and the item, as the row's click handler.
 */
package vn.com.cyretro.wesign.screen.opt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AnotherWayClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.model.AnotherWay;

/**
 * One way to receive the OTP: its icon and label; a tap hands it to the callback.
 */
public class AnotherWayHolder extends RecyclerView.ViewHolder {
    public ICallbackItem callback;
    public ImageView ivIcon;
    public TextView tvContent;

    public AnotherWayHolder(View itemView, ICallbackItem callback) {
        super(itemView);
        this.callback = callback;
        // The views are looked up once here rather than on each bind, because RecyclerView reuses
        // holders across rows.
        ivIcon = itemView.findViewById(R.id.ivIcon);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public void bind(AnotherWay anotherWay) {
        ivIcon.setImageDrawable(CommonEnum.OTPAnotherWayType.getIcon(anotherWay.getOtpType(), itemView.getContext()));
        tvContent.setText(CommonEnum.OTPAnotherWayType.getContent(anotherWay.getOtpType(), itemView.getContext()));
        itemView.setOnClickListener(new AnotherWayClickListener(this, anotherWay));
    }

    public interface ICallbackItem {
        void onClickItem(AnotherWay anotherWay);
    }
}
