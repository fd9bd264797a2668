/*
 * Empty-state panel showing an image, a message and an optional action text for a numbered list
 * type. initDefault inflates customview_no_data and attaches the action click listener.
 * updateViewNoData picks the image, message and action visibility for a type and remembers that
 * type, which the click passes to the ICallbackViewNoData given to setCallbackViewNoData.
 * setActionValue can replace the action label.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.ICallbackViewNoData;

public class CustomViewNoData extends LinearLayout {
    public TextView tvContent, ctvAction;
    public ImageView ivNoData;
    /**
     * Last type passed to updateViewNoData; it is the value sent to the callback when the action
     * text is clicked.
     */
    public int noDataType;
    public Context context;
    public ICallbackViewNoData callbackViewNoData;

    public CustomViewNoData(@NonNull Context context) {
        // This constructor does not run initDefault, so nothing is inflated and the child view
        // fields and context stay null.
        super(context);
    }

    public void initDefault(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        try {
            this.context = context;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.customview_no_data, this, true);
            tvContent = findViewById(R.id.tvContent);
            ctvAction = findViewById(R.id.ctvAction);
            ivNoData = findViewById(R.id.ivNoData);
            // The listener reads callbackViewNoData and noDataType at click time, so the callback
            // may be set after construction and the latest type is the one reported; with no
            // callback the click does nothing.
            ctvAction.setOnClickListener(v -> {
                if(callbackViewNoData != null) {
                    callbackViewNoData.clickTextViewNoData(noDataType);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomTexView initDefault");
        }
    }


    public CustomViewNoData(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefault(context, attrs);
    }

    public CustomViewNoData(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefault(context, attrs);
    }

    public CustomViewNoData(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefault(context, attrs);
    }

    public void setCallbackViewNoData(ICallbackViewNoData callbackViewNoData) {
        this.callbackViewNoData = callbackViewNoData;
    }

    public void setActionValue(String actionValue) {
        try {
            // Null or empty labels are ignored and the current text stays.
            if (!TextUtils.isEmpty(actionValue)) {
                ctvAction.setText(actionValue);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " setActionValue");
        }
    }

    public void updateViewNoData(int typeValue) {
        try {
            // Stored before the switch, so a value with no case, such as 10, still becomes the
            // type sent on click while the image and text stay as they were.
            noDataType = typeValue;
            switch (typeValue) {
                case 0:
                    ivNoData.setImageResource(R.drawable.ic_mailbox);
                    tvContent.setText(context.getString(R.string.no_documents_to));
                    ctvAction.setVisibility(GONE);
                    break;
                case 1:
                    ivNoData.setImageResource(R.drawable.ic_sent);
                    tvContent.setText(context.getString(R.string.no_documents_sent));
                    // Types 1, 2 and 7 show the action only when
                    // MISACommon.checkAdminOrAddDocument() returns true.
                    if (MISACommon.checkAdminOrAddDocument()) {
                        ctvAction.setVisibility(VISIBLE);
                    } else {
                        ctvAction.setVisibility(GONE);
                    }
                    break;
                case 2:
                    ivNoData.setImageResource(R.drawable.ic_draft_v2);
                    tvContent.setText(context.getString(R.string.no_draft));
                    if (MISACommon.checkAdminOrAddDocument()) {
                        ctvAction.setVisibility(VISIBLE);
                    } else {
                        ctvAction.setVisibility(GONE);
                    }
                    break;
                case 3:
                    ivNoData.setImageResource(R.drawable.ic_recycle_bin_v2);
                    tvContent.setText(context.getString(R.string.no_recycle_bin));
                    ctvAction.setVisibility(GONE);
                    break;
                case 4:
                    ivNoData.setImageResource(R.drawable.ic_pen);
                    tvContent.setText(context.getString(R.string.no_documents_waiting_for_me_sign));
                    ctvAction.setVisibility(GONE);
                    break;
                case 5:
                    ivNoData.setImageResource(R.drawable.ic_many_people);
                    tvContent.setText(context.getString(R.string.no_documents_waiting_for_others_sign));
                    ctvAction.setVisibility(VISIBLE);
                    ctvAction.setVisibility(GONE);
                    break;
                case 6:
                    ivNoData.setImageResource(R.drawable.ic_clock);
                    tvContent.setText(context.getString(R.string.no_documents_expire));
                    ctvAction.setVisibility(GONE);
                    break;
                case 7:
                    ivNoData.setImageResource(R.drawable.ic_check_green);
                    tvContent.setText(context.getString(R.string.no_documents_complete));
                    if (MISACommon.checkAdminOrAddDocument()) {
                        ctvAction.setVisibility(VISIBLE);
                    } else {
                        ctvAction.setVisibility(GONE);
                    }
                    break;
                case 8:
                    // Types 8 and 9 always show the action.
                    ivNoData.setImageResource(R.drawable.ic_img_signature);
                    tvContent.setText(context.getString(R.string.signature_empty));
                    ctvAction.setVisibility(VISIBLE);
                    break;
                case 9:
                    ivNoData.setImageResource(R.drawable.img_no_my_document);
                    // The message string is parsed as HTML, so its markup is shown as styled text.
                    tvContent.setText(Html.fromHtml(context.getString(R.string.no_my_document)));
                    ctvAction.setVisibility(VISIBLE);
                    // Type 9 replaces the action label with delete_filter; no other case sets the
                    // label, so it stays if the view later switches to another type with a visible
                    // action.
                    ctvAction.setText(context.getString(R.string.delete_filter));
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " setNoDataImage");
        }
    }
}
