package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import vn.com.cyretro.wesign.start.AppHost;

/** Job 12: the main shell, its tabs and the add button. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tabsTrackingAndAddSheet() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        assertEquals(4, main.tabAdapter.getCount());
        host.waitFor("tracking", () -> !MainSession.server().state().table("tracking").isEmpty(), 5000);

        host.click("More");
        assertEquals(MainActivity.TabConfig.Tab_More_Index, main.viewpageTab.getCurrentItem());

        // the licence server refuses: the check lets the user go on to the add sheet
        host.click("cvAdd");
        host.waitFor("add sheet", () -> main.getSupportFragmentManager().findFragmentByTag("BaseBottomSheet") != null, 5000);
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("BaseBottomSheet");
        assertNotNull(sheet);
    }

    @Test
    public void addButtonHiddenWithoutAddPermission() throws Exception {
        AppHost host = MainSession.openMain("dung.pham@example.com", "Dung@12345");
        MainActivity main = (MainActivity) host.current();
        assertTrue(main.cvAdd.getVisibility() == View.GONE);
    }
}
