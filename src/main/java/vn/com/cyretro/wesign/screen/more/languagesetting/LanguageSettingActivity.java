/*
 * Lets the user pick the app language. Each R.array.Languages entry is parsed into a code and a
 * display name, and the names are shown as a single-choice list with the current language checked.
 * A tap stores the chosen language, applies it and restarts the main screen in a new task. codes
 * and names are filled in the same loop, so a list position maps straight to its code.
 */
package vn.com.cyretro.wesign.screen.more.languagesetting;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * Language setting of the "More" tab: the languages of R.array.Languages ("code,name,..."); the
 * chosen one is stored in CACHE_LANGUAGE and applied: the main screen opens again in it, as after a
 * change of company.
 */
public class LanguageSettingActivity extends BaseNormalActivity {
    public final List<String> codes = new ArrayList<>();

    @Override
    public int getFormID() {
        return R.layout.activity_language_setting;
    }

    @Override
    public void activityGettingStarted() {
        try {
            List<String> names = new ArrayList<>();
            String current = MISACommon.getUserLanguage();
            int checked = -1;
            for (String languageStr : getResources().getStringArray(R.array.Languages)) {
                // Each entry must hold at least a code and a name separated by commas. A shorter
                // entry throws, the catch below handles it, and the list is left unbuilt.
                String[] args = languageStr.split(",");
                if (MISACommon.getLanguage(args[0]).equals(current)) {
                    // codes.size() before the add equals this entry's index. For example, if the
                    // second entry matches, codes holds one code at this point, so checked becomes
                    // 1.
                    checked = codes.size();
                }
                codes.add(args[0]);
                names.add(args[1]);
            }
            ListView lvLanguage = findViewById(R.id.lvLanguage);
            lvLanguage.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lvLanguage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
            if (checked >= 0) {
                lvLanguage.setItemChecked(checked, true);
            }
            lvLanguage.setOnItemClickListener((parent, view, position, id) -> {
                String language = MISACommon.getLanguage(codes.get(position));
                MISACache.getInstance().putString(MISAConstant.CACHE_LANGUAGE, language);
                MISACommon.localizeLanguage(this, language);
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, this one
                // included. The whole UI is therefore built again in the new language.
                startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            });
            findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        } catch (Exception e) {
            MISACommon.handleException(e, "LanguageSettingActivity activityGettingStarted");
        }
    }
}
