/*
 * Retry rule for the CCT transport backend that follows HTTP redirects. Given the last request and
 * its response, it returns the request that withUrl builds for the redirect URL, or null to stop
 * retrying.
 */
package unnamed;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;

public final class CctRedirectStrategy implements RetryStrategy {
    public static final CctRedirectStrategy INSTANCE = new CctRedirectStrategy();

    @Override
    public final Object shouldRetry(Object obj, Object obj2) {
        CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) obj;
        CctTransportBackend.HttpResponse httpResponse = (CctTransportBackend.HttpResponse) obj2;
        URL redirectUrl = httpResponse.redirectUrl;
        // A null redirect URL means the response carried no redirect, so returning null ends the
        // retries.
        if (redirectUrl == null) {
            return null;
        }
        Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl);
        return httpRequest.withUrl(httpResponse.redirectUrl);
    }
}
