package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The Docs tab from the launcher, with the user's taps, against the stub server's seed. */
@RunWith(AppTestRunner.class)
public class DocumentsTest {
    static final String CONTRACT = "30000000-0000-4000-8000-000000000001";
    static final String BUDGET = "30000000-0000-4000-8000-000000000192";
    static final String DRAFT = "30000000-0000-4000-8000-000000000003";
    static final String OFFICE = "30000000-0000-4000-8000-000000000198";
    static final String SERVICE = "30000000-0000-4000-8000-000000000191";

    private static long histories(String documentId, String action) {
        return DocsSession.server().state().where("histories", "documentId", documentId).stream()
                .filter(h -> action.equals(State.str(h, "action"))).count();
    }

    /**
     * The list pulled down loads again; the box menu shows its rows; each box lists its own documents (About to
     * expire only what expires within the week); an empty one says so.
     */
    @Test
    public void browseBoxes() throws Exception {
        DocsSession s = DocsSession.open();
        s.host.requests();
        s.host.swipe("rcvData", "down");
        s.host.waitFor("the list loaded again", () -> s.host.requests().contains("GET /wesign/api/filemanagement/api/v1/documents/filter 200"), 5000);
        s.see("Service agreement");
        s.box("itemSent");
        s.see("Office lease renewal");
        s.see("Labour contract 2024");
        s.gone("Service agreement");
        s.box("itemWaitingForMeSign");
        s.see("Travel policy");
        s.see("Supply contract");
        s.gone("Labour contract 2024");
        s.box("itemDraft");
        s.see("Board meeting minutes");
        s.box("itemAboutToExpire");
        s.see("Supply contract");
        s.gone("Board meeting minutes");
        s.gone("Travel policy");
        s.box("itemTrash");
        s.see("The trash is empty");
    }

    /**
     * A search lists what matches and keeps its keyword; cancel brings the box back; the recent keyword searches
     * again; a result opens, and after the return another one; no match says so.
     */
    @Test
    public void searchWithRecentKeywords() throws Exception {
        DocsSession s = DocsSession.open();
        s.host.click("lnSearchViewFake");
        s.host.type("edtSearch", "agreement");
        s.see("Loan agreement");
        s.see("Non-disclosure agreement");
        s.gone("Budget 2025");
        s.host.click("ctvCancelSearch");
        s.host.pass(1000); // the search box's half-second debounce hands on the emptied text
        s.see("Budget 2025");
        s.host.click("lnSearchViewFake");
        assertEquals("agreement", ((TextView) s.host.find("tvKeyword")).getText().toString());
        s.host.click("tvKeyword");
        s.see("Loan agreement");
        s.gone("Budget 2025");
        s.host.click("Non-disclosure agreement");
        s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        s.host.back();
        s.host.waitForActivity(MainActivity.class, 5000);
        s.host.click("Service agreement");
        s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        s.see("tvTitle");
        assertEquals("Service agreement", ((TextView) s.host.find("tvTitle")).getText().toString());
        s.host.back();
        s.host.waitForActivity(MainActivity.class, 5000);
        s.host.type("edtSearch", "no such paper");
        s.see("No documents found");
        s.gone("Loan agreement");
    }

    /**
     * A draft deleted to the trash, restored, then deleted for good; each dialog closes and the server keeps each
     * step. After the delete the rows show closed (no swipe menu) and a tap opens one.
     */
    @Test
    public void deleteRestoreDeleteForGood() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemDraft");
        s.menu("Board meeting minutes", "Delete");
        s.confirm();
        s.answered();
        assertTrue(State.bool(DocsSession.row("documents", DRAFT), "deleted"));
        s.gone("Board meeting minutes");
        s.box("itemSent");
        s.see("Office lease renewal");
        assertNull(s.host.find("smOptionLeft"));
        s.host.click("Office lease renewal");
        s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        s.host.back();
        s.host.waitForActivity(MainActivity.class, 5000);
        s.box("itemTrash");
        s.option("Board meeting minutes", "smOptionRight");
        s.answered();
        assertFalse(State.bool(DocsSession.row("documents", DRAFT), "deleted"));
        s.see("The trash is empty");
        s.box("itemDraft");
        s.menu("Board meeting minutes", "Delete");
        s.confirm();
        s.answered();
        s.box("itemTrash");
        s.menu("Board meeting minutes", "Delete permanently");
        s.confirm();
        s.answered();
        assertTrue(State.bool(DocsSession.row("documents", DRAFT), "purged"));
        s.see("The trash is empty");
    }

    /** The sender's own unfinished document is resent, then cancelled with the reason typed. */
    @Test
    public void resendAndCancelOwnDocument() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.option("Office lease renewal", "smOptionRight");
        s.confirm();
        s.answered();
        assertEquals(1, histories(OFFICE, "Sent"));
        s.menu("Office lease renewal", "Cancel document");
        s.host.type("etContent", "Terms changed");
        s.confirm();
        s.answered();
        assertEquals(5, DocsSession.num("documents", OFFICE, "status"));
        assertEquals(1, histories(OFFICE, "Void"));
    }

    /** From the list an approval is accepted with a note (after the licence check); the detail's menu rejects another. */
    @Test
    public void acceptFromTheListRejectFromTheDetail() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        s.option("Travel policy", "smOptionRight");
        s.see("etContent");
        s.host.type("etContent", "Fine by me");
        s.confirm();
        s.answered();
        assertEquals(1, DocsSession.num("participants", "50000000-0000-4000-8000-000000000193", "status"));
        s.gone("Travel policy");
        s.see("Budget 2025");
        s.host.click("Budget 2025");
        s.see("tvTitle"); // the detail is in
        s.host.click("rnRight");
        s.host.click("Reject approval");
        s.see("etContent");
        s.host.type("etContent", "Over budget");
        s.confirm();
        s.host.waitFor("refused", () -> DocsSession.num("documents", BUDGET, "status") == 3, 5000);
        assertEquals(1, histories(BUDGET, "RefuseApprove"));
    }

    /**
     * View document on the detail of a document waiting for her signature only shows it (no signing
     * controls); the Back icon returns to the detail; Sign now, and the signing screen's refuse icon refuses it with the
     * reason typed; the server keeps the refusal and Waiting for me no longer lists it.
     */
    @Test
    public void viewThenRefuseToSignFromTheSigningScreen() throws Exception {
        DocsSession s = DocsSession.open();
        s.host.click("Service agreement");
        s.see("tvTitle"); // the detail's header: its answer came
        s.host.click("View document");
        s.host.waitForActivity(SignDocumentActivity.class, 5000);
        s.see("Service agreement.pdf");
        s.host.pass(1000); // the page and its controls drawn
        assertNull(s.host.find("ctvNext"));
        assertNull(s.host.find("containerSign"));
        s.host.click("ivLeftToolbar");
        s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        s.host.click("btnActionBottom");
        s.host.waitForActivity(SignDocumentActivity.class, 5000);
        s.see("containerSign");
        s.host.click("ivRightToolbar");
        s.see("etContent");
        s.host.type("etContent", "Wrong counterparty");
        s.confirm();
        s.host.waitForActivity(MainActivity.class, 5000);
        s.answered();
        assertEquals(3, DocsSession.num("documents", SERVICE, "status"));
        assertEquals("Wrong counterparty", State.str(DocsSession.server().state().find("histories", "action", "Reject"), "content"));
        s.host.requests();
        s.box("itemWaitingForMeSign");
        s.host.waitFor("the list loaded", () -> s.host.requests().contains("GET /wesign/api/filemanagement/api/v1/documents/filter 200"), 5000);
        s.see("Expense claim");
        s.gone("Service agreement");
    }

    /**
     * The completed contract's signing history (certificate) and its files as a zip, once the storage prompt is
     * allowed, are saved in the device's downloads as the server sends them; the loading dialog closes and the app
     * offers to open the downloads.
     */
    @Test
    public void downloadDocumentAndCertificate() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.menu("Labour contract 2024", "Download signing history");
        s.host.allow();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File certificate = new File(downloads, "Certificate_Labour contract 2024.pdf");
        s.host.waitFor("the certificate saved", certificate::isFile, 5000);
        String text = new String(Files.readAllBytes(certificate.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Certificate of Labour contract 2024:"));
        assertEquals("Certificate downloaded", ShadowToast.getTextOfLatestToast());
        s.option("Labour contract 2024", "smOptionRight");
        s.host.click("lnDownloadZip");
        s.host.waitFor("the downloads offered", () -> s.host.outside.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())
                && DownloadManager.ACTION_VIEW_DOWNLOADS.equals(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getAction())), 5000);
        File[] zips = downloads.listFiles((dir, name) -> name.startsWith("Labour contract 2024_") && name.endsWith(".zip"));
        assertEquals(1, zips.length);
        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
                assertTrue(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
            }
        }
        List<String> stored = new ArrayList<>();
        DocsSession.server().state().where("files", "documentId", CONTRACT).forEach(f -> stored.add(State.str(f, "fileName")));
        assertEquals(stored, names);
        s.host.click("Home"); // no loading dialog covers the screen
    }

    /**
     * A storage prompt denied once (the system may still ask) is offered again by the Docs tab, under the main
     * screen's own dialog, and allowing it goes on with the download.
     */
    @Test
    public void deniedStorageIsAskedAgain() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.menu("Labour contract 2024", "Download signing history");
        s.host.deny();
        s.see("Permission required");
        s.host.click("Cancel");
        s.host.click("Yes");
        s.host.allow();
        File certificate = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Certificate_Labour contract 2024.pdf");
        s.host.waitFor("the certificate saved", certificate::isFile, 5000);
    }

    /** Sharing fetches the document's files from the server and hands them to an e-mail app. */
    @Test
    public void shareDocument() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.host.requests();
        s.menu("Labour contract 2024", "Share");
        s.host.waitFor("the mail chooser", () -> s.host.outside.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())), 10000);
        assertTrue(s.host.requests().stream().anyMatch(r -> r.contains("/documents/download/" + CONTRACT + "/") && r.endsWith(" 200")));
    }

    /** The history sheet, under its title, lists the document's audit log as the server keeps it; its close control closes it. */
    @Test
    public void history() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.menu("Labour contract 2024", "History");
        s.host.waitFor("its five history rows", () -> s.host.find("ctvActionName#5") != null, 5000);
        assertEquals(null, s.host.find("ctvActionName#6"));
        assertEquals("History", ((TextView) s.host.find("tvTitle")).getText().toString());
        s.host.click("imgClose");
        s.gone("ctvActionName");
    }

    /** A tap opens the detail with its title and signer; its menu shows, the document opens to view; its main action resends; back returns. */
    @Test
    public void detailAndMainAction() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        s.host.click("Office lease renewal");
        s.see("tvTitle");
        assertEquals("Office lease renewal", ((TextView) s.host.find("tvTitle")).getText().toString());
        s.reach("Trần Thị Bình (Signer)", "tvTitle");
        s.host.click("rnRight");
        s.see("Cancel document");
        s.host.back();
        s.host.click("View document");
        s.host.waitForActivity(SignDocumentActivity.class, 5000);
        s.see("Office lease renewal.pdf");
        s.host.pass(1000); // the page drawn
        s.host.back();
        s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        s.host.click("btnActionBottom");
        s.confirm();
        s.host.pass(500);
        assertEquals(1, histories(OFFICE, "Sent"));
        s.host.click("rnLeft");
        s.host.waitForActivity(MainActivity.class, 5000);
    }
}
