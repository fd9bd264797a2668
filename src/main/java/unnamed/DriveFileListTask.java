/*
 * Lists the direct children of one Google Drive folder and turns each child into the app's file
 * model. call() runs the query through the Drive service held by the helper and blocks until the
 * response arrives. It always copies id and name, and copies the optional fields only when Drive
 * returned them. The finished list goes to an optional callback and is also the return value.
 */
package unnamed;

import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import vn.com.cyretro.wesign.network.model.GoogleDriveFile;
import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.DriveServiceHelper;

public final class DriveFileListTask implements Callable {
    public final DriveServiceHelper driveService;
    public final String folderId;
    public final ChildGoogleDriveActivity.ICallBackFile callback;

    @Override
    public final Object call() throws IOException {
        DriveServiceHelper driveServiceHelper = this.driveService;
        String folderId = this.folderId;
        ChildGoogleDriveActivity.ICallBackFile icallbackfile = this.callback;
        // Throws NullPointerException before any request is made when no helper was supplied.
        Objects.requireNonNull(driveServiceHelper);
        // An IOException from the request leaves call() before the callback runs, so the callback
        // only ever receives a completed list.
        ArrayList<GoogleDriveFile> arrayList = new ArrayList<>();
        // A null folder id lists the root of the drive
        FileList executeAsInputStream = driveServiceHelper.drive.files().list().setQ("'" + (folderId == null ? "root" : folderId) + "' in parents").setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType)").setSpaces("drive").execute();
        // Walks the files of the single response. Only the fields named in the setFields mask are
        // filled in; any field outside it stays null.
        int i = 0;
        while (i < executeAsInputStream.getFiles().size()) {
            FileList fileList = executeAsInputStream;
            GoogleDriveFile googleDriveFile = new GoogleDriveFile();
            googleDriveFile.setId(fileList.getFiles().get(i).getId());
            googleDriveFile.setName(fileList.getFiles().get(i).getName());
            // Drive leaves unset fields null, so each optional field is copied only when present
            // and otherwise the model keeps its own default.
            if (fileList.getFiles().get(i).getSize() != null) {
                googleDriveFile.setSize(fileList.getFiles().get(i).getSize());
            }
            if (fileList.getFiles().get(i).getModifiedTime() != null) {
                googleDriveFile.setModifiedTime(fileList.getFiles().get(i).getModifiedTime());
            }
            if (fileList.getFiles().get(i).getCreatedTime() != null) {
                googleDriveFile.setCreatedTime(fileList.getFiles().get(i).getCreatedTime());
            }
            if (fileList.getFiles().get(i).getStarred() != null) {
                googleDriveFile.setStarred(fileList.getFiles().get(i).getStarred());
            }
            if (fileList.getFiles().get(i).getMimeType() != null) {
                googleDriveFile.setMimeType(fileList.getFiles().get(i).getMimeType());
            }
            arrayList.add(googleDriveFile);
            i++;
            executeAsInputStream = fileList;
        }
        // The callback is optional; when it is null the list is only returned from call().
        if (icallbackfile != null) {
            icallbackfile.callBackFile(arrayList);
        }
        return arrayList;
    }

    public DriveFileListTask(DriveServiceHelper driveService, String folderId, ChildGoogleDriveActivity.ICallBackFile callback) {
        this.driveService = driveService;
        this.folderId = folderId;
        this.callback = callback;
    }
}
