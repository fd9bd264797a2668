package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.more.aboutapp.SettingAboutProductActivity;
import vn.com.cyretro.wesign.screen.more.languagesetting.LanguageSettingActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 18: the More tab: profile, about, language setting. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void profileAboutAndLanguage() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        host.click("More");
        assertEquals("an.nguyen@example.com", ((TextView) host.find("tvEmailAccount")).getText().toString());

        host.click("cimAbout");
        SettingAboutProductActivity about = host.waitForActivity(SettingAboutProductActivity.class, 3000);
        assertTrue(((TextView) about.findViewById(vn.com.cyretro.wesign.R.id.tvVersion)).getText().toString().contains("1.0.0"));
        host.back();

        host.click("cimLanguageSetting");
        LanguageSettingActivity language = host.waitForActivity(LanguageSettingActivity.class, 3000);
        ListView list = language.findViewById(vn.com.cyretro.wesign.R.id.lvLanguage);
        int english = language.codes.indexOf("en");
        list.performItemClick(list.getChildAt(english), english, english);
        host.settle();
        assertEquals("en-US", MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE));
    }
}
