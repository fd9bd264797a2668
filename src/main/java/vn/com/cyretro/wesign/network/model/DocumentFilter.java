package vn.com.cyretro.wesign.network.model;

/**
 * The document filter chosen for one menu of the document list (CommonEnum.DocumentFilterType:
 * all documents or my documents). Stored per menu as JSON in the cache.
 */
public class DocumentFilter {
    public int documentFilterType;

    public DocumentFilter(int documentFilterType) {
        this.documentFilterType = documentFilterType;
    }

    public int getDocumentFilterType() {
        return documentFilterType;
    }

    public void setDocumentFilterType(int documentFilterType) {
        this.documentFilterType = documentFilterType;
    }
}
