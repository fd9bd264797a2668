/*
 * Shows a bottom sheet with a close icon, a "see more" link and a login link, built in setupDialog
 * and opened fully expanded. Close only dismisses. See more dismisses and then opens
 * MISAConstant.URL_WEBSITE_ESIGN through the held activity. Login dismisses and then calls
 * connectESign on the callback. The two-argument constructor supplies the activity and callback;
 * after the system rebuilds the sheet through the empty constructor, onAttach recovers only the
 * activity. Any exception during setup goes to MISACommon.handleException and is not rethrown.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;

public class BottomHelpESign extends BottomSheetDialogFragment {

    public ImageView closeImage;
    public TextView seeMore;
    public TextView loginOtherAccount;
    public Activity activity;
    public ICallbackHelpESign callback;

    public BottomHelpESign() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity passed to the constructor takes priority; the context is used only when the
        // field is still null, which is the case after the empty constructor.
        if (this.activity == null && context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public BottomHelpESign(Activity activity, ICallbackHelpESign callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        try {
            // layout bottom
            @SuppressLint("InflateParams")
            View contentView = View.inflate(getContext(), R.layout.dialog_warning_esign, null);
            dialog.setContentView(contentView);
            closeImage = contentView.findViewById(R.id.imgCloseHelpESign);
            seeMore = contentView.findViewById(R.id.tvSeeMore);
            loginOtherAccount = contentView.findViewById(R.id.tvLoginOtherAccount);

            // dialog bottomsheet xổ ra ngay khi hiển thị
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    ((View) contentView.getParent()).getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The screen height is read from getActivity(), while the see-more handler uses the
            // activity field; both refer to the hosting activity once attached.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // khởi tạo behavior
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            // Setting the peek height to the full display height means a drag down to the peek
            // state still shows the sheet at full height, e.g. 1920 px on a 1080x1920 display.
            if (behavior instanceof BottomSheetBehavior) {
                // mở rộng ra toàn màn hình
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                ((BottomSheetBehavior) behavior).setPeekHeight(displayMetrics.heightPixels);
            }

            // bắt sự kiện xử lý click của button hủy
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss cái dialog này đi
                    dismiss();
                }
            });

            // click vào link xem thêm
            seeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first closes the sheet before the website is opened over the app.
                    dismiss();
                    MISACommon.toWebsite(activity, MISAConstant.URL_WEBSITE_ESIGN);
                }
            });

            // click vào link đăng nhập tài khoản
            loginOtherAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // The callback is null when the sheet was rebuilt through the empty
                    // constructor, so the tap then only dismisses.
                    if (callback != null) {
                        callback.connectESign();
                    }
                }
            });


        } catch (Exception e) {
            // Setup errors are reported rather than crashing, so the sheet may show with some
            // listeners not wired.
            MISACommon.handleException(e, " initView");
        }
    }

    /**
     * Implemented by the host to react to the login link.
     */
    public interface ICallbackHelpESign {
        void connectESign();
    }
}
