package vn.com.cyretro.wesign.screen.document.documentdetail.action;

/**
 * The choice made in BottomSheetDownloadDocument: true keeps the downloaded zip, false unzips it
 * into Downloads.
 */
public interface ICallbackDownload {
    void downloadDocument(boolean downloadZip);
}
