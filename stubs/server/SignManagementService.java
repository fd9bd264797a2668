package stubs.server;

/**
 * Stand-in for the sign management service (participants, positions, e-mails, sign flows,
 * rejections, NPS), under /wesign/api/signmanagement/ (PathService.BASE_URL +
 * BASE_URL_SIGN_MANAGEMENT). Its part adds the endpoints of its jobs here.
 */
final class SignManagementService {

    static final String PREFIX = "/wesign/api/signmanagement/";

    private SignManagementService() {
    }

    static void register(StubServer s) {
    }
}
