/*
 * Search box that inflates custom_edit_search_v2, shows a clear icon while the trimmed text is
 * non-empty, and debounces typing into calls on an ISearchReponse. Each edit runs onTextChanged,
 * then afterTextChanged, then searchAction. searchAction cancels the previous Timer, stores the
 * trimmed keyword and schedules excuteSearch 500 ms later. The receiver therefore sees only the
 * last keyword of a burst of typing, and it is called on the Timer's background thread rather than
 * the UI thread.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ClearSearchClickListener;
import unnamed.SearchEditorActionListener3;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomEdittextSearchV2 extends LinearLayout {
    /**
     * các hằng số của class
     */
    public static final int defaultIndex = 0;
    /**
     * Timer for the most recent pending search; it is replaced on every scheduled search and
     * cancelled on each text change.
     */
    public Timer searchTimer;
    /**
     * Written on the UI thread by searchAction and read on the Timer thread by excuteSearch, hence
     * volatile.
     */
    private volatile String searchKeyword;
    public ImageView clearButton;
    public EditText edtSearch;
    /**
     * Receiver of search results; while it is null, a scheduled search does nothing.
     */
    public ISearchReponse searchResponse;
    /**
     * ngăn không cho thực hiện search
     */
    public boolean suppressSearch;
    public TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener3(this);
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // xóa timer cũ đi
            if (searchTimer != null)
                searchTimer.cancel();
            // Whitespace-only text counts as empty, so "   " hides the clear icon.
            if (edtSearch.getText() != null && edtSearch.getText().toString().trim().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Only the search is suppressed. onTextChanged has already cancelled any pending
                // timer and updated the clear icon, so a suppressed edit also drops a search
                // scheduled by earlier typing.
                if (!suppressSearch) {
                    searchAction();
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomEdittextSearch  afterTextChanged");
            }
        }
    };

    /**
     * Any failure here is logged, not thrown, so fields such as edtSearch or clearButton can
     * remain null.
     */
    public CustomEdittextSearchV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.custom_edit_search_v2, this, true);
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomEditTextSearch,
                    defaultIndex, defaultIndex);
            ;
            edtSearch = findViewById(R.id.edtSearch);
            clearButton = findViewById(R.id.ivClear);
            ImageView img_ic_search = findViewById(R.id.icSearch);
            LinearLayout lnContainer = findViewById(R.id.lnContainer);


            // Reads attribute index 2 of CustomEditTextSearch, default false; true hides the
            // search icon.
            Boolean hideSearch = a.getBoolean(2, false);

            if (!hideSearch) {
                img_ic_search.setVisibility(View.VISIBLE);
            } else {
                img_ic_search.setVisibility(View.GONE);
            }
            int idColor = a.getResourceId(0, -1);
            // Any resource id at index 0 selects the gray border; without one, the white border is
            // used.
            if (idColor > 0) {
                lnContainer.setBackgroundResource(R.drawable.boder_gray);
            } else {
                lnContainer.setBackgroundResource(R.drawable.boder_white);
            }
            a.recycle();


            edtSearch.addTextChangedListener(textWatcher);
            clearButton.setOnClickListener(new ClearSearchClickListener(this));
            edtSearch.setOnEditorActionListener(editorActionListener);
            invalidate();

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEdittextSearch  init");
        }
    }

    /**
     * thực hiện action tìm kiếm
     */
    public void searchAction() {
        try {

            if (searchTimer != null) {
                searchTimer.cancel();
            }
            // The keyword is captured now, so the delayed task uses the text as it was when
            // scheduled. Example: typing "a" then "b" within 500 ms cancels the "a" timer, and
            // only searchChange("ab") fires, 500 ms after "b".
            searchKeyword = edtSearch.getText() != null ? edtSearch.getText().toString().trim() : "";
            final Timer timer = new Timer(); // At this line a new Thread will be created
            searchTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    excuteSearch();
                    // Each java.util.Timer owns a thread; cancelling after the single run lets
                    // that thread end.
                    timer.cancel();
                }
// delay in milliseconds
            }, 500);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch searchAction");
        }
    }

    /**
     * Thực hiện tìm kiếm
     */
    private void excuteSearch() {
        try {
            String keyWord = searchKeyword;
            // An empty keyword, for instance after the field is cleared, calls clearSearch instead
            // of searchChange.
            if (keyWord != null && keyWord.length() > 0) {
                if (searchResponse != null) {
                    searchResponse.searchChange(keyWord);
                }
            } else if (searchResponse != null) {
                searchResponse.clearSearch();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch excuteSearch");
        }

    }

    public void setHintText(String hintString) {
        if (edtSearch != null) {
            edtSearch.setHint(hintString);
        }
    }


    public void setISearchReponse(ISearchReponse iSearchReponse) {
        searchResponse = iSearchReponse;
    }

    /**
     * Setting text goes through the text watcher, so it schedules a search unless suppressSearch
     * is true.
     */
    public void setText(String value) {
        if (edtSearch != null) {
            edtSearch.setText(value);
        }
    }

    /**
     * interface dùng để callback khi thực hiện tìm kiếm
     */
    public interface ISearchReponse {
        void searchChange(String keyWord);

        void clearSearch();

    }
}
