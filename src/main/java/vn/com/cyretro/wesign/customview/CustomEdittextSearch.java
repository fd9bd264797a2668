/*
 * Debounces a search box: each edit cancels any pending search, and afterTextChanged schedules a
 * new one 500 ms later on a java.util.Timer. The text is captured on the UI thread into
 * pendingSearchText. When the timer fires, excuteSearch passes the trimmed keyword to
 * ISearchReponse.searchChange, or calls clearSearch for blank text. Those callbacks run on the
 * Timer's own thread, not the UI thread, so implementations must post any view work back to the
 * main thread. The clear icon empties the field, which goes through the same delay and ends in
 * clearSearch.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.SearchEditorActionListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomEdittextSearch extends LinearLayout {
    public static final int defaultValue = 0;
    public EditText edtSearch;
    public ISearchReponse searchResponse;
    /**
     * The latest timer. Cancelling it drops a search that has not started, but one already running
     * still finishes.
     */
    public Timer searchTimer;
    public ImageView clearIcon;
    /**
     * Written on the UI thread in searchAction and read on the timer thread in excuteSearch;
     * volatile makes the latest write visible there.
     */
    private volatile String pendingSearchText;

    public TextView.OnEditorActionListener onEditorActionListener = new SearchEditorActionListener(this);

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                searchAction();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomEdittextSearch  afterTextChanged");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke cancels the pending search, so typing p, d, f less than 500 ms apart
            // runs one search, for "pdf", 500 ms after the last key.
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            if (edtSearch.getText() != null && edtSearch.getText().toString().trim().length() > 0) {
                clearIcon.setVisibility(VISIBLE);
            } else
                clearIcon.setVisibility(GONE);
        }
    };

    public interface ISearchReponse {
        void searchChange(String keyWord);

        void clearSearch();
    }

    /**
     * set sự kiện tìm kiếm
     */
    public void setISearchReponse(ISearchReponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    /**
     * This is the only constructor.
     */
    public CustomEdittextSearch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.custom_edit_search, this, true);
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomEditTextSearch,
                    0, 0);
            edtSearch = (EditText) findViewById(R.id.edtSearch);
            clearIcon = (ImageView) findViewById(R.id.ivClear);
            ImageView icSearch = (ImageView) findViewById(R.id.icSearch);
            LinearLayout lnContainer = (LinearLayout) findViewById(R.id.lnContainer);
            // The default false shows the search icon; true hides it.
            boolean isEnableSearch = ta.getBoolean(2, false);
            if (!isEnableSearch) {
                icSearch.setVisibility(VISIBLE);
            } else {
                icSearch.setVisibility(GONE);
            }


            // Only the presence of a resource counts: any id above zero selects boder_gray,
            // otherwise boder_white, and the given resource itself is never applied. Recycling
            // first is fine because the id has already been read.
            int background = ta.getResourceId(0, -1);
            ta.recycle();
            if (background > 0) {
                lnContainer.setBackgroundResource(R.drawable.boder_gray);
            } else lnContainer.setBackgroundResource(R.drawable.boder_white);
            edtSearch.addTextChangedListener(searchTextWatcher);
            // Setting "" runs the watcher, which hides the icon and, after the delay, calls
            // clearSearch.
            clearIcon.setOnClickListener(v -> edtSearch.setText(""));
            edtSearch.setOnEditorActionListener(onEditorActionListener);

            invalidate();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch  init");

        }
    }

    /**
     * The null check covers a constructor that failed before edtSearch was found. Setting text
     * also schedules a search through the watcher.
     */
    public void setText(String text) {
        if (edtSearch != null) {
            edtSearch.setText(text);
        }
    }

    public void setHintText(String text) {
        if (edtSearch != null) {
            edtSearch.setHint(text);
        }
    }

    /**
     * Replaces any pending timer with a new one. Each Timer has its own thread, and the task ends
     * it by cancelling its timer after the search runs.
     */
    public void searchAction() {
        try {
            if (searchTimer != null) {
                searchTimer.cancel();
            }
            final Timer timer = new Timer();
            searchTimer = timer;
            pendingSearchText = edtSearch.getText() != null ? edtSearch.getText().toString() : null;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    excuteSearch();
                    timer.cancel();
                }
            }, 500);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch searchAction");
        }
    }

    /**
     * Thực thi chức năng tìm kiếm
     */
    private void excuteSearch() {
        try {
            // Blank or whitespace-only text calls clearSearch; otherwise the trimmed keyword is
            // passed, so "  pdf " becomes "pdf". The text is the one captured on the UI thread
            // when the search was scheduled.
            String text = pendingSearchText;
            if (text != null && text.trim().length() > 0) {
                // searchResponse is read when the timer fires, so a listener set during the 500 ms
                // delay still receives this search; with no listener the result is dropped.
                if (searchResponse != null) {
                    searchResponse.searchChange(text.trim());
                }
            } else if (searchResponse != null) {
                searchResponse.clearSearch();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch excuteSearch");
        }
    }

}
