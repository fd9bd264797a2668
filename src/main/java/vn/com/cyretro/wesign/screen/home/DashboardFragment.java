/*
 * Drives the home dashboard list. At setup it binds the header views, creates the presenter and
 * puts three shared item objects (counts, recent documents, quick setup) into the list the adapter
 * was given. It then loads data on pull-to-refresh or when a back-to-main bus event arrives. Each
 * load fills one reused document query and asks the presenter for recent documents, totals and the
 * rating-icon check; the success and fail methods stop the spinner, update the shared items in
 * place and queue a redraw on the list view. Files picked from a picker come back through
 * onActivityResult, are copied locally or merged into a PDF, and open the add-file screen with
 * that path. Row taps arrive through the dashboard callback and either start a screen directly or
 * post a bus event asking for the documents tab.
 */
package vn.com.cyretro.wesign.screen.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddDocumentOptionListener;
import unnamed.DashboardItemRefreshTask;
import unnamed.DashboardNpsClickListener;
import unnamed.RecentDocSuccessRunnable;
import unnamed.DashboardNumbersUpdater;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.event.SubmitAndCancelSurveyEvent;
import vn.com.cyretro.wesign.network.model.QuickSetupItem;
import vn.com.cyretro.wesign.network.model.RecentDocumentItem;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.DashboardNumberItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/**
 * Dashboard
 */
public class DashboardFragment extends BaseListFragment<IBaseItem, DashboardPresenter> implements IDashboardView,
        ICallbackDashboard {

    public SwipeRefreshLayout swipeRefresh;
    public TextView nameText;
    public TextView avatarText;
    public ImageView avatarImage;
    public ProgressBar progressBar;

    /**
     * Local path of the last file picked or built for upload; every successful branch of
     * onActivityResult sets it just before opening the add-file screen with it.
     */
    public String pendingFilePath;
    /**
     * Marks that the rating tooltip is still owed; checkShowTooltipNPS clears it only when it
     * actually shows the tooltip, so a request made while another tab is focused survives until a
     * later check.
     */
    public boolean pendingNpsTooltip;

    /**
     * Created once and reused by every load; excuteLoadData resets the filters it depends on
     * before each request, so values from an earlier load are overwritten rather than combined.
     */
    public DocumentParam documentParam;
    public List<Integer> statusList;
    /**
     * Backing list handed to the adapter; getAdapter replaces it with a new empty list, so the
     * three dashboard items must be added after the adapter is built.
     */
    public List<IBaseItem> items;

    /**
     * These three objects are the same instances held in items; callbacks change their fields and
     * then request a redraw instead of swapping list entries, so the adapter keeps pointing at
     * live data.
     */
    public DashboardNumberItem numberItem;
    public RecentDocumentItem recentDocumentItem;
    public QuickSetupItem quickSetupItem;
    public ImageView ratingImage;
    public final static int DEFAULT_CODE = 0;

    /**
     * tạo mới instance
     *
     * @return instance of DashboardFragment
     */
    public static DashboardFragment newInstance() {
        // An empty Bundle is attached so getArguments() returns a bundle rather than null.
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Khởi tạo các thành phần của view
     *
     * @param view
     */
    @Override
    public void fragmentGettingStarted(View view) {
        try {
            swipeRefresh = view.findViewById(vn.com.cyretro.wesign.R.id.swipeRefresh);
            nameText = view.findViewById(vn.com.cyretro.wesign.R.id.tvName);
            avatarText = view.findViewById(vn.com.cyretro.wesign.R.id.tvAvatar);
            avatarImage = view.findViewById(vn.com.cyretro.wesign.R.id.ivAvatar);
            progressBar = view.findViewById(vn.com.cyretro.wesign.R.id.progressBar);
            ratingImage = view.findViewById(vn.com.cyretro.wesign.R.id.ivRating);

            // Query and status list are built once here; every later load only refills them.
            documentParam = new DocumentParam();
            statusList = new ArrayList<>();

            numberItem = new DashboardNumberItem();
            recentDocumentItem = new RecentDocumentItem();
            quickSetupItem = new QuickSetupItem();
            // The presenter field is assigned here, and excuteLoadData calls through it, so setup
            // must run before the first load.
            this.presenter = new DashboardPresenter(this);
            // khởi tạo gớp du lieu cho recycleView
            items.add(numberItem);
            items.add(recentDocumentItem);
            items.add(quickSetupItem);
            loadAvatar();
            // Pull-to-refresh reruns the whole load, including the rating-icon check.
            swipeRefresh.setOnRefreshListener(this::excuteLoadData);
            // set su kien click vao icon danh gia
            ratingImage.setOnClickListener(new DashboardNpsClickListener(this));
        } catch (Exception ex) {
            // A failure hands the exception to the common handler; steps after the failing one are
            // skipped, so later views may stay unbound.
            MISACommon.handleException(ex, " fragmentGettingStarted");
        }
    }

    /**
     * Tải danh sách tài liệu gần đây và số lượng tài liệu
     */
    @Override
    public void excuteLoadData() {
        try {
            // Loads started by code, such as the bus event, turn the spinner on here; a user pull
            // has already turned it on.
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            // Cleared first so repeated loads do not pile up duplicate statuses in the list the
            // query holds.
            this.statusList.clear();
            this.statusList.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
            this.statusList.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
            this.statusList.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
            this.statusList.add(CommonEnum.DocumentStatus.CANCEL.getValue());

            // Documents the user takes part in rather than only owns, outside the trash, with no
            // expiry window and an empty keyword.
            this.documentParam.setMine(false);
            this.documentParam.setTrash(false);
            this.documentParam.setParticipated(true);
            this.documentParam.setFromExpiredDate(null);
            this.documentParam.setToExpiredDate(null);
            // First page with a limit of 3, because the dashboard shows only the latest three
            // recent documents.
            this.documentParam.setPageNumber(1);
            this.documentParam.setKeyword("");
            this.documentParam.setLimit(3);
            this.documentParam.setListStatus(this.statusList);

            // Three separate requests whose results come back through separate callbacks in any
            // order; the spinner is stopped by either recent-document callback or by a totals
            // failure, not by a totals success.
            this.presenter.getListRecentDoc(this.documentParam);
            this.presenter.getTotalDoc();
            this.presenter.checkShowIconRating();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " excuteLoadData");
        }
    }

    /**
     * riêng listview cho dashboard
     *
     * @return
     */
    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        // A new items list is created for each adapter, and the adapter receives that same list
        // object.
        DashboardAdapter adapter = new DashboardAdapter(getActivity(), this);
        items = new ArrayList<>();
        adapter.setData(items);
        return adapter;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public DashboardPresenter getPresenter() {
        return null;
    }


    /**
     * hiển thị form chi tiết
     *
     * @param object
     * @param position
     */
    @Override
    public void showFormDetail(IBaseItem object, int position) {

    }


    /**
     * Xử lý khi lấy danh sách tài liệu gần đây thất bại
     */
    @Override
    public void getListRecentDocFail() {
        try {
            swipeRefresh.setRefreshing(false);
            // The row stops showing its loading state but keeps the list it already had; the
            // redraw is posted to the list view so it runs on the UI thread after any layout in
            // progress.
            this.recentDocumentItem.setLoading(false);
            this.rcvData.post(new DashboardItemRefreshTask(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getListRecentDocFail");
        }
    }

    /**
     * Load data len dashboard
     *
     * @param recentDocumentItem
     */
    @Override
    public void getListRecentDocSuccess(RecentDocumentItem recentDocumentItem) {
        try {
            swipeRefresh.setRefreshing(false);
            this.recentDocumentItem.setLoading(false);
            // A null result keeps the previous documents; only the inner list is copied across, so
            // the shared item object in items stays the same.
            if (recentDocumentItem != null) {
                this.recentDocumentItem.setRecentDocumentList(recentDocumentItem.getRecentDocumentList());
            }
            this.rcvData.post(new RecentDocSuccessRunnable(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getListDocSuccess");
        }
    }


    /**
     * Load data những tài liệu đang chờ
     *
     * @param total
     */
    @Override
    public void getTotalDocSuccess(MISAWSFileManagementDashboadNumberDto total) {
        try {
            // With no attached activity the numbers are dropped; otherwise the update runs on the
            // UI thread, where view changes must happen.
            if (getActivity() != null) {
                this.getActivity().runOnUiThread(new DashboardNumbersUpdater(this, total));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getTotalDocSuccess");
        }
    }

    /**
     * Xử lý khi lấy tổng số tài liệu thất bại
     */
    @Override
    public void getTotalDocFail() {
        // Only the spinner is stopped; the counts row keeps whatever numbers it showed before.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; the request code tells which picker returned: 1000 for the
        // in-app file list, 1111 for a single picked file, 1112 for several images.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:// select file
                    // The picker already returns a local path, so it is stored and opened without
                    // copying.
                    startAddFileActivity(pendingFilePath = data.getStringExtra(AddFileListFragment.PATH_FILE));
                    break;
                case 1111: {
                    // chọn ảnh hoặc tệp
                    Uri uri = data.getData();
                    // The extension is compared without regard to case, so a name like "A.JPG" is
                    // also converted.
                    String fileName = MISACommon.getFileName(getContext(), uri);
                    if (fileName != null && (fileName.toLowerCase(Locale.ROOT).endsWith(".jpg") || fileName.toLowerCase(Locale.ROOT).endsWith(".jpeg") || fileName.toLowerCase(Locale.ROOT).endsWith(".png"))) {
                        byte[] bytes = MISACommon.convertFileToByte(getContext(), uri);
                        // The stamp has the form yyyyMMdd_HHmmss, eight date digits, an underscore
                        // and six time digits, so names from the same second collide.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        Date now = new Date();
                        String dateString = dateFormat.format(now);
                        // The copy is always named with .jpg, even when the picked file was a PNG,
                        // and is then wrapped as the single page of a PDF.
                        String pathSaved = MISACommon.saveFile(bytes, "/IMG_" + dateString + ".jpg", "UPLOAD");

                        // The PDF reuses the image's stamp, giving a name of the form
                        // scan-label_stamp, where the label comes from the scan string resource.
                        String nameFilePdf = String.format("%s_%s", this.getContext().getString(R.string.scan), dateString);
                        ArrayList<String> arrList = new ArrayList<>();
                        arrList.add(pathSaved);
                        pendingFilePath = MISACommon.createPDF(arrList, nameFilePdf, "UPLOAD");
                    } else {
                        byte[] bytes = MISACommon.convertFileToByte(getContext(), uri);
                        // Non-image files are copied under their original name and opened as they
                        // are, without PDF conversion.
                        pendingFilePath = MISACommon.saveFile(bytes, fileName, "UPLOAD");
                    }
                    startAddFileActivity(pendingFilePath);
                }
                break;
                case 1112: {
                    // ghép các ảnh thành tệp PDF
                    ArrayList<String> listPathFile = MISACommon.handlerResultPickFile(data);
                    // With nothing picked, a generic error toast is shown and the method returns
                    // without opening the add-file screen.
                    if (listPathFile.size() == 0) {
                        MISACommon.showToastErrorMessage(this.getContext(), this.getContext().getString(R.string.err_default));
                        return;
                    }
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    Date now = new Date();
                    String dateString = dateFormat.format(now);
                    String nameFilePdf = String.format("%s_%s", this.getContext().getString(R.string.scan), dateString);
                    // All picked images become pages of one PDF, named with the same scan-label
                    // and timestamp pattern as the single-image case.
                    pendingFilePath = MISACommon.createPDF(listPathFile, nameFilePdf, "UPLOAD");
                    startAddFileActivity(pendingFilePath);
                }
                break;
            }
        }
    }

    /**
     * load avatar, họ tên
     */
    public final void loadAvatar() {
        try {
            // With no cached user, none of the header views are changed.
            UserAppInfo userAppInfo = MISACommon.getUserInfoInCache();
            if (userAppInfo != null) {
                // Visibility depends on userName while the text shown is name, so a user with a
                // userName but no name shows an empty visible label.
                if (userAppInfo.userName != null) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(userAppInfo.name);
                } else {
                    nameText.setVisibility(View.GONE);
                }
                // The progress bar is hidden before the image request starts, and both Glide
                // callbacks hide it again.
                progressBar.setVisibility(View.GONE);
                // The suffix begins with '&', so it extends a query string already present in the
                // avatar URL; the string is built even when avatar is empty but used only when it
                // is not.
                String urlAvatar = String.format("%s%s", userAppInfo.avatar, "&width=150&height=150");
                if (!TextUtils.isEmpty(userAppInfo.avatar)) {
                    avatarText.setVisibility(View.GONE);
                    avatarImage.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).asBitmap().load(Uri.parse(urlAvatar)).listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // Returning false in both callbacks lets Glide go on and put the
                            // image, or its error handling, into avatarImage; the listener only
                            // hides the progress bar.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(avatarImage);
                } else {
                    // Without an avatar URL, initials from the name are shown in place of the
                    // image.
                    avatarText.setVisibility(View.VISIBLE);
                    avatarImage.setVisibility(View.GONE);
                    if (userAppInfo.name != null) {
                        String avatarName = MISACommon.getAvataName(userAppInfo.name);
                        avatarText.setText(avatarName);
                        // The cast expects the background's current drawable to be a
                        // GradientDrawable; it is given a random fully opaque colour, each channel
                        // 0 to 255, so the colour changes on every load.
                        GradientDrawable background = (GradientDrawable) avatarText.getBackground().getCurrent();
                        Random random = new Random();
                        background.setColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " loadAvatar");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * chuyển người dùng đến phần cài đặt chữ ký
     */
    @Override
    public void quickSetupSignature() {
        try {
            Intent intent = new Intent(getActivity(), SignatureSettingActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " quickSetupSignature");
        }
    }

    /**
     * bắt đầu tải tài liệu của hệ thống
     */
    @Override
    public void startUploadDocument() {
        try {
            // The loading dialog covers the licence check, and both outcomes hide it.
            showDiloagLoading();
            MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT,
                    new ICallbackCheckLicense() {
                        @Override
                        public void continuedUse() {
                            hideDialogLoading();
                            // mở bottom sheet
                            try {
                                // The sheet offers camera, picture and document options in three
                                // columns, and the choice goes to a listener built with this
                                // fragment.
                                BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
                                baseBottomSheet.setViewDetailListener(new AddDocumentOptionListener(DashboardFragment.this));
                                ArrayList<BottomsheetItem> dataList = new ArrayList<>();
                                dataList.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, DashboardFragment.this.getContext()));
                                dataList.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, DashboardFragment.this.getContext()));
                                dataList.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, DashboardFragment.this.getContext()));

                                baseBottomSheet.setListData(dataList);
                                baseBottomSheet.setTitle(DashboardFragment.this.getString(R.string.add_document));
                                baseBottomSheet.setShowbuttonAdd(false);
                                baseBottomSheet.setShowbuttonClose(true);
                                baseBottomSheet.setSpanColum(3);
                                // Shown through the child fragment manager, so the sheet belongs
                                // to this fragment.
                                baseBottomSheet.show(DashboardFragment.this.getChildFragmentManager(), "BaseBottomSheet");
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " showBottomSheetAddFile");
                            }
                        }

                        @Override
                        public void stopUsing() {
                            hideDialogLoading();
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragment startUploadDocument");
        }
    }

    /**
     * bắt đầu activity add file
     *
     * @param path
     */
    public void startAddFileActivity(String path) {
        try {
            Intent intent = new Intent(this.getContext(), AddFileActivity.class);
            // The path goes under the same PATH_FILE key that request 1000 reads its result from.
            intent.putExtra(AddFileListFragment.PATH_FILE, path);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity startAddFileActivity");
        }
    }

    /**
     * hàm thiết lập tính năng thông báo
     */
    @Override
    public void quickSetupNotifi() {
        // Notification setup only shows a success-style toast with the in-development message.
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_in_development));
    }

    /**
     * hàm thiết lập tính năng bảo mật
     */
    @Override
    public void quickSetupSecurity() {
        // Security setup shows the same in-development toast.
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_in_development));
    }

    /**
     * hàm click item trên giao diện
     *
     * @param documentResponse
     */
    @Override
    public void onClickItem(DocumentResponse documentResponse) {
        try {
            // A null document is ignored; otherwise its id is passed as a string under
            // "document_id".
            if (documentResponse != null) {
                Intent intent = new Intent(getContext(), DetailDocumentActivity.class);
                intent.putExtra("document_id", documentResponse.getId().toString());
                startActivity(intent);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " onClickItem");
        }
    }

    /**
     * hàm click những cái đang chờ ký
     */
    @Override
    public void onClickWaitForOthersSign() {
        // Each of the three click handlers only picks a menu type; gotoDocumentList does the rest.
        gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_OTHERS_SIGN.getValue());
    }

    /**
     * hàm click những cái đang chờ tôi ký
     */
    @Override
    public void onClickWaitForMeSign() {
        gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue());
    }

    /**
     * hàm xem thêm
     */
    @Override
    public void onClickViewMore() {
        gotoDocumentList(CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue());
    }

    /**
     * Asks for the Docs tab with the view-more flag and chosen menu type through a bus event; this
     * fragment also subscribes to that event, so while registered the post also reloads the
     * dashboard.
     */
    public final void gotoDocumentList(int menuType) {
        try {
            EventBackToMain eb = new EventBackToMain();
            eb.setTabIndex("Docs");
            eb.setViewMoreDashboard(true);
            eb.setMenuTypeSelected(menuType);
            EventBus.getDefault().post(eb);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " gotoDocumentList");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventBackToMain event) {
        // Any non-null EventBackToMain triggers a full reload, whatever its tab or menu fields.
        if (event != null) {
            try {
                excuteLoadData();
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onEventBack");
            }
        }
    }

    /**
     * sự kiện huỷ bỏ khảo sát và tham gia khảo sát
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateViewRatingEvent(SubmitAndCancelSurveyEvent event) {
        try {
            // An event with isShow false hides the icon; when shown, the tooltip is attempted now
            // only if tab index 0 is focused, otherwise the pending flag waits for a later check.
            if (event != null && event.isShow()) {
                ratingImage.setVisibility(View.VISIBLE);
                if (MainActivity.indexFocus == 0) {
                    pendingNpsTooltip = true;
                    checkShowTooltipNPS();
                } else {
                    pendingNpsTooltip = true;
                }
            } else {
                ratingImage.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragment updateRowFeedBackEvent");
        }
    }

    /**
     * Kiểm tra xem có nên hiển thị tooltip không
     */
    public void checkShowTooltipNPS() {
        try {
            // The flag is cleared before showing, so repeated calls cannot stack tooltips; while
            // the icon is hidden nothing happens and the flag stays set.
            if (pendingNpsTooltip && ratingImage.getVisibility() == View.VISIBLE) {
                pendingNpsTooltip = false;
                MISACommon.showTooltipNPS(getActivity(), ratingImage,
                        getActivity().getString(R.string.ratting_again_in_hear), Gravity.BOTTOM);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DashboardContainerFragment checkShowTooltipNPS");
        }
    }

    /**
     * hiển thị hoặc ẩn icon đánh giá NPS
     *
     * @param isShowIconRating
     */
    @Override
    public void checkShowNPSSuccess(boolean isShowIconRating) {
        try {
            // The rating-icon check started in excuteLoadData reports here.
            if (isShowIconRating) {
                ratingImage.setVisibility(View.VISIBLE);
            } else {
                ratingImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "OtherFragment checkShowNPSSuccess");
        }
    }
}
