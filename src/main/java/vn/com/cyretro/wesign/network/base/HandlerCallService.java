package vn.com.cyretro.wesign.network.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.event.EventError;

/**
 * Lớp HandlerCallService dùng để xử lý yêu cầu từ Service và trả về kết quả
 *
 * @param <R>  Kiểu dữ liệu trả về của phương thức
 * @param <R1> Kiểu dữ liệu được sử dụng để lấy thông tin trả về từ phản hồi của service
 */
public class HandlerCallService<R, R1> {

    /**
     * Phương thức sử dụng để xử lý yêu cầu từ Service và trả về kết quả
     *
     * @param call:           đối tượng Call để thực hiện yêu cầu
     * @param typeOfT:        kiểu dữ liệu trả về của phương thức
     * @param callbackError:  đối tượng nhận lỗi nếu có
     * @return R kiểu dữ liệu trả về (null nếu có lỗi)
     */

    public R handlerCall(Call<R1> call, Type typeOfT, ICallbackError callbackError) {

        // Runs the request synchronously on the calling thread. Only status 200 yields a value.
        // Other codes pass the body's "Error" field to callbackError and return null. Any
        // exception, including an error body without "Error", returns null without calling
        // callbackError.
        R obj = null;

        Error err = null;
        try {
            Gson gson = new Gson();
            retrofit2.Response<R1> response = call.execute();

            if (response.code() == 200) {
                // The body goes through JSON and back to convert R1 into the type described by
                // typeOfT.
                obj = gson.fromJson(gson.toJson(response.body()), typeOfT);
            } else {
                err = gson.fromJson(new JSONObject(response.errorBody().string()).get("Error").toString(), Error.class);
                callbackError.Error(err);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "HandlerCallService handlerCall");
        }
        return obj;
    }

    /**
     * Phương thức sử dụng để xử lý yêu cầu từ Service và trả về kết quả
     *
     * @param call:     đối tượng Call để thực hiện yêu cầu
     * @param typeOfT:  kiểu dữ liệu trả về của phương thức
     * @param callback: đối tượng trả về kết quả bao gồm thành công và lỗi
     */
    public void handlerCallApi(Call<R1> call, Type typeOfT, ICallbackResult<R> callback) {
        // Without network the callback is never called, and an event is posted instead.
        if (MISACommon.checkNetwork()) {
            Error err;
            try {
                Gson gson = new Gson();
                retrofit2.Response response = call.execute();
                // For 204 the body is null, which Gson turns into "null" and back, so Success
                // receives null. Any exception ends in Error(null).
                if (response != null && response.isSuccessful()) {
                    callback.Success(gson.fromJson(gson.toJson(response.body()), typeOfT));
                } else {
                    err = gson.fromJson(new JSONObject(response.errorBody().string()).get("Error").toString(), Error.class);
                    callback.Error(err);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "HandlerCallService handlerCall");
                callback.Error(null);
            }
        } else {
            EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NO_INTERNET));
        }
    }

    /**
     * Phương thức sử dụng để xử lý yêu cầu từ Service và trả về kết quả
     *
     * @param call:    đối tượng Call để thực hiện yêu cầu
     * @param typeOfT: kiểu dữ liệu trả về của phương thức
     * @return R: kiểu dữ liệu trả về của phương thức
     */
    public R handlerCall(Call<R1> call, Type typeOfT) {
        R obj = null;
        try {
            // There is no status check here. A failed response has a null body, so null is
            // returned.
            retrofit2.Response<R1> response = call.execute();
            R1 r1 = response.body();
            Gson gson = new Gson();
            obj = gson.fromJson(gson.toJson(r1), typeOfT);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "HandlerCallService handlerCall");
        }
        return obj;
    }

    // callback interface trả về kết quả nếu có lỗi
    public interface ICallbackError<R> {
        R Error(Error error);
    }

    // callback interface trả về kết quả bao gồm kết quả là khi thành công và lỗi
    public interface ICallbackResult<R> {
        void Success(R response);
        R Error(Error error);
    }

}
