package stubs.server;

import java.io.IOException;

/**
 * Stand-in for the sign core service (licence, certificates, remote signing, signing files),
 * under /wesign/api/signcore/ (PathService.BASE_URL + BASE_URL_SIGN_CORE).
 *
 * <p>The licence server always refuses: api/v1/license/info answers 401 with the services' error
 * shape, for every caller. The app reports that as a failed licence request (ApiCallback does not
 * start a re-login for this address) and goes on as MISACommon.checkLicense says.
 */
final class SignCoreService {

    static final String PREFIX = "/wesign/api/signcore/";

    private SignCoreService() {
    }

    static void register(StubServer s) {
        s.route("GET", PREFIX + "api/v1/license/info", SignCoreService::licenseInfo);
    }

    static void licenseInfo(StubServer.Exchange ex) throws IOException {
        ex.error(401, "LicenseRefused", "No licence is granted to this client");
    }
}
