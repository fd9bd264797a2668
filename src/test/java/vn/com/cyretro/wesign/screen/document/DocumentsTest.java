package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.documentdetail.action.BottomSheetDownloadDocument;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DocumentHeader;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.BottomSheetViewHistory;

/** Jobs 22-28: the Docs tab from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Before
    public void setUp() throws Exception {
        DocsSession.server().state().reset();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Job 22: each box shows its own documents; the trash starts empty. */
    @Test
    public void browseBoxes() {
        DocsSession s = DocsSession.open();
        s.shown("Price quotation Q2");
        s.openBox("itemSent");
        s.shown("Labour contract 2024");
        s.openBox("itemDraft");
        s.shown("Board meeting minutes");
        s.openBox("itemTrash");
        assertTrue(s.docs.documentList.isEmpty());
        assertEquals(View.VISIBLE, s.docs.ctvNoDocuments.getVisibility());
    }

    /** Job 23: a search lists the matches and is kept among the recent keywords; no match says so. */
    @Test
    public void searchWithRecentKeywords() {
        DocsSession s = DocsSession.open();
        s.host.click("lnSearchViewFake");
        s.docs.edtSearch.txtValue.setText("quotation");
        s.host.waitFor("search result", () -> s.docs.secondDocumentList.size() == 1, 5000);
        assertTrue(MISACache.getInstance().getString("CACHE_RECENT_SEARCH").contains("quotation"));
        s.docs.edtSearch.txtValue.setText("no such paper");
        s.host.waitFor("no result", () -> s.docs.lnNoResult.getVisibility() == View.VISIBLE, 5000);
    }

    /** Job 24: delete, restore, then delete for good; each box shows the change. */
    @Test
    public void actOnOneDocument() {
        String contract = "30000000-0000-4000-8000-000000000001";
        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        s.act(() -> s.docs.deleteDocument(s.shown("Labour contract 2024")));
        assertTrue(State.bool(DocsSession.doc(contract), "deleted"));
        assertFalse(s.docs.documentList.stream().anyMatch(d -> "Labour contract 2024".equals(d.getName())));
        s.openBox("itemTrash");
        s.act(() -> s.docs.restoreDocument(s.shown("Labour contract 2024")));
        assertFalse(State.bool(DocsSession.doc(contract), "deleted"));
        assertTrue(s.docs.documentList.isEmpty());
        s.openBox("itemSent");
        s.act(() -> s.docs.deleteDocument(s.shown("Labour contract 2024")));
        s.openBox("itemTrash");
        s.act(() -> s.docs.permanentlyDeleteDocument(s.shown("Labour contract 2024")));
        assertTrue(DocsSession.doc(contract).has("purged"));
    }

    /** Job 24, error path: deleting for good a document that is not in the trash is refused. */
    @Test
    public void deleteForGoodOutsideTrashFails() {
        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        s.act(() -> s.docs.permanentlyDeleteDocument(s.shown("Labour contract 2024")));
        assertEquals(s.main.getString(R.string.err_default), ShadowToast.getTextOfLatestToast());
        assertFalse(DocsSession.doc("30000000-0000-4000-8000-000000000001").has("purged"));
        assertFalse(s.docs.documentList.isEmpty());
    }

    /** Job 25: the certificate and the zip go to DownloadManager with the service's addresses. */
    @Test
    public void downloadDocumentAndCertificate() {
        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        DocumentResponse contract = s.shown("Labour contract 2024");
        s.docs.downloadCertification(contract);
        s.docs.downloadDocument(contract);
        s.host.settle();
        BottomSheetDownloadDocument sheet = (BottomSheetDownloadDocument) s.docs.getChildFragmentManager().findFragmentByTag("BottomSheetDownloadDocument");
        assertNotNull(sheet);
        sheet.choose(true);
        s.host.settle();
        ShadowDownloadManager dm = Shadows.shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        s.host.waitFor("both downloads", () -> dm.getRequestCount() == 2, 5000);
        List<String> targets = new ArrayList<>();
        for (long id = 0; id <= 3; id++) {
            if (dm.getRequest(id) != null) {
                targets.add(Shadows.shadowOf(dm.getRequest(id)).getUri() + " -> " + Shadows.shadowOf(dm.getRequest(id)).getDestination());
            }
        }
        assertTrue(targets.toString(), targets.stream().anyMatch(t -> t.contains("/certificate")));
        assertTrue(targets.toString(), targets.stream().anyMatch(t -> t.endsWith(".zip")));
    }

    /** Job 26: sharing downloads the zip and hands it to an e-mail app. */
    @Test
    public void shareDocument() {
        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        s.docs.shareDocument(s.shown("Labour contract 2024"));
        s.host.waitFor("mail chooser", () -> s.host.outside.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())), 10000);
    }

    /** Job 27: the history sheet lists the document's audit log. */
    @Test
    public void history() {
        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        s.docs.viewHistory(s.shown("Labour contract 2024"));
        s.host.settle();
        BottomSheetViewHistory sheet = (BottomSheetViewHistory) s.docs.getChildFragmentManager().findFragmentByTag("BottomSheetChooseSingnature");
        List<JsonObject> seeded = DocsSession.server().state().where("histories", "documentId", "30000000-0000-4000-8000-000000000001");
        s.host.waitFor("history rows", () -> sheet.histories.size() == seeded.size(), 5000);
    }

    /** Job 28: a tap opens the detail with its header and participants; its main action resends. */
    @Test
    public void detailAndMainAction() {
        JsonObject doc = new JsonObject();
        doc.addProperty("id", "30000000-0000-4000-8000-000000000005");
        doc.addProperty("tenantId", "10000000-0000-4000-8000-000000000001");
        doc.addProperty("name", "Service agreement");
        doc.addProperty("status", 0);
        doc.addProperty("senderUserId", "20000000-0000-4000-8000-000000000001");
        doc.addProperty("ownerUserId", "20000000-0000-4000-8000-000000000001");
        doc.addProperty("lastModificationTime", "2024-06-03T10:00:00");
        DocsSession.server().state().insert("documents", doc);
        JsonObject signer = new JsonObject();
        signer.addProperty("id", "50000000-0000-4000-8000-000000000006");
        signer.addProperty("documentId", "30000000-0000-4000-8000-000000000005");
        signer.addProperty("userId", "20000000-0000-4000-8000-000000000002");
        signer.addProperty("fullName", "Binh");
        signer.addProperty("signOrder", 1);
        signer.addProperty("status", 0);
        DocsSession.server().state().insert("participants", signer);

        DocsSession s = DocsSession.open();
        s.openBox("itemSent");
        s.row(s.shown("Service agreement")).performClick();
        DetailDocumentActivity detail = s.host.waitForActivity(DetailDocumentActivity.class, 5000);
        DetailDocumentFragment fragment = (DetailDocumentFragment) detail.getSupportFragmentManager().getFragments().get(0);
        s.host.waitFor("detail rows", () -> fragment.items.size() > 1 && fragment.items.get(0) instanceof DocumentHeader, 5000);
        s.host.click("btnActionBottom");
        s.host.click("tvRight");
        String resent = detail.getString(R.string.resend_document_success);
        s.host.waitFor("resent", () -> resent.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(1, DocsSession.server().state().where("histories", "documentId", "30000000-0000-4000-8000-000000000005").size());
    }
}
