package stubs.server;

/**
 * Stand-in for the AMIS account (password) service that AmisRetrofitService calls: password
 * recovery by employee code and password change. Its base is the cached DOMAIN_APP, a bare host,
 * so its routes are whole paths from the root of this server. Its part adds the endpoints here.
 */
final class AmisAccountService {

    static final String PREFIX = "/";

    private AmisAccountService() {
    }

    static void register(StubServer s) {
    }
}
