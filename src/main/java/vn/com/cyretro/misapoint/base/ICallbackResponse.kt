package vn.com.cyretro.misapoint.base

/**
 * Only onSuccess and onFail(Int?) must be implemented; every other member defaults to a no-op.
 */
interface ICallbackResponse<V> {
    /**
     * start request
     */
    fun onStart() {}

    /**
     * status request = ok
     */
    fun onSuccess(response: V?)

    /**
     * có xảy ra lỗi
     */
    fun onError(e: Throwable) {
        e.message
    }

    /**
     * lỗi mạng
     */
    fun onErrorNetwork() {}

    /**
     * thất bại
     */
    fun onFail(error: Int?)

    /**
     * Lỗi của hệ thống
     */
    fun onFailSystemMessage(systemMessage: String?) {}

    /**
     * trả về lỗi
     */
    fun onFail(error: Int) {}

    /**
     * request đã hoàn thành
     */
    fun onFinish() {}


    /**
     *  trả về mã lỗi
     */
    fun onHandleSubCode(subCode: Int) {}
}
