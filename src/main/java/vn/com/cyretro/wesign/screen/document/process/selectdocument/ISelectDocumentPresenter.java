package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import java.util.List;
import java.util.UUID;

import vn.com.cyretro.wesign.network.param.docs.DocumentParam;

/**
 * Loads the documents a bulk action can take, and restores or deletes the selected ones.
 */
public interface ISelectDocumentPresenter {
    void getDocument(DocumentParam documentParam, boolean canSign, boolean failAuthen, int processId);

    void getDocumentDetail(String documentId);

    void permanentlyDeleteDocument(List<UUID> listDocumentId);

    void restoreDocument(List<UUID> listDocumentId);
}
