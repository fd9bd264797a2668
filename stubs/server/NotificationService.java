package stubs.server;

/**
 * Stand-in for the platform notification service (feed, read, read all), under
 * /APIS/NotificationAPI/ (PathService.BASE_PLATFORM_API_URL + SUB_PATH_NOTIFY_PLATFORM). Its part
 * adds the endpoints of its jobs here.
 */
final class NotificationService {

    static final String PREFIX = "/APIS/NotificationAPI/";

    private NotificationService() {
    }

    static void register(StubServer s) {
    }
}
