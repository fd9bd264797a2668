/*
 * Hosts a MainFragment from another module inside this activity, giving it the access token cached
 * under KEY_MISAID_TOKEN and a hook for refreshing that token. When the fragment calls the hook,
 * the activity sends the cached session id and refresh token to the refresh endpoint.
 * RefreshTokenCallback then writes the returned token back to the cache and passes the new access
 * token to the fragment through the `main` field. Exceptions in setup, in the refresh request and
 * in error responses are all sent to MISACommon.handleException instead of being thrown.
 */
package vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.misapoint

import com.google.gson.Gson
import vn.com.cyretro.misapoint.data.ErrorObject
import vn.com.cyretro.misapoint.screens.main.MainFragment
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity
import vn.com.cyretro.wesign.common.MISACache
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.response.Account.Login.MISAIDToken
import vn.com.cyretro.wesign.network.response.BaseResponse

class MPointActivity : MISAFragmentActivity() {
    /**
     * Set in initView and read by RefreshTokenCallback. It stays null if initView throws, and then
     * a successful refresh updates only the cache.
     */
    var main : MainFragment? = null
    override fun getFormID(): Int {
        return R.layout.mpoint_activity
    }

    override fun getFrameContainerID(): Int {
        return R.id.frmMpoint
    }

    override fun initView() {
        try {
            // If nothing is cached, Gson returns null and `.accessToken` throws, so the outer
            // catch runs and no fragment is shown. A cached token with a null accessToken is
            // passed on as "".
            val oauthToken=Gson().fromJson(MISACache.getInstance().getString("KEY_MISAID_TOKEN"), MISAIDToken::class.java).accessToken.orEmpty()
            main = MainFragment.newInstance(
                productCode = "Platform-Wesign",
                token = oauthToken,
                errorCallBack = IgnoreErrorCallback.instance,
                refreshTokenConsumer = {
                    try {
                        val domain = MISACommon.getDomainLogin()
                        // The token JSON is read again here instead of reusing the value from
                        // initView, so a refresh token saved by an earlier refresh is the one
                        // sent.
                        HandlerCallServiceWrapper<BaseResponse<MISAIDToken>>().handlerCallApi(
                            ApiClientServiceWrapper.newInstance("", domain)
                                .createService(APIService::class.java)
                                .refreshMisaIdToken(
                                    MISACache.getInstance().getString("KEY_SESSION_ID").orEmpty(),
                                    Gson().fromJson(MISACache.getInstance().getString("KEY_MISAID_TOKEN"), MISAIDToken::class.java).refreshToken
                                        .orEmpty()
                                ), RefreshTokenCallback(this)
                        )
                    } catch (e: Exception) {
                        // If the request cannot be built or sent, the failure is only logged, and
                        // the fragment never receives a new token for this request.
                        MISACommon.handleException(e, "refresh token")
                    }
                },
                environment = "PRODUCT",
                xApiKey = "YOUR_APP_ID"
            )
            putContentToFragment(main, true)
        }catch (e:Exception) {
            MISACommon.handleException(e, "Initview MPointActivity")
        }
    }

    private class RefreshTokenCallback(private val activity : MPointActivity
    ) : HandlerCallServiceWrapper.ICallbackError<BaseResponse<MISAIDToken>> {
        /**
         * The cache and fragment change only when the response is non-null, success is true and an
         * access token is present. Any other response is dropped without calling the fragment.
         */
        override fun Success(r: BaseResponse<MISAIDToken>?) {
            if(r!=null&&r.data?.accessToken!=null&&r.success==true) {
                // The whole token object is saved, so the next read in initView or the refresh
                // lambda also gets the new refresh token.
                MISACache.getInstance().putString("KEY_MISAID_TOKEN", Gson().toJson(r.data))
                activity.main?.refreshData(r.data?.accessToken.orEmpty())
            }
        }

        override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
            // A null errorInfo or message becomes the text "null" in the logged exception.
            val s=errorInfo?.message.toString()
            MISACommon.handleException(Exception(s), "refresh token")
        }

    }

    /**
     * Passed as the fragment's errorCallBack. It discards every ErrorObject, and because it holds
     * no state, one shared instance is enough.
     */
    class IgnoreErrorCallback : (ErrorObject) -> Unit {
        override fun invoke(errorObject: ErrorObject) = Unit

        companion object {
            val instance = IgnoreErrorCallback()
        }
    }
}
