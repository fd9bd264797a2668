package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentActivity;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentActivity;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;

/** Jobs 29-30: bulk actions from the Docs tab, and unlocking a protected document by password. */
@RunWith(RobolectricTestRunner.class)
public class BulkDocumentsTest {

    @Before
    public void setUp() throws Exception {
        DocsSession.server().state().reset();
    }

    static void trashed(String id, String name) {
        JsonObject doc = new JsonObject();
        doc.addProperty("id", id);
        doc.addProperty("tenantId", "10000000-0000-4000-8000-000000000001");
        doc.addProperty("name", name);
        doc.addProperty("status", 1);
        doc.addProperty("senderUserId", "20000000-0000-4000-8000-000000000001");
        doc.addProperty("ownerUserId", "20000000-0000-4000-8000-000000000001");
        doc.addProperty("lastModificationTime", "2024-06-01T10:00:00");
        doc.addProperty("deleted", true);
        DocsSession.server().state().insert("documents", doc);
    }

    static SelectDocumentFragment selectFromTrash(DocsSession s, String action) {
        s.openBox("itemTrash");
        s.host.click("ctvProcessDocument");
        s.host.click(action);
        SelectDocumentActivity select = s.host.waitForActivity(SelectDocumentActivity.class, 5000);
        SelectDocumentFragment fragment = (SelectDocumentFragment) select.getSupportFragmentManager().getFragments().get(0);
        s.host.waitFor("trash documents", () -> !fragment.documents.isEmpty(), 5000);
        s.host.click("ctvSelectAll");
        return fragment;
    }

    /** Job 30: select the trashed documents, confirm, and they are deleted for good. */
    @Test
    public void deleteAllFromTrash() {
        trashed(State.newId(), "Old offer");
        trashed(State.newId(), "Old invoice");
        DocsSession s = DocsSession.open();
        selectFromTrash(s, "lnDeleteAll");
        s.host.click("btnProcess");
        s.host.click("tvYes");
        s.host.waitFor("deleted for good", () -> DocsSession.server().state().table("documents").stream().filter(d -> State.bool(d, "purged")).count() == 2, 5000);
    }

    /** Job 30, error path: more than 20 selected documents are refused with a warning. */
    @Test
    public void moreThanTwentyRefused() {
        for (int i = 0; i < 21; i++) trashed(State.newId(), "Paper " + i);
        DocsSession s = DocsSession.open();
        SelectDocumentFragment fragment = selectFromTrash(s, "lnRestoreAll");
        s.host.waitFor("first page", () -> fragment.documents.size() == 20, 5000);
        fragment.rcvData.scrollBy(0, 100000); // to the list's end: its next page comes
        s.host.waitFor("second page", () -> fragment.documents.size() == 21, 5000);
        fragment.documents.forEach(d -> d.setSelected(true));
        s.host.click("btnProcess");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.warning_limit_select_document), ShadowToast.getTextOfLatestToast());
        assertFalse(DocsSession.server().state().table("documents").stream().anyMatch(d -> !State.bool(d, "deleted") && State.str(d, "name").startsWith("Paper")));
    }

    /** Jobs 29-30: a password-protected document waiting for approval is unlocked by its password. */
    @Test
    public void approveAllUnlocksByPassword() {
        String id = State.newId();
        JsonObject doc = new JsonObject();
        doc.addProperty("id", id);
        doc.addProperty("tenantId", "10000000-0000-4000-8000-000000000001");
        doc.addProperty("name", "Budget 2025");
        doc.addProperty("status", 0);
        doc.addProperty("senderUserId", "20000000-0000-4000-8000-000000000002");
        doc.addProperty("ownerUserId", "20000000-0000-4000-8000-000000000002");
        doc.addProperty("lastModificationTime", "2024-06-02T10:00:00");
        doc.addProperty("password", "Secret1");
        DocsSession.server().state().insert("documents", doc);
        JsonObject approver = new JsonObject();
        approver.addProperty("id", State.newId());
        approver.addProperty("documentId", id);
        approver.addProperty("userId", "20000000-0000-4000-8000-000000000001");
        approver.addProperty("role", 3);
        approver.addProperty("signOrder", 1);
        approver.addProperty("status", 0);
        DocsSession.server().state().insert("participants", approver);

        DocsSession s = DocsSession.open();
        s.openBox("itemWaitingForMeSign");
        s.shown("Budget 2025");
        s.host.click("ctvProcessDocument");
        s.host.click("lnApprovalAll");
        SelectDocumentActivity select = s.host.waitForActivity(SelectDocumentActivity.class, 5000);
        SelectDocumentFragment selectFragment = (SelectDocumentFragment) select.getSupportFragmentManager().getFragments().get(0);
        s.host.waitFor("waiting documents", () -> !selectFragment.documents.isEmpty(), 5000);
        s.host.click("ctvSelectAll");
        s.host.click("btnProcess");
        GroupDocumentActivity group = s.host.waitForActivity(GroupDocumentActivity.class, 5000);
        GroupDocumentFragment fragment = (GroupDocumentFragment) group.getSupportFragmentManager().getFragments().get(0);
        s.host.waitFor("documents to unlock", () -> fragment.items.stream().anyMatch(i -> i instanceof DocumentResponse), 5000);
        DocumentResponse row = (DocumentResponse) fragment.items.stream().filter(i -> i instanceof DocumentResponse).findFirst().get();
        int position = fragment.items.indexOf(row);

        fragment.checkPassword("wrong", row, position);
        s.host.waitFor("wrong password", () -> row.getPasswordInput() != null && !row.isCheckPasswordSuccess(), 5000);
        assertEquals(1, State.num(DocsSession.doc(id), "failedVerificationTimes"));
        fragment.checkPassword("Secret1", row, position);
        s.host.waitFor("unlocked", row::isCheckPasswordSuccess, 5000);
        assertTrue(row.isCheckPasswordSuccess());
    }
}
