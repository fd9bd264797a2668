package vn.com.cyretro.wesign.network.response;

/**
 * A result that carries the HTTP status of the request that made it.
 */
public class Response {
    public int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
