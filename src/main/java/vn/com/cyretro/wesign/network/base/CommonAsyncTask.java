package vn.com.cyretro.wesign.network.base;

import android.app.Activity;
import android.os.AsyncTask;

import java.net.HttpURLConnection;

import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.network.response.Response;

/**
 * Định nghĩa lớp CommonAsyncTask với 3 tham số type
 *
 * @param <Params>   là tham số type cho đối tượng tham số
 * @param <Progress> là tham số type cho đối tượng tiến trình
 * @param <Result>   là tham số type cho đối tượng kết quả, có thể kế thừa từ lớp Response
 */
public abstract class CommonAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public Activity activity;
    // isProcessWillContinue: Một biến Boolean để theo dõi xem quy trình công việc (task) có tiếp tục hay không.
    public boolean isProcessWillContinue;
    // isResponseDialogWillShow: Một biến Boolean để theo dõi xem có nên hiển thị thông báo lỗi hay không.
    public boolean isResponseDialogWillShow;
    /**
     * logMsg: Một biến String để lưu thông tin log (nhật ký) liên quan đến yêu cầu (request).
     */
    public String logMsg = "";

    /**
     * Hàm khởi tạo cho lớp AsyncTask
     *
     * @param activity: Hoạt động chứa AsyncTask
     */
    public CommonAsyncTask(Activity activity) {
        // Lưu lại hoạt động chứa AsyncTask
        this.activity = activity;
        // Both flags start true until onPostExecute sets the continue flag from the result.
        isProcessWillContinue = true;
        isResponseDialogWillShow = true;   // Bật hiển thị thông báo lỗi mặc định
    }

    /**
     * Hàm lấy thong tin log
     *
     * @return logMsg: trả về thong tin của log
     */
    public String getLogMsg() {
        return logMsg;
    }

    /**
     * Hàm thiết lập thông tin của log
     */
    public void setLogMsg(String logMsg) {
        this.logMsg = logMsg;
    }

    /**
     * Đặt giá trị của biến isResponseDialogWillShow, xác định xem có nên hiển thị thông báo lỗi hay không.
     *
     * setResponseDialogWillShow(true): thông báo lỗi sẽ được hiển thị.
     *
     * setResponseDialogWillShow(false): thông báo lỗi sẽ không được hiển thị.
     */
    public void setResponseDialogWillShow(boolean responseDialogWillShow) {
        isResponseDialogWillShow = responseDialogWillShow;
    }

    /**
     * Xử lý thông tin sau khi hoàn thành công việc
     *
     * @param result: Kết quả sau khi hoàn thành công việc( có thể là null,giá trị)
     */
    @Override
    public void onPostExecute(Result result) {
        super.onPostExecute(result);

        // A null result counts as failure. A non-null result must be a Response, or the cast
        // throws ClassCastException.
        if (result != null)
        {
            // Ép kiểu từ Result sang Response
            // Có nghĩa rằng kiểu Result có thể là kiểu dữ liệu Response hoặc kế thừa từ kiểu Response. Ở đây ta đang giả sử rằng từ Lớp Response có Hàm getStatusCode()
            int statusCode = ((Response) result).getStatusCode();
            // Thực thi lệnh tương ứng với từng status (các hằng số mã trạng thái HTTP của HttpURLConnection)
            switch (statusCode) {
                // 200 and 201 continue, and so does 504. 400, 401 and 500 stop, which is the same
                // outcome as any unlisted code.
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    isProcessWillContinue = true;
                    break;
                case HttpURLConnection.HTTP_BAD_REQUEST:
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    isProcessWillContinue = false;
                    break;
                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                    isProcessWillContinue = true;

                    break;
                default:
                    isProcessWillContinue = false;
                    break;
            }
        }
        else
        {
            isProcessWillContinue = false;
        }


        // The flag set above stays on the field for callers to read. This method itself only logs
        // the outcome.
        if (isProcessWillContinue) {
            LogUtil.d("CommonAsyncTask", logMsg + " Call Success");
        } else {
            LogUtil.d("CommonAsyncTask", logMsg + " Call Failures");
        }

    }

    @Override
    public Result doInBackground(Params... params) {
        // Returns null unless overridden, which makes onPostExecute treat the run as failed.
        return null;
    }

    /**
     * This is not an AsyncTask callback, so it runs only when called directly. Here only 200, 201
     * and 504 continue.
     */
    public void onPostExecute(Result response, boolean isProgressing) { // hai tham số truyền vào
        super.onPostExecute(response);

        // Kiểm tra mã trạng thái và xác định có tiếp tục hay không
        if (response != null) {

            // Ép kiểu từ Result sang Response
            // Có nghĩa rằng kiểu Result có thể là kiểu dữ liệu Response hoặc kế thừa từ kiểu Response. Ở đây ta đang giả sử rằng từ Lớp Response có Hàm getStatusCode()
            int statusCode = ((Response) response).getStatusCode();

            switch (statusCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    isProcessWillContinue = true;
                    break;
                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                    isProcessWillContinue = true;
                    break;
                default:
                    isProcessWillContinue = false;
                    break;
            }
        } else {
            isProcessWillContinue = false;

        }

        if (isProcessWillContinue) {
            LogUtil.d("result", logMsg + " Call Success");
        } else {
            LogUtil.d("result", logMsg + " Call Failure");
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        LogUtil.d("CommonAsyncTask", logMsg + " Call Started");
    }
}
