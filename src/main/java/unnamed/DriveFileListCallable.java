/*
 * Lists files in the Drive "drive" space and turns each one into a GoogleDriveFileHolder. A single
 * call runs one blocking files().list request limited to a fixed set of fields. It copies the id
 * and name of every returned file, and copies each optional field only when the response contains
 * it.
 */
package unnamed;

import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import vn.com.cyretro.wesign.network.model.GoogleDriveFileHolder;
import vn.com.cyretro.wesign.screen.add.googledrive.DriveServiceHelper;

public final class DriveFileListCallable implements Callable {
    public final DriveServiceHelper helper;
    @Override
    public final Object call() throws IOException {
        DriveServiceHelper serviceHelper = this.helper;
        Objects.requireNonNull(serviceHelper);
        ArrayList ret = new ArrayList();
        // Only the listed fields are requested, so other metadata on the returned File objects
        // stays unset. An IOException from execute passes out of call unchanged.
        FileList result = serviceHelper.drive.files().list().setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType)").setSpaces("drive").execute();
        int i = 0;
        while (i < result.getFiles().size()) {
            GoogleDriveFileHolder driveFileHolder = new GoogleDriveFileHolder();
            driveFileHolder.setId(result.getFiles().get(i).getId());
            driveFileHolder.setName(result.getFiles().get(i).getName());

            // A field missing from the response comes back as null. These checks leave the
            // matching holder field untouched rather than setting it to null.
            if (result.getFiles().get(i).getSize() != null) {
                driveFileHolder.setSize(result.getFiles().get(i).getSize());
            }
            if (result.getFiles().get(i).getModifiedTime() != null) {
                driveFileHolder.setModifiedTime(result.getFiles().get(i).getModifiedTime());
            }
            if (result.getFiles().get(i).getCreatedTime() != null) {
                driveFileHolder.setCreatedTime(result.getFiles().get(i).getCreatedTime());
            }

            if (result.getFiles().get(i).getStarred() != null) {
                driveFileHolder.setStarred(result.getFiles().get(i).getStarred());
            }
            if (result.getFiles().get(i).getMimeType() != null) {
                driveFileHolder.setMimeType(result.getFiles().get(i).getMimeType());
            }
            ret.add(driveFileHolder);
            ++i;
        }
        return ret;
    }

    public DriveFileListCallable(DriveServiceHelper helper1) {
        super();
        this.helper = helper1;
    }
}
