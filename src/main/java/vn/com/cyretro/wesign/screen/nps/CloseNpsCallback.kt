/*
 * Posts SubmitAndCancelSurveyEvent(true) when a String request succeeds and ignores errors; the
 * true sets it apart from submitNPSPut's false.
 */
package vn.com.cyretro.wesign.screen.nps

import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.event.SubmitAndCancelSurveyEvent
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class CloseNpsCallback() : HandlerCallServiceWrapper.ICallbackError<String> {
	override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {

	}

	override fun Success(o: String) {
		EventBus.getDefault().post(SubmitAndCancelSurveyEvent(true))
	}
}
