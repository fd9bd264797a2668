package vn.com.cyretro.wesign.network.model;

/**
 * A document type made on the device (code and name); it is only shown in the type sheet.
 */
public class DocumentType {
    private static int lastId = 0;
    private final int documentId;
    private final String documentTypeCode;
    private final String documentTypeName;

    public DocumentType(String documentTypeCode, String documentTypeName) {
        this.documentId = ++lastId;
        this.documentTypeCode = documentTypeCode;
        this.documentTypeName = documentTypeName;
    }

    public int getDocumentId() { return documentId; }

    public String getDocumentTypeCode() { return documentTypeCode; }

    public String getDocumentTypeName() { return documentTypeName; }
}
