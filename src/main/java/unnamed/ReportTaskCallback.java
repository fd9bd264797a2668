/*
 * Adapts a data-transport scheduling callback into a Task result. When scheduling finishes, the
 * TaskCompletionSource fails with the exception, or succeeds with the report when there is none.
 * The try* methods leave an already-completed source unchanged instead of throwing.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ReportTaskCallback implements TransportScheduleCallback {
    public final TaskCompletionSource taskCompletionSource;
    public final CrashlyticsReportWithSessionId report;

    @Override
    public final void onSchedule(Exception exc) {
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        CrashlyticsReportWithSessionId report = this.report;
        int i = DataTransportCrashlyticsReportSender.a;
        // A null exception means scheduling succeeded.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(report);
        }
    }

    public ReportTaskCallback(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId report) {
        this.taskCompletionSource = taskCompletionSource;
        this.report = report;
    }
}
