package stubs.server;

/**
 * Stand-in for the file management service (documents, files, downloads, signatures, dashboard),
 * under /wesign/api/filemanagement/ (PathService.BASE_URL + BASE_URL_FILE_MANAGEMENT). Its part
 * adds the endpoints of its jobs here.
 */
final class FileManagementService {

    static final String PREFIX = "/wesign/api/filemanagement/";

    private FileManagementService() {
    }

    static void register(StubServer s) {
    }
}
