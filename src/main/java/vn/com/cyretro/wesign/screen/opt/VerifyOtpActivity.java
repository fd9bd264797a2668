package vn.com.cyretro.wesign.screen.opt;

import android.content.Intent;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Hosts the login OTP screen, handing it what the login screen sent: the platform domain, the way
 * the OTP was sent (typeOtp), the address it went to and the credentials.
 */
public class VerifyOtpActivity extends MISAFragmentActivity {

    @Override
    public int getFormID() {
        return R.layout.activity_verify_otp;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frmContainer;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        String domain = intent.getStringExtra("DOMAIN_APP");
        fragment.setDomain(domain != null ? domain : PathService.BASE_URL_AMIS_PLATFORM_AUTH);
        fragment.setAnotherWayType(CommonEnum.OTPAnotherWayType.getType(
                intent.getIntExtra("typeOtp", CommonEnum.OTPAnotherWayType.GoogleAuthen.getValue())));
        fragment.setUserNameOtp(intent.getStringExtra("USER_NAME_OTP"));
        fragment.setUserName(intent.getStringExtra("userName"));
        fragment.setPassword(intent.getStringExtra("PASSWORD"));
        fragment.setDomainInput(intent.getStringExtra("DOMAIN_INPUT"));
        putContentToFragment(fragment, false);
    }
}
