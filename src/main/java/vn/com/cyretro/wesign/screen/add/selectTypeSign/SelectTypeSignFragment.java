/*
 * Shows three choices for who signs a document and reports the tapped one through an ICallBackType
 * callback. Click listeners are attached only after a 500 ms delay behind a loading dialog, so
 * taps before then do nothing. setCallBackType must be called before any tap, since onClick uses
 * the callback without a null check.
 */
package vn.com.cyretro.wesign.screen.add.selectTypeSign;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;

public class SelectTypeSignFragment extends BaseNormalFragment implements View.OnClickListener {

    @BindView(R.id.llOnlyMeSign)
    public LinearLayout llMeSign;
    @BindView(R.id.llOnlyOtherSign)
    public LinearLayout llOnlyOtherSign;
    @BindView(R.id.llMeAndOtherSign)
    public LinearLayout llMeAndOtherSign;
    public ICallBackType callBackType;

    @Override
    public int getFormID() {
        return R.layout.fragment_select_type_sign;
    }

    @Override
    public void fragmentGettingStarted(View rootView) {
        showDiloagLoading();
        // The Handler is created here, so the delayed runnable runs on the looper of the thread
        // calling fragmentGettingStarted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialogLoading();
                initView();
            }
        }, 500);
    }

    public void initView() {
        try {
            llMeSign.setOnClickListener(this);
            llOnlyOtherSign.setOnClickListener(this);
            llMeAndOtherSign.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e, "SelectTypeSignFragment initView");
        }
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to exactly one SignType, and any other id is ignored.
        switch (view.getId()) {
            case R.id.llOnlyMeSign:
                callBackType.signType(CommonEnum.SignType.only_me_sign);
                break;
            case R.id.llOnlyOtherSign:
                callBackType.signType(CommonEnum.SignType.only_other_sign);
                break;
            case R.id.llMeAndOtherSign:
                callBackType.signType(CommonEnum.SignType.me_and_other_sign);
                break;
        }
    }

    public void setCallBackType(ICallBackType callBackType) {
        this.callBackType = callBackType;
    }

    /**
     * Implemented by the host to receive the chosen sign type.
     */
    public interface ICallBackType {
        void signType(CommonEnum.SignType signType);
    }
}
