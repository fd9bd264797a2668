package stubs.server;

/**
 * Stand-in for the loyalty (points) API: user, points, point history, offers, vouchers, under
 * /loyalty/ (the points module's CACHE_PATH_URL_MPOINT). Its part adds the endpoints of its jobs
 * here.
 */
final class LoyaltyService {

    static final String PREFIX = "/loyalty/";

    private LoyaltyService() {
    }

    static void register(StubServer s) {
    }
}
