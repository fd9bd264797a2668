package vn.com.cyretro.wesign.event;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateRes;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * Outcome of a remote signing request that waited for the user's confirmation: SUCCESS with the
 * signatures returned, or FAILED, CANCEL, TIMEOUT.
 */
public class EventVerifyPedingRequestSign {
    public CommonEnum.VerifyPedingRequsetStatus status;
    public List<String> signatures;

    public EventVerifyPedingRequestSign(CommonEnum.VerifyPedingRequsetStatus status) {
        this.status = status;
    }

    /**
     * A confirmed request: the state answer carries the signatures.
     */
    public EventVerifyPedingRequestSign(MISAWSSignCoreGetStateRes state) {
        this.status = CommonEnum.VerifyPedingRequsetStatus.SUCCESS;
        this.signatures = state.getSignatures();
    }

    public CommonEnum.VerifyPedingRequsetStatus getStatus() {
        return status;
    }

    public List<String> getSignatures() {
        return signatures;
    }
}
