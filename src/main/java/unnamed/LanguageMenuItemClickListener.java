/*
 * A handler for the login screen's language popup. It stores the chosen locale in MISACache, flags
 * the matching entries of activity.languages as selected and shows the name in ctvLanguage. It
 * then applies the locale and recreates the activity so that its views are built again in that
 * language.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.model.Language;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.login.language.PopupMenuLanguage;

/**
 * A language picked on the login screen becomes the app's language (CACHE_LANGUAGE) and the
 * screen is shown again in it.
 */
public final class LanguageMenuItemClickListener implements PopupMenuLanguage.OnMenuItemClickListener {
    public final LoginActivity activity;

    public LanguageMenuItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        try {
            // Any item that is not a Language throws ClassCastException here, and the catch below
            // passes it to handleException before anything has been stored.
            Language language = (Language) item;
            MISACache.getInstance().putString(MISAConstant.CACHE_LANGUAGE, language.getLocale());
            for (Language each : activity.languages) {
                // The locale strings are compared with equals, so each entry is set or cleared on
                // every pick.
                each.setSelect(each.getLocale().equals(language.getLocale()));
            }
            activity.ctvLanguage.setText(language.getName());
            MISACommon.localizeLanguage(activity, language.getLocale());
            activity.recreate();
        } catch (Exception e) {
            MISACommon.handleException(e, "LanguageMenuItemClickListener");
        }
    }
}
