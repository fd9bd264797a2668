/*
 * Small status badge that inflates item_view_sign_status and shows an icon, a progress bar or
 * neither, tinting the background according to the sign status. The constructor stores the status
 * first and then calls init, which finds the views and binds that status. Later changes need
 * bindViewStatus, since setStatus only stores the value.
 */
package vn.com.cyretro.wesign.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomViewSignStatus extends LinearLayout {
    public ImageView statusIcon;
    public ProgressBar progressBar;
    public LinearLayout statusLayout;
    /**
     * The constructor replaces this default before init reads it.
     */
    public CommonEnum.SignStatus status = CommonEnum.SignStatus.Pendding;
    /**
     * The constructor's context, used for the color lookups in bindViewStatus.
     */
    public Context context;

    public CustomViewSignStatus(Context mContext, CommonEnum.SignStatus status) {
        super(mContext);
        this.context = mContext;
        setStatus(status);
        init(mContext);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindViewStatus(CommonEnum.SignStatus status) {
        try {
            // mutate gives this view its own drawable state, so setting the color does not change
            // other views that share the same background resource.
            GradientDrawable mView = ((GradientDrawable) statusLayout.getBackground().mutate().getCurrent());
            // Chosen by ordinal: 0 shows the icon on green, 1 the progress bar on purple, and 2
            // neither on gray; any other ordinal leaves the views unchanged.
            switch (status.ordinal()) {
                case 0:
                    statusIcon.setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    mView.setColor(context.getResources().getColor(R.color.color_green));
                    break;
                case 1:
                    statusIcon.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                    mView.setColor(context.getResources().getColor(R.color.color_purple));
                    break;
                case 2:
                    statusIcon.setVisibility(GONE);
                    progressBar.setVisibility(GONE);
                    mView.setColor(context.getResources().getColor(R.color.gray));
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomViewSignStatus bindViewStatus");
        }
    }

    public void init(Context mContext) {
        try {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.item_view_sign_status, this, true);
            statusIcon = findViewById(R.id.ivStatus);
            statusLayout = findViewById(R.id.llViewParent);
            progressBar = findViewById(R.id.processBar);

            // Binds the stored field, so setStatus must run before init, as it does in the
            // constructor.
            bindViewStatus(this.status);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomViewSignStatus init");
        }
    }

    public void setStatus(CommonEnum.SignStatus status) {
        this.status = status;
    }
}
