/*
 * Calls submitNPSPut on the given sheet after any successful Boolean response, true or false, and
 * ignores errors.
 */
package vn.com.cyretro.wesign.screen.nps

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class SubmitReviewCallback(private val rating: BottomSheetNPSRating) : HandlerCallServiceWrapper.ICallbackError<Boolean> {
	override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {

	}


	override fun Success(o: Boolean) {
		rating.submitNPSPut()
	}

}
