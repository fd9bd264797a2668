package vn.com.cyretro.wesign.screen.add;

import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.util.List;

import vn.com.cyretro.wesign.network.model.GoogleDriveFile;

/**
 * Screens that list Google Drive or Dropbox folders and show a downloaded file.
 */
public interface IAddDocumentView {
    void loadSuccess(List<GoogleDriveFile> items);

    void loadFail();

    void loadSuccessDropbox(List<Metadata> items);

    void loadImage(File file);
}
