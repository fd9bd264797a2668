package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;

/** Job 13: a file opened or shared into the app starts a new document with it. */
@RunWith(RobolectricTestRunner.class)
public class SharedFileTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
        MainSession.signIn("an.nguyen@example.com", "An@12345");
    }

    @Test
    public void viewedFileGoesToAddFile() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "offer.pdf");
        byte[] bytes = "%PDF-1.4 offer".getBytes();
        Files.write(pdf.toPath(), bytes);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf), RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AddFileActivity.class.getName(), started.getComponent().getClassName());
        File saved = new File(started.getStringExtra(AddFileListFragment.PATH_FILE));
        assertEquals("offer.pdf", saved.getName());
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void sendWithoutStreamStartsNothing() {
        Intent send = new Intent(Intent.ACTION_SEND, null, RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(started == null || !AddFileActivity.class.getName().equals(started.getComponent().getClassName()));
    }
}
