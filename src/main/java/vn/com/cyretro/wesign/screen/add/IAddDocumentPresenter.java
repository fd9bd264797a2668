package vn.com.cyretro.wesign.screen.add;

import com.dropbox.core.v2.DbxClientV2;

/**
 * Loads Dropbox folders and files for the add-document screens.
 */
public interface IAddDocumentPresenter {
    void getListDropbox(DbxClientV2 client, String path);

    void dowloadFile(DbxClientV2 client, String name, String path);
}
