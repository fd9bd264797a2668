/*
 * Shows paged document lists for one of eight menu categories held in menuTypeSelected. It also
 * offers keyword search, cached recent keywords, and a per-category filter stored in MISACache as
 * JSON. Loads run through excuteLoadData: setupRequestParam builds a DocumentParam from the
 * category, keyword and page, the presenter is asked, and its replies arrive in getDocsSuccess or
 * getDocsFail and are posted to the UI thread. Row actions check network or license, show the
 * loading dialog, call the presenter and hear back through onSuccess and onFail. Storage actions
 * park their document in pendingDownloadDocument until a permission request resolves.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import unnamed.DocumentDownloadCallback;
import unnamed.SearchEditorActionListener2;
import unnamed.DocumentListErrorTask;
import unnamed.FilterClickListener;
import unnamed.DocumentDetailFailRunnable;
import unnamed.CancelSearchClickListener;
import unnamed.DocumentListLoadRunnable;
import unnamed.PermissionRetryPositiveListener;
import unnamed.DocumentActionTask;
import unnamed.PermissionSettingsPositiveListener;
import unnamed.DocumentCountCallback;
import unnamed.ViewDetailListener;
import unnamed.DocumentListScrollListener;
import unnamed.ShowProcessSheetClickListener;
import unnamed.UnzipCallback;
import unnamed.SearchFakeClickListener;
import unnamed.LoadMoreScrollListener;
import unnamed.ToolbarClickListener;
import unnamed.PermissionAlertCancelListener;
import unnamed.FetchDocumentDetailTask;
import unnamed.DocumentDetailSuccessRunnable;
import unnamed.DocumentListLimitFunction;
import unnamed.PermissionSettingsCancelListener;
import unnamed.DocumentMenuClickListener;
import unnamed.SearchTextChangedRunnable;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.customview.CustomSearchBolder;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.CustomViewNoData;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.DocumentFilter;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentAssignSuccessActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.action.BottomSheetDownloadDocument;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.DialogSignOrAssignSuccess;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.util.unzip.WZip;
import vn.com.cyretro.wesign.widget.RowMenuCustom;

/**
 * Document list fragment.
 *
 */
public class DocumentListFragment extends BaseListFragment<DocumentResponse, DocumentListPresenter> implements IDocumentListView, DocumentAdapter.ICallbackItem, DialogSignOrAssignSuccess.IClickAction, ICallbackViewNoData, RecentSearchAdapter.ItemClickListener {

	public static int LIMIT_PAGE = 30;
	/**
	 * Cap on stored recent keywords. removeKeywordFromRecent drops the last entry when a new
	 * keyword would exceed it, and addToRecentSearch only inserts while the list is below it.
	 */
	public static int LIMIT_RECENT_LIST = 10;
	@BindView(R.id.progressBar)
	public ProgressBar progressBar;
	@BindView(R.id.edtSearch)
	public CustomSearchBolder edtSearch;
	@BindView(R.id.rlLeftToolbar)
	public RelativeLayout rlLeftToolbar;
	@BindView(R.id.rnRight)
	public RelativeLayout rnRight;
	@BindView(R.id.tvCenterToolbar)
	public CustomTexView tvCenterToolbars;
	@BindView(R.id.lnNoResult)
	public LinearLayout lnNoResult;
	@BindView(R.id.ctvNoDocuments)
	public CustomViewNoData ctvNoDocuments;
	@BindView(R.id.ctvCancelSearch)
	public CustomTexView ctvCancelSearch;
	@BindView(R.id.lnSearch)
	public View lnSearch;
	@BindView(R.id.llToolbar)
	public LinearLayout llToolbar;
	@BindView(R.id.ctvProcessDocument)
	public CustomTexView ctvProcessDocument;
	@BindView(R.id.llTitle)
	public LinearLayout llTitle;
	@BindView(R.id.ivFilter)
	public ImageView ivFilter;
	@BindView(R.id.vFilterSeparator)
	public View vFilterSeparator;
	@BindView(R.id.lnRecentSearch)
	public LinearLayout lnRecentSearch;
	@BindView(R.id.tvTileRecentSearch)
	public CustomTexView tvTileRecentSearch;
	@BindView(R.id.rcvRecentSearch)
	public RecyclerView rcvRecentSearch;
	@BindView(R.id.llMenu)
	public View llMenu;
	@BindView(R.id.lnOutMenu)
	public LinearLayout lnOutMenu;
	@BindView(R.id.itemDocumentSentTo)
	public RowMenuCustom itemDocumentSentTo;
	@BindView(R.id.itemComplete)
	public RowMenuCustom itemComplete;
	@BindView(R.id.itemDraft)
	public RowMenuCustom itemDraft;
	@BindView(R.id.itemSent)
	public RowMenuCustom itemSent;
	@BindView(R.id.itemWaitingForMeSign)
	public RowMenuCustom itemWaitingForMeSign;
	@BindView(R.id.itemWaitingForOthersSign)
	public RowMenuCustom itemWaitingForOthersSign;
	@BindView(R.id.itemTrash)
	public RowMenuCustom itemTrash;
	@BindView(R.id.itemAboutToExpire)
	public RowMenuCustom itemAboutToExpire;
	@BindView(R.id.lnSearchViewFake)
	public LinearLayout lnSearchViewFake;
	@BindView(R.id.lnSearchViewMain)
	public LinearLayout lnSearchViewMain;
	@BindView(R.id.swipeRefresh)
	public SwipeRefreshLayout swipeRefresh;
	/**
	 * Tracks whether the slide-in category menu llMenu is showing. toggleMenuVisibility flips it
	 * and picks the animation and background from its old value.
	 */
	public boolean isMenuOpen = false;
	/**
	 * Xác định xem dữ liệu của list 1 có tải lại lần đầu không
	 */
	public boolean isFirstListReloading;

	/**
	 * Xác định xem dữ liệu của list 2 có tải lại lần đầu không
	 */
	public boolean isSecondListReloading;

	/**
	 * Xác định xem list đang lấy dữ liệu có phải là list 1 khong
	 */
	public boolean isFirstListActive = true;

	/**
	 * Xác định xem có dữ liệu khởi tạo lần đầu không
	 */
	public boolean isFirstPageRequest = true;

	/**
	 * trạng thái list 2
	 */
	public boolean isSecondListActive = false;

	/**
	 * Kích thước load dữ liệu
	 */
	public int pageSize = 10;

	/**
	 * Nhận biết được trang đang được load ở list 1
	 */
	public int pageNumber = 1;

	/**
	 * Nhận biết trang đang được load ở list 2
	 */
	public int secondPageNumber = 1;

	// Từ khóa tìm kiếm
	public String searchKeyword = "";

	/**
	 * Val type menu
	 */
	public int menuTypeSelected = CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue();

	/**
	 * item dang chon
	 */
	public int selectedPosition = 0;

	/**
	 * Turns on the pull-to-refresh spinner. getDocsFail and the swipe listener for the second list
	 * are the places in this class that turn it off.
	 */
	public void showRefeshing() {
		swipeRefresh.setRefreshing(true);
	}

	/**
	 * Builds a TabDocContainerFragment, not an instance of this class, with an empty argument
	 * bundle.
	 */
	public static TabDocContainerFragment newInstance() {
		Bundle args = new Bundle();
		TabDocContainerFragment fragment = new TabDocContainerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Lắng nghe thay đổi value search
	 **/
	public CustomSearchBolder.IValueChangedListener searchValueListener = new CustomSearchBolder.IValueChangedListener() {
		@Override
		public void onTextChaned(String text) {
			try {
				// Text changes reach SearchTextChangedRunnable on the UI thread only while the
				// fragment is attached and resumed. Edits that arrive while it is paused or
				// detached are dropped.
				if (getActivity() != null && isResumed()) {
					getActivity().runOnUiThread(new SearchTextChangedRunnable(DocumentListFragment.this, text));
				}
			} catch (Exception ex) {
				MISACommon.handleException (ex, " onTextChaned");
			}
		}


		// Clearing the search field triggers nothing here.
		@Override
		public void onClearValue() {
		}
	};

	/**
	 * Editor-action handler for the search text, attached in initSearchView together with the
	 * IME_ACTION_DONE option.
	 */
	public TextView.OnEditorActionListener searchEditorActionListener = new SearchEditorActionListener2(this);

	/**
	 * lắng nghe event click view
	 */
	public View.OnClickListener toolbarClickListener = new ToolbarClickListener(this);

	/**
	 * Set on ctvProcessDocument in fragmentGettingStarted.
	 */
	public View.OnClickListener processDocumentClickListener = new ShowProcessSheetClickListener(this);

	/**
	 * Two page buffers. documentList pairs with pageNumber and isFirstListReloading, and
	 * secondDocumentList with secondPageNumber and isSecondListReloading. isFirstListActive picks
	 * which pair setupRequestParam and reloadDataAfterSuccess work on.
	 */
	public List<DocumentResponse> documentList;
	public List<DocumentResponse> secondDocumentList;
	public DocumentParam documentParam;
	/**
	 * Ordered recent keyword list, newest first, persisted as JSON under CACHE_RECENT_SEARCH.
	 * recentSearchDisplayList is rebuilt from it after each change.
	 */
	public List<String> recentSearchKeywords;
	/**
	 * Status list reused across requests. setupRequestParam empties and refills it on every call,
	 * so statuses from the previous category do not carry over.
	 */
	public List<Integer> statusFilter;
	public Context context;
	public AlertDialog permissionDialog;
	/**
	 * Filter per menu category key, written whole to MISACache by cacheDocumentFilter. It stays
	 * null unless loadDocumentFilterFromCache has run.
	 */
	public HashMap<Integer, DocumentFilter> filterByMenuType;
	/**
	 * Filter applied to loads. Its type goes with every getListDoc call and to the detail screen
	 * as DOCUMENT_FILTER.
	 */
	public DocumentFilter currentFilter;
	/**
	 * Builder for the retry prompt. It is created on first use and reused by
	 * showPermissionAlertDialog, together with permissionDialog.
	 */
	public AlertDialog.Builder permissionDialogBuilder;
	public DocumentAdapter documentAdapter;
	public List<String> recentSearchDisplayList;
	public RecentSearchAdapter recentSearchAdapter;
	public LinearLayoutManager recentSearchLayoutManager;
	public boolean isListRefreshed;
	/**
	 * Path of the last file prepared for upload in onActivityResult before AddFileActivity is
	 * opened.
	 */
	public String filePath;
	/**
	 * Download-complete receiver built in onActivityCreated. onResume registers it and onPause
	 * unregisters it.
	 */
	public DetailDocumentFragment.DownloadBroadcast downloadReceiver;


	/**
	 * Moves searchKeyword to the front of the recent list and persists the list.
	 * removeKeywordFromRecent first removes an existing copy or, for a new keyword on a full list,
	 * the last entry, so the size check below then passes. With a limit of 10, ten stored keywords
	 * plus a new term leave nine, and the term is inserted at index 0 to make ten again. A term
	 * already at index 4 is removed and reinserted at index 0. An empty keyword changes nothing.
	 */
	public final void addToRecentSearch() {
		try {
			if (!TextUtils.isEmpty(searchKeyword)) {
				removeKeywordFromRecent(searchKeyword);
				if (recentSearchKeywords.size() < LIMIT_RECENT_LIST) {
					recentSearchKeywords.add(0, searchKeyword);
				}

				recentSearchDisplayList.clear();
				recentSearchDisplayList.addAll(recentSearchKeywords);
				// Written under the same key that loadRecentSearchFromCache reads at startup.
				String data = new Gson().toJson(recentSearchKeywords);
				MISACache.getInstance().putString("CACHE_RECENT_SEARCH", data);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " addToRecentSearchList");
		}
	}


	/**
	 * lắng nghe sự kiện click view search
	 */
	public View.OnClickListener searchFakeClickListener = new SearchFakeClickListener(this);


	/**
	 * lắng nghe sự kiện click view close
	 */
	public View.OnClickListener cancelSearchClickListener = new CancelSearchClickListener(this);

	/**
	 * Opens AddFileActivity with the prepared file path under AddFileListFragment.PATH_FILE. Each
	 * file-producing branch of onActivityResult ends here.
	 */
	public void startAddFileActivity(String filePath) {
		try {
			Intent intent = new Intent(getActivity(), AddFileActivity.class);
			intent.putExtra(AddFileListFragment.PATH_FILE, filePath);
			startActivity(intent);
		} catch (Exception ex) {
			MISACommon.handleException (ex, "MainActivity startAddFileActivity");
		}
	}

	/**
	 * Handles taps on the empty-state view. For an admin or document viewer whose empty state is
	 * NO_MY_DOCUMENT, the filter is widened to ALL_DOCUMENT for the current category, persisted,
	 * and the list reloaded. Any other case goes through the upload license check and then the
	 * storage permission gate before offering the add-file sheet.
	 */
	@Override
	public void clickTextViewNoData(int type) {
		try {
			if (MISACommon.checkAdminOrViewDocument() && type == CommonEnum.NoDataType.NO_MY_DOCUMENT.getValue()) {
				ctvNoDocuments.updateViewNoData(menuTypeSelected);
				currentFilter.setDocumentFilterType(CommonEnum.DocumentFilterType.ALL_DOCUMENT.getValue());// document all list
				cacheDocumentFilter(currentFilter);
				onRefreshData();
			} else {
				// The loading dialog covers the license check; continuedUse hides it before the
				// permission step.
				showDiloagLoading();
				MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT, new ICallbackCheckLicense() {
					@Override
					public void continuedUse() {
						hideDialogLoading();
						// requestStoragePermission returns true when it has just asked the system.
						// The sheet is then shown from handlerOnRequestPermissionsResult under
						// REQUEST_UPLOAD_DOCUMENT instead of here.
						if (!requestStoragePermission(RequestDuplexCode.REQUEST_UPLOAD_DOCUMENT)) {
							showAddFileBottomSheet();
						}
					}

					@Override
					public void stopUsing() {

					}
				});
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " createNewDocument");
		}
	}

	@Override
	public void createNewSigning() {
		try {
			startActivity(new Intent(getActivity(), AddFileActivity.class));
		} catch (Exception ex) {
			MISACommon.handleException (ex, " createNewSigning");
		}

	}

	/**
	 * Offers camera, picture and document sources in a three-column sheet without an add button.
	 * The choice is delivered to ViewDetailListener.
	 */
	public final void showAddFileBottomSheet() {
		try {
			BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
			baseBottomSheet.setViewDetailListener(new ViewDetailListener(this));
			ArrayList<BottomsheetItem> listData = new ArrayList<>();
			listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, getContext()));
			listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, getContext()));
			listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, getContext()));
			baseBottomSheet.setListData(listData);
			baseBottomSheet.setTitle(getString(R.string.add_document));
			baseBottomSheet.setShowbuttonAdd(false);
			baseBottomSheet.setShowbuttonClose(true);
			baseBottomSheet.setSpanColum(3);
			baseBottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
		} catch (Exception ex) {
			MISACommon.handleException (ex, " showBottomSheetAddFile");
		}
	}

	public DocumentFilter getDocumentFilterTypeSelected() {
		return currentFilter;
	}

	public void setDocumentFilterTypeSelected(DocumentFilter type) {
		currentFilter = type;
	}

	/**
	 * lắng click view filter
	 */
	public View.OnClickListener filterClickListener = new FilterClickListener(this);


	/**
	 * Fills the search box with a tapped recent keyword and puts the cursor at its end. The entry
	 * is removed from recentSearchKeywords by position, so position must index that list in its
	 * current order. The display list is then rebuilt from it, while the cached copy is not
	 * rewritten here.
	 */
	@Override
	public void onClickItem(String title, int position) {
		try {
			if (!TextUtils.isEmpty(title)) {
				this.edtSearch.txtValue.setText(title);
				this.edtSearch.txtValue.setSelection(this.edtSearch.getText().length());
				recentSearchKeywords.remove(position);
				recentSearchDisplayList.clear();
				recentSearchDisplayList.addAll(recentSearchKeywords);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " onClickItem");
		}
	}

	@Override
	public int getFormID() {
		return R.layout.fragment_document_list;
	}

	/**
	 * Wires views and builds state once the layout is bound. The lists and recent-search adapter
	 * must exist before loadRecentSearchFromCache, which appends into recentSearchDisplayList.
	 * currentFilter must also exist before the filter branch below, which either replaces it from
	 * cache or resets its type.
	 */
	@Override
	public void fragmentGettingStarted(View rootView) {
		try {
			context = getContext();
			rlLeftToolbar.setOnClickListener(toolbarClickListener);
			ctvProcessDocument.setOnClickListener(processDocumentClickListener);
			lnOutMenu.setOnClickListener(toolbarClickListener);
			itemDocumentSentTo.setOnClickListener(this.menuItemClickListener);
			itemComplete.setOnClickListener(this.menuItemClickListener);
			itemAboutToExpire.setOnClickListener(this.menuItemClickListener);
			itemDraft.setOnClickListener(this.menuItemClickListener);
			itemSent.setOnClickListener(this.menuItemClickListener);
			itemWaitingForMeSign.setOnClickListener(this.menuItemClickListener);
			itemWaitingForOthersSign.setOnClickListener(this.menuItemClickListener);
			itemTrash.setOnClickListener(this.menuItemClickListener);
			ctvCancelSearch.setOnClickListener(cancelSearchClickListener);
			ivFilter.setOnClickListener(filterClickListener);
			lnSearchViewFake.setOnClickListener(searchFakeClickListener);
			ctvNoDocuments.setCallbackViewNoData(this);
			// Pull-to-refresh reloads only when the first list is active; for the second list the
			// spinner is stopped straight away.
			swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					if (isFirstListActive) {
						onRefreshData();
					} else {
						swipeRefresh.setRefreshing(false);
					}
				}
			});
			initSearchView();
			initRecycleView(this.rcvData);
			updateTabSelection();
			this.documentList = new ArrayList<>();
			this.secondDocumentList = new ArrayList<>();
			this.recentSearchKeywords = new ArrayList<>();
			this.recentSearchDisplayList = new ArrayList<>();
			this.currentFilter = new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
			this.recentSearchAdapter = new RecentSearchAdapter(getContext(), this);
			this.recentSearchLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
			this.rcvRecentSearch.setLayoutManager(this.recentSearchLayoutManager);
			this.rcvRecentSearch.setAdapter(this.recentSearchAdapter);
			this.loadRecentSearchFromCache();


			// The filter icon and cached per-category filters are offered only to admins or
			// document viewers outside the trash category. Everyone else is held to MY_DOCUMENT,
			// and filterByMenuType stays null, so cacheDocumentFilter saves nothing for them.
			if (MISACommon.checkAdminOrViewDocument() && menuTypeSelected != CommonEnum.MenuDocumentType.TRASH.getValue()) {
				this.ivFilter.setVisibility(View.VISIBLE);
				this.vFilterSeparator.setVisibility(View.VISIBLE);
				this.loadDocumentFilterFromCache();
			} else {
				this.ivFilter.setVisibility(View.GONE);
				this.vFilterSeparator.setVisibility(View.GONE);
				currentFilter.setDocumentFilterType(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
			}

			// documentAdapter is created lazily by getAdapter, so that must have run before this
			// point; otherwise the call throws inside the try and is only logged.
			documentAdapter.setMenuTypeSelected(menuTypeSelected);

		} catch (Exception ex) {
			MISACommon.handleException (ex, " fragmentGettingStarted");
		}

	}

	/**
	 * Restores the per-category filter map from its JSON cache entry. Gson yields null for a null
	 * or empty string, and then each of the eight categories gets a fresh MY_DOCUMENT filter. With
	 * a cached map, currentFilter is taken from the DOCUMENT_TO entry whatever category is
	 * selected. When that entry is absent, the existing object falls back to MY_DOCUMENT.
	 */
	public final void loadDocumentFilterFromCache() {

		try {
			String cache = MISACache.getInstance().getDocumentFilterType();
			java.lang.reflect.Type type = new TypeToken<HashMap<Integer, DocumentFilter>>() {
			}.getType();
			this.filterByMenuType = new Gson().fromJson(cache, type);
			if (this.filterByMenuType != null) {
				if (this.filterByMenuType.get(CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue()) != null) {
					// The map entry object itself becomes currentFilter, so a later
					// setDocumentFilterType on currentFilter also changes that entry in the map.
					this.currentFilter = this.filterByMenuType.get(CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue());
				} else {
					this.currentFilter.setDocumentFilterType(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
				}
			} else {
				this.filterByMenuType = new HashMap<>();
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.DOCUMENT_SENT.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.DRAFT.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.TRASH.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.WAITING_OTHERS_SIGN.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.ABOUT_EXPIRE.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				this.filterByMenuType.put(CommonEnum.MenuDocumentType.COMPLETE.getValue(), new DocumentFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()));
				currentFilter.setDocumentFilterType(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, "DocumentListFragment getDocumentFilterIncache");
		}
	}


	/**
	 * Stores a fresh DocumentFilter carrying the given type under the selected category, then
	 * rewrites the whole map as JSON. The new object keeps the map entry apart from the caller's
	 * filter. Nothing is saved when filterByMenuType is null, which is the case when
	 * loadDocumentFilterFromCache never ran.
	 */
	public final void cacheDocumentFilter(DocumentFilter type) {
		try {
			if (this.filterByMenuType != null) {
				int menu = this.menuTypeSelected;
				this.filterByMenuType.put(menu, new DocumentFilter(type.getDocumentFilterType()));
				Gson gson = new Gson();
				Type hashMapType = new TypeToken<HashMap<Integer, DocumentFilter>>() {
				}.getType();
				String documentFilterMap = gson.toJson(filterByMenuType, hashMapType);
				MISACache.getInstance().setDocumentFilterType(documentFilterMap);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, "DocumentListFragment cacheDocumentFilter");
		}
	}

	/**
	 * Restarts the first list from page 1. Both buffers are emptied and the adapter notified
	 * before the request, so old rows are not shown while the first page loads. secondPageNumber
	 * and isFirstListActive are left as they were.
	 */
	public void onRefreshData() {
		try {
			isFirstPageRequest = true;
			isFirstListReloading = true;
			isListRefreshed = false;
			pageNumber = 1;
			this.documentList.clear();
			this.secondDocumentList.clear();
			this.documentAdapter.notifyDataSetChanged();
			excuteLoadData();

		} catch (Exception ex) {
			MISACommon.handleException (ex, " onRefreshData");
		}
	}

	/**
	 * The license check runs before the network call. stopUsing hides the loading dialog;
	 * continuedUse asks for the approval comment (LicenseCallback), then approves.
	 */
	@Override
	public void acceptApproval(DocumentResponse document) {
		try {
			showDiloagLoading();
			MISACommon.checkLicense(getActivity(), CommonEnum.ActionBeforeCheckLicense.SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT, new LicenseCallback(this, document));
		} catch (Exception ex) {
			MISACommon.handleException (ex, " acceptApproval");

		}
	}

	/**
	 * Presenter callback. The posted runnable hides the loading dialog, shows the approval toast
	 * and reloads the active list via reloadDataAfterSuccess.
	 */
	@Override
	public void acceptApprovalSuccess() {
		try {
			if (getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideDialogLoading();
						showSuccessToast(CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL_SUCCESS.getValue());
						reloadDataAfterSuccess();
					}
				});
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " acceptApprovalSuccess");
		}
	}

	/**
	 * Asks for a reason in a confirm dialog. Only the right button proceeds, passing the entered
	 * reason to rejectRequest; the other buttons do nothing.
	 */
	@Override
	public void rejectApproval(DocumentResponse document) {
		try {
			new DialogConfirmAction(getActivity(), CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue(), new DialogConfirmAction.OnClickListenerDialog() {
				@Override
				public void onClickRight(String reason) {
					rejectRequest(document, reason);
				}

				@Override
				public void onClickCenter() {
				}

				@Override
				public void onClickClose() {
				}

				@Override
				public void onClickLeft() {
				}
			}).show();
		} catch (Exception ex) {
			MISACommon.handleException (ex, " rejectApproval");
		}
	}

	/**
	 * Reuses rejectRequest, so coordinator rejections pass the same license and network checks.
	 */
	@Override
	public void rejectCoordinator(DocumentResponse document, String content) {
		try {
			rejectRequest(document, content);
		} catch (Exception ex) {
			MISACommon.handleException (ex, "DocumentListFragment rejectCoordinator");
		}
	}

	/**
	 * Runs the reject license check, then on continued use checks the network before calling the
	 * presenter. stopUsing and the offline path hide the loading dialog; a null document skips the
	 * presenter call.
	 */
	@Override
	public void rejectRequest(DocumentResponse document, String content) {
		try {
			showDiloagLoading();
			MISACommon.checkLicense(getActivity(), CommonEnum.ActionBeforeCheckLicense.SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT, new ICallbackCheckLicense() {
				@Override
				public void continuedUse() {
					if (MISACommon.checkNetwork()) {
						if (document != null) {
							showDiloagLoading();
							presenter.rejectRequest(document, content);
						}
					} else {
						hideDialogLoading();
						MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
					}
				}

				@Override
				public void stopUsing() {
					hideDialogLoading();
				}
			});
		} catch (Exception ex) {
			MISACommon.handleException (ex, " refuseSignDocument");
		}
	}

	/**
	 * Replaces recentSearchKeywords with the parsed cached list and appends it to the display
	 * list. With no cached string, the empty list built in fragmentGettingStarted stays in place.
	 */
	public final void loadRecentSearchFromCache() {
		try {
			String data = MISACache.getInstance().getString("CACHE_RECENT_SEARCH");
			if (!TextUtils.isEmpty(data)) {
				java.lang.reflect.Type listType = new TypeToken<List<String>>() {
				}.getType();
				this.recentSearchKeywords = new Gson().fromJson(data, listType);
				this.recentSearchDisplayList.addAll(this.recentSearchKeywords);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " getRecentSearchListInCache");
		}
	}

	/**
	 * Reloads page 1 of whichever list is active after an action succeeds, clearing only that
	 * list's buffer and counter. isSecondListActive is set to match the branch taken. Setting
	 * isFirstPageRequest keeps excuteLoadData from turning on the swipe spinner.
	 */
	public final void reloadDataAfterSuccess() {
		try {
			if (isFirstListActive) {
				this.documentList.clear();
				this.pageNumber = 1;
				isFirstListReloading = true;
				isSecondListActive = false;
			} else {
				this.secondDocumentList.clear();
				this.secondPageNumber = 1;
				isSecondListReloading = true;
				isSecondListActive = true;
			}
			isFirstPageRequest = true;
			this.documentAdapter.notifyDataSetChanged();
			excuteLoadData();
		} catch (Exception ex) {
			MISACommon.handleException (ex, " reloadDataAfterSuccess");
		}
	}

	/**
	 * Sends one list request. setupRequestParam must run first because it fills documentParam from
	 * the category, keyword and active page counter. When offline, a warning toast is shown and no
	 * request is made.
	 */
	@Override
	public void excuteLoadData() {
		try {
			// The swipe spinner is turned on only for requests that are not the first page of a
			// fresh load.
			if (!isFirstPageRequest) {
				swipeRefresh.setRefreshing(true);
			}
			setupRequestParam();
			if (MISACommon.checkNetwork()) {
				presenter.getListDoc(documentParam, currentFilter.getDocumentFilterType());
			} else {
				if(getActivity() != null)
				{
					MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
				}
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " excuteLoadData");
		}
	}


	/**
	 * The network check comes before the null check, so an offline tap warns even for a null
	 * document. A document without an id is ignored without any message.
	 */
	@Override
	public void deleteDocument(DocumentResponse document) {
		try {
			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) return;
				this.showDiloagLoading();
				presenter.deleteDocument(document.getId().toString());
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " deleteDocument");
		}
	}

	/**
	 * Same gate as deleteDocument; the presenter then restores the document by its id.
	 */
	@Override
	public void restoreDocument(DocumentResponse document) {
		try {
			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) return;
				this.showDiloagLoading();
				presenter.restoreDocument(document.getId().toString());
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " restoreDocument");
		}
	}


	@Override
	public void resentDocument(DocumentResponse document) {
		try {
			if (MISACommon.checkNetwork()) {
				// Resending is allowed only for the sender. When the document's sender id differs
				// from the current user id, the method returns without a message.
				if (document == null || document.getId() == null || !document.getSenderUserId().toString().equals(MISACommon.getUserId())) {
					return;
				} else {
					this.showDiloagLoading();
					presenter.resentDocument(document.getId().toString());
				}
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " resentDocument");
		}
	}

	/**
	 * Same gate as deleteDocument, for permanent removal by id.
	 */
	@Override
	public void permanentlyDeleteDocument(DocumentResponse document) {
		try {
			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) return;
				this.showDiloagLoading();
				presenter.permanentlyDeleteDocument(document.getId().toString());
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " permanentlyDeleteDocument");
		}
	}

	/**
	 * Fetches the document detail straight from DocumentsApi rather than through the presenter. It
	 * then opens AddFileActivity in EDIT mode with the detail serialized to JSON under
	 * KEY_DOCUMENT_DETAIL. Both error and success hide the loading dialog; a null detail closes it
	 * without navigating.
	 */
	@Override
	public void editDocument(DocumentResponse document) {
		try {
			if (document == null || document.getId() == null) return;
			this.showDiloagLoading();
			ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
			// The pattern carries no zone, so dates are parsed in the device's default time zone.
			apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
			DocumentsApi service = apiClient.createService(DocumentsApi.class);
			Call<MISAWSFileManagementDocumentDetailDto> call = service.apiV1DocumentsDetailV2Get(document.getId(), -1);
			new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
				@Override
				public void Error(VoloAbpHttpRemoteServiceErrorInfo result) {
					hideDialogLoading();
					MISACommon.showToastError(getContext(), getString(R.string.err_default));
				}

				@Override
				public void Success(Object result) {
					MISAWSFileManagementDocumentDetailDto response = (MISAWSFileManagementDocumentDetailDto) result;
					hideDialogLoading();
					// Chuyển sang màn hình edit
					if (response != null) {
						Intent intent = new Intent(getActivity(), AddFileActivity.class);
						intent.putExtra("KEY_EDIT_DOCUMENT", CommonEnum.EditMode.EDIT.getValue());
						intent.putExtra("KEY_DOCUMENT_DETAIL", new Gson().toJson(response));
						startActivity(intent);
					}
				}
			});
		} catch (Exception ex) {
			MISACommon.handleException (ex, " editDocument");
		}
	}

	/**
	 * The participant check reads the tapped row's own document. IS_WATCHED false is added only when
	 * the current user's participant entry has isRead equal to 0. Otherwise the extra is left out.
	 */
	@Override
	public void showFormDetail(DocumentResponse data, int position) {
		try {
			selectedPosition = position;
			if (data != null) {
				Intent intent = new Intent(getContext(), DetailDocumentActivity.class);
				intent.putExtra("document_id", data.getId().toString());
				intent.putExtra("DOCUMENT_FILTER", this.currentFilter.getDocumentFilterType());
				// The literal 3 is the category that setupRequestParam treats as trash.
				intent.putExtra("IS_TRASH", this.menuTypeSelected == 3);
				if(data.getDocumentParticipants() != null){
					for (MISAWSFileManagementDocumentParticipantOverviewDto item: data.getDocumentParticipants()
						 ) {
						if(item.getIsRead() != null && item.getIsRead() == 0 && item.getRelationUserId() != null && item.getRelationUserId().toString().equals(MISACommon.getUserId())){
							intent.putExtra("IS_WATCHED", false);
							break;
						}
					}
				}

				startActivity(intent);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " showFormDetail");
		}
	}

	/**
	 * Presenter failure callback. The error task runs on the UI thread only while the fragment is
	 * resumed, so failures arriving while paused show nothing; the type argument is not passed on.
	 */
	@Override
	public void onFail(int type) {
		try {
			if (getActivity() != null && isResumed()) {
				getActivity().runOnUiThread(new DocumentListErrorTask(this));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " onFail");
		}
	}

	/**
	 * Posts the new page to DocumentListLoadRunnable on the UI thread. Unlike onFail, it does not
	 * require the fragment to be resumed, and totalCount is not passed on.
	 */
	@Override
	public void getDocsSuccess(List<DocumentResponse> documentList, int totalCount) {
		try {
			if (getActivity() != null) {
				getActivity().runOnUiThread(new DocumentListLoadRunnable(this, documentList));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " getDocsSuccess");
		}
	}

	/**
	 * Only stops the swipe spinner; the buffers and page counters stay as they were.
	 */
	@Override
	public void getDocsFail() {
		try {
			if (getActivity() != null) {
				swipeRefresh.setRefreshing(false);
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " getDocsFail");
		}
	}

	/**
	 * History results are not used by this screen.
	 */
	@Override
	public void getDocsHistorySuccess(int totalCount, List<DocumentHistoryResponse> documentHistories) {

	}

	@Override
	public void getDocsHistoryFail() {
	}


	/**
	 * Adds DocumentListScrollListener. onActivityCreated adds a second one,
	 * LoadMoreScrollListener, to the same view, so both receive scroll events.
	 */
	private void initRecycleView(RecyclerView rcvData) {
		try {
			rcvData.addOnScrollListener(new DocumentListScrollListener(this));
		} catch (Exception ex) {
			MISACommon.handleException(ex, "BankListFragment recycleviewListener");
		}
	}

	/**
	 * The DONE action makes the keyboard's action key raise the editor action handled by
	 * searchEditorActionListener.
	 */
	private void initSearchView() {
		try {
			edtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
			edtSearch.txtValue.setOnEditorActionListener(searchEditorActionListener);
			edtSearch.setValueChangedListener(searchValueListener);
		} catch (Exception ex) {
			MISACommon.handleException (ex, " initSearchView");
		}

	}

	/**
	 * Creates the adapter once, passing this fragment for both callback parameters, and returns
	 * that same instance afterwards.
	 */
	@Override
	public BaseRecyclerViewAdapter<DocumentResponse> getAdapter() {
		if (documentAdapter == null) {
			documentAdapter = new DocumentAdapter(getActivity(), this, this);
		}
		return documentAdapter;
	}


	/**
	 * Returns a new presenter object on each call.
	 */
	@Override
	public DocumentListPresenter getPresenter() {
		return new DocumentListPresenter(this);
	}

	/**
	 * Presenter success callback for document actions. The type goes to DocumentActionTask on the
	 * UI thread, but only while the fragment is resumed.
	 */
	@Override
	public void onSuccess(int type) {
		try {
			if (getActivity() != null && isResumed()) {
				getActivity().runOnUiThread(new DocumentActionTask(this, type));
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " onSuccess");
		}
	}


	/**
	 * Fills the shared documentParam for the selected category. Each case sets the status list and
	 * the mine, trash and participated flags, and only category 6 sets an expiry window. A
	 * category outside 0 to 7 keeps the previous flags and dates but gets an empty status list,
	 * because the list is emptied before the switch.
	 */
	public final void setupRequestParam() {
		if (this.documentParam == null) {
			this.documentParam = new DocumentParam();
		}


		// The same list object is reused and emptied first, so nothing from the previous category
		// remains.
		if (this.statusFilter == null) {
			this.statusFilter = new ArrayList<>();
		} else {
			this.statusFilter.clear();
		}
		try {
			switch (menuTypeSelected) {
				case 0:
					this.statusFilter.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.CANCEL.getValue());
					// các tài liệu của gửi tới
					this.documentParam.setMine(false);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(true);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 1:
					this.statusFilter.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.CANCEL.getValue());
					// gửi đi => tài liệu của mình
					this.documentParam.setMine(true);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(false);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 2:
					this.statusFilter.add(CommonEnum.DocumentStatus.DRAFT.getValue());
					// các tài liệu của mình
					this.documentParam.setMine(true);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(false);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 3:
					this.statusFilter.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.CANCEL.getValue());
					// tài liệu trong thùng rác
					this.documentParam.setMine(false);
					this.documentParam.setTrash(true);
					this.documentParam.setParticipated(false);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 4:
					// cac tap tai lieu can xu ly
					this.statusFilter.add(CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue());
					this.statusFilter.add(CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue());
					this.documentParam.setMine(false);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(true);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 5:
					this.statusFilter.add(CommonEnum.DocumentStatus.WAITING_FOR_OTHER_SIGN.getValue());
					// tai lieu cho nguoi khac ky
					this.documentParam.setMine(false);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(false);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
				case 6:
					// lay ve nhung tai lieu co ngay het han be hon bang 7 ngay tinh tu ngay hien tai
					this.statusFilter.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
					this.documentParam.setMine(false);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(false);
					// Expiry window for category 6 runs from MISACommon's current date to the
					// device clock plus seven calendar days. A load on day D asks for expiry dates
					// from D to D+7, and the upper bound keeps the current time of day.
					Date currentDate = MISACommon.getCurrentDate(false);
					GregorianCalendar calendar = new GregorianCalendar();
					calendar.add(Calendar.DATE, 7);
					Date futureDate = calendar.getTime();

					this.documentParam.setFromExpiredDate(currentDate);
					this.documentParam.setToExpiredDate(futureDate);
					break;
				case 7:
					this.statusFilter.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
					// tai lieu da hoan thanh
					this.documentParam.setMine(false);
					this.documentParam.setTrash(false);
					this.documentParam.setParticipated(false);
					this.documentParam.setFromExpiredDate(null);
					this.documentParam.setToExpiredDate(null);
					break;
			}
			this.documentParam.setListStatus(this.statusFilter);
			this.documentParam.setKeyword(this.searchKeyword);
			// The page sent follows the active list: pageNumber for the first, secondPageNumber
			// for the second.
			if (isFirstListActive) {
				this.documentParam.setPageNumber(this.pageNumber);
			} else {
				this.documentParam.setPageNumber(this.secondPageNumber);
			}

		} catch (Exception ex) {
			MISACommon.handleException (ex, " setParam");
		}
	}

	/**
	 * Xu ly click view popup menu
	 */
	public View.OnClickListener menuItemClickListener = new DocumentMenuClickListener(this);

	/**
	 * Opening shows llMenu, slides it in and tints its background gray_alpha. Closing hides it,
	 * runs the slide-out and resets the background to white. Resources are read only when a
	 * context is attached.
	 */
	public final void toggleMenuVisibility() {
		try {
			if (!isMenuOpen) {
				isMenuOpen = true;
				llMenu.setVisibility(View.VISIBLE);
				Animation slideInFromLeft = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
				llMenu.startAnimation(slideInFromLeft);
				if (getContext() != null && getContext().getResources() != null) {
					llMenu.setBackgroundColor(getContext().getResources().getColor(R.color.gray_alpha));
				}
			} else {
				isMenuOpen = false;
				llMenu.setVisibility(View.GONE);
				Animation slideOutToLeft = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);
				llMenu.startAnimation(slideOutToLeft);
				if (getContext() != null && getContext().getResources() != null) {
					llMenu.setBackgroundColor(getContext().getResources().getColor(R.color.white));
				}
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " updateMenu");
		}

	}

	/**
	 * Sets the toolbar title for the selected category. That category's menu row gets the solid
	 * bg_blue_opacity background, and the other seven get the selector. An unknown category shows
	 * the DOCUMENT_TO title with no row highlighted. A new category needs a case here as well as
	 * in setupRequestParam.
	 */
	public final void updateTabSelection() {
		try {
			switch (menuTypeSelected) {
				case 0:
					tvCenterToolbars.setText(getString(R.string.document_sent_to));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 1:
					tvCenterToolbars.setText(getString(R.string.tab_docs_sent));
					// cac tai lieu minh da gui
					itemSent.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 2:
					tvCenterToolbars.setText(getString(R.string.draft));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 3:
					tvCenterToolbars.setText(getString(R.string.trash));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 4:
					tvCenterToolbars.setText(getString(R.string.need_process));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 5:
					tvCenterToolbars.setText(getString(R.string.wait_for_someone_sign));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 6:
					tvCenterToolbars.setText(getString(R.string.about_to_expire));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				case 7:
					tvCenterToolbars.setText(getString(R.string.complete));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.bg_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
				default:
					tvCenterToolbars.setText(getString(R.string.document_sent_to));
					itemComplete.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemSent.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDraft.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemTrash.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForMeSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemWaitingForOthersSign.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemAboutToExpire.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					itemDocumentSentTo.setBackground(getResources().getDrawable(R.drawable.selector_blue_opacity));
					break;
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " updateViewselected");
		}
	}

	/**
	 * Makes room for keyword at the front of the recent list. An equal entry is removed, and the
	 * loop breaks at once, because iterating further after removal would throw
	 * ConcurrentModificationException. If the keyword is new and the list already holds
	 * LIMIT_RECENT_LIST entries, the last entry is dropped. With a limit of 10, ten entries
	 * without the keyword become nine, while nine entries without it are left alone.
	 */
	public final void removeKeywordFromRecent(String keyword) {
		try {
			if (this.recentSearchKeywords != null && !TextUtils.isEmpty(keyword)) {
				boolean isExists = false;
				for (String name : this.recentSearchKeywords) {
					if (name.equals(keyword)) {
						this.recentSearchKeywords.remove(name);
						isExists = true;
						break;
					}
				}
				if (!isExists) {
					if (this.recentSearchKeywords.size() == LIMIT_RECENT_LIST) {
						this.recentSearchKeywords.remove(this.recentSearchKeywords.size() - 1);
					}
				}
			}
		} catch (Exception ex) {
			MISACommon.handleException (ex, " checkKeywordInList");
		}
	}


	/**
	 * Handles returns from other screens on the main thread. Without the reload flag, a
	 * non-dashboard event gets its follow-up first: a sign/assign success queries waiting
	 * documents, and every other type runs the post-sign license check, with a toast for the known
	 * success types. The event's category is then adopted as is. With the reload flag, a category
	 * value of 0 keeps the current one. Both paths clear search focus, hide the empty views,
	 * retitle the screen and reload from page 1.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBack(EventBackToMain eventBackToMainSuccess) {
		if (eventBackToMainSuccess != null) {
			try {
				if (!eventBackToMainSuccess.isReloadData()) {
					if (!eventBackToMainSuccess.isViewMoreDashboard()) {
						eventBackToMainSuccess.getTypeSuccess();
						if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.sign_document_assign_success.getValue()) {
							checkWaitingSignDocuments(currentFilter.getDocumentFilterType());
						} else if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.accept_approval_success.getValue()) {
							showSuccessToast(CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL_SUCCESS.getValue());
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						} else if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.reject_approval_success.getValue()) {
							showSuccessToast(CommonEnum.ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.getValue());
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						} else if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.coordinator_success.getValue()) {
							showSuccessToast(CommonEnum.ActionWithDocumentType.COORDINATOR_SUCCESS.getValue());
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						} else if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.reject_coordinator_success.getValue()) {
							showSuccessToast(CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.getValue());
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						} else if (eventBackToMainSuccess.getTypeSuccess() == CommonEnum.SuccessType.me_sign_success.getValue()) {
							showSuccessToast(CommonEnum.ActionWithDocumentType.SIGN_SUCCESS.getValue());
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						} else {
							MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
						}
					}
					menuTypeSelected = eventBackToMainSuccess.getMenuTypeSelected();
					this.documentAdapter.setMenuTypeSelected(this.menuTypeSelected);
					edtSearch.txtValue.clearFocus();
					ctvNoDocuments.setVisibility(View.GONE);
					lnNoResult.setVisibility(View.GONE);
					updateTabSelection();
					onRefreshData();
				} else {
					if (eventBackToMainSuccess.getMenuTypeSelected() != 0) {
						menuTypeSelected = eventBackToMainSuccess.getMenuTypeSelected();
					}
					this.documentAdapter.setMenuTypeSelected(this.menuTypeSelected);
					edtSearch.txtValue.clearFocus();
					ctvNoDocuments.setVisibility(View.GONE);
					lnNoResult.setVisibility(View.GONE);
					updateTabSelection();
					onRefreshData();
				}
			} catch (Exception ex) {
				MISACommon.handleException (ex, "ChooseUserSignatureActivity  onEventBack");
			}

		}
	}


	/**
	 * Reads exactly two results, matching the two storage permissions requested together in
	 * requestStoragePermission. Fewer entries would throw ArrayIndexOutOfBoundsException, which is
	 * caught and logged.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
				// When the system can still show a rationale, the alert dialog offers to ask again.
				// Otherwise the system no longer asks, and the settings dialog is shown.
				if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1])) {
					showPermissionAlertDialog();
				} else {
					showPermissionSettingsDialog();
				}
			} else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				// Both permissions are granted, so the action recorded by the request code
				// resumes.
				handlerOnRequestPermissionsResult(requestCode);
			} else {
				showPermissionSettingsDialog();
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, "MainActivity  onRequestPermissionsResult");
		}
	}


	/**
	 * Resumes the action that triggered the permission request. The download branches rely on
	 * pendingDownloadDocument, set by downloadDocument or downloadCertification before asking.
	 * They re-check the network and the document id, since connectivity may have changed while the
	 * system dialog was open.
	 */
	private void handlerOnRequestPermissionsResult(int requestCode) {
		if (requestCode == RequestDuplexCode.REQUEST_UPLOAD_DOCUMENT) {
			showAddFileBottomSheet();
		} else if (requestCode == RequestDuplexCode.REQUEST_DOWNLOAD_DOCUMENT) {
			if (MISACommon.checkNetwork() && this.pendingDownloadDocument != null && this.pendingDownloadDocument.getId() != null) {
				BottomSheetDownloadDocument bottomSheetDownloadDocument = new BottomSheetDownloadDocument();
				bottomSheetDownloadDocument.setiCallbackDownload(new DocumentDownloadCallback(this));
				bottomSheetDownloadDocument.show(getChildFragmentManager(), "BottomSheetDownloadDocument");
			}

		} else if (requestCode == RequestDuplexCode.REQUEST_DOWNLOAD_CERTIFICATION) {
			if (MISACommon.checkNetwork()) {
				if (this.pendingDownloadDocument == null || this.pendingDownloadDocument.getId() == null) {
					return;
				}
				MISACommon.showToastSuccessful(requireActivity(), requireContext().getString(R.string.noty_download_file));
				this.showDiloagLoading();
				presenter.downloadCertification(this.pendingDownloadDocument.getId(), this.pendingDownloadDocument.getName(), getActivity());
				this.hideDialogLoading();
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		}
	}

	/**
	 * Hien thi AlertDialog xu li cap quyen
	 */
	public final void showPermissionAlertDialog() {
		// The builder and dialog are kept in fields so repeated denials reuse one dialog, and the
		// isShowing check prevents showing it twice. Button colours are set after show, because
		// AlertDialog creates its buttons only then and getButton returns null before that.
		try {
			if (this.permissionDialogBuilder == null) {
				// Apply AlertDialog theme
				this.permissionDialogBuilder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
			}

			this.permissionDialogBuilder.setTitle(getString(R.string.title_permission_requie));
			this.permissionDialogBuilder.setMessage(getString(R.string.content_permission_file));
			this.permissionDialogBuilder.setCancelable(false);
			this.permissionDialogBuilder.setPositiveButton(getString(R.string.yes), new PermissionRetryPositiveListener(this));
			this.permissionDialogBuilder.setNegativeButton(getString(R.string.cancel), PermissionAlertCancelListener.INSTANCE);

			if (this.permissionDialog == null) {
				this.permissionDialog = this.permissionDialogBuilder.create();
			}
			if (!this.permissionDialog.isShowing()) {
				Window window = this.permissionDialog.getWindow();
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				window.setGravity(Gravity.CENTER);
				this.permissionDialog.show();
			}
			Button buttonPositive = this.permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button buttonNegative = this.permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			buttonPositive.setTextColor(Color.parseColor("#3b4fff"));
			buttonNegative.setTextColor(Color.parseColor("#f90000"));
		} catch (Exception ex) {
			MISACommon.handleException(ex, "MainActivity  showAlerloginFail");
		}
	}

	/**
	 * Built anew on each call, unlike the retry dialog. The positive button is handled by
	 * PermissionSettingsPositiveListener, and the dialog cannot be dismissed by tapping outside.
	 */
	public final void showPermissionSettingsDialog() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
			builder.setTitle(getString(R.string.app_name));
			builder.setMessage(getResources().getString(R.string.content_permission_file));
			builder.setCancelable(false);
			builder.setPositiveButton(getString(R.string.yes), new PermissionSettingsPositiveListener(this));
			builder.setNegativeButton(getString(R.string.cancel), PermissionSettingsCancelListener.INSTANCE);
			AlertDialog alert = builder.create();
			alert.show();
			Button buttonPositive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
			Button buttonNegative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
			buttonPositive.setTextColor(Color.parseColor("#3b4fff"));
			buttonNegative.setTextColor(Color.parseColor("#f90000"));
		} catch (Exception ex) {
			MISACommon.handleException(ex, "MainActivity  showAlerloginFail");
		}
	}

	/**
	 * Maps an action-type code to its success message. Codes 0 and 2 share the delete message,
	 * code 3 also calls checkShowNPS when a fragment manager is present, and an unlisted code
	 * shows nothing.
	 */
	public final void showSuccessToast(int actionType) {
		try {
			switch (actionType) {
				case 0:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.delete_success));
					break;
				case 1:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.resend_document_success));
					break;
				case 2:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.delete_success));
					break;
				case 3:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.cancel_document_success));
					if (getFragmentManager() != null) {
						MISACommonV2.INSTANCE.checkShowNPS(getFragmentManager(), true, DocumentListLimitFunction.INSTANCE);
					}
					break;
				case 5:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.dowload_certification_success));
					break;
				case 7:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.download_document_success));
					break;
				case 9:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.restore_document_success));
					break;
				case 13:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.reject_coordinator_success));
					break;
				case 16:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.accept_approval_success));
					break;
				case 17:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.reject_approval_success));
					break;
				case 18:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.sign_success));
					break;
				case 19:
					MISACommon.showToastSuccessful(getActivity(), getString(R.string.coordinator_success));
					break;
				default:
					break;
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " showToastSuccess");
		}
	}

	/**
	 * Opens BottomSheetViewHistory for the given document id in the child fragment manager.
	 */
	public final void showHistoryBottomSheet(String documentId) {
		try {
			BottomSheetViewHistory chooseSignatureBottomSheet = new BottomSheetViewHistory();
			chooseSignatureBottomSheet.setDocumentID(documentId);
			chooseSignatureBottomSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");
		} catch (Exception ex) {
			MISACommon.handleException(ex, " gotoViewHistory");
		}
	}

	/**
	 * Queries the first page of up to five WAITING_FOR_ME_SIGN documents the user participates in,
	 * under the given filter type, with no keyword or date bounds. DocumentCountCallback receives
	 * the response. onEventBack calls this after a sign/assign success.
	 */
	public final void checkWaitingSignDocuments(int documentFilterAbsoluteValue) {
		try {
			showDiloagLoading();
			ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
			DocumentsApi service = apiClient.createService(DocumentsApi.class);
			apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
			ArrayList<Integer> listStatus = new ArrayList<>();
			listStatus.add(CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue());
			DocumentParam param = new DocumentParam();
			param.setLimit(5);
			param.setMine(false);
			param.setTrash(false);
			param.setParticipated(true);
			param.setFromExpiredDate(null);
			param.setToExpiredDate(null);
			param.setListStatus(listStatus);

			param.setKeyword("");
			param.setPageNumber(1);
			// The arguments are positional and several share types, so their order must match
			// apiV1DocumentsFilterGet's parameter list exactly.
			Call<MISAWSFileManagementDocumentListResponseDto> call = service.apiV1DocumentsFilterGet(param.getListStatus(), param.isMine(), param.isParticipated(), param.getKeyword(), param.getFromCreationDate(), param.getToCreationDate(), param.getFromExpiredDate(), param.getToExpiredDate(), param.getLimit(), param.getPageNumber(), param.isTrash(), documentFilterAbsoluteValue, 1, null,null,null,null,null,null,null,null);
			new HandlerCallServiceWrapper<MISAWSFileManagementDocumentListResponseDto>().handlerCallApi(call, new DocumentCountCallback(this));
		} catch (Exception ex) {
			MISACommon.handleException(ex, "TabDocContainerFragment checkDocWaitSign");
		}
	}

	/**
	 * The loading dialog is shown on the calling thread; the detail fetch then runs on a new
	 * background thread inside FetchDocumentDetailTask.
	 */
	@Override
	public void shareDocument(String documentId) {
		try {
			showDiloagLoading();
			new Thread(new FetchDocumentDetailTask(this, documentId)).start();
		} catch (Exception ex) {
			MISACommon.handleException(ex, "DialogSignOrAssignSuccess shareFileSignSuccess");
		}
	}

	/**
	 * A null document returns before the loading dialog appears; otherwise the presenter performs
	 * the share.
	 */
	@Override
	public void shareDocument(DocumentResponse document) {
		if (document == null) {
			return;
		}
		try {
			showDiloagLoading();
			presenter.shareFile(document.getId(), getActivity(), this);
		} catch (Exception ex) {
			MISACommon.handleException(ex, " shareDocument");
		}

	}

	/**
	 * Signing starts by loading the full detail; getDocsDetailSuccess or getDocsDetailFail
	 * continues from there.
	 */
	@Override
	public void signNow(DocumentResponse document) {
		try {
			if (document == null || document.getId() == null) return;
			this.showDiloagLoading();
			presenter.getDocumentDetail(document.getId().toString());
		} catch (Exception ex) {
			MISACommon.handleException(ex, " signNow");
		}
	}

	@Override
	public void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto documentDto) {
		try {
			// The detail runnable needs a non-null detail and a resumed fragment; otherwise a
			// generic error toast is shown.
			if (getActivity() != null && documentDto != null && isResumed()) {
				getActivity().runOnUiThread(new DocumentDetailSuccessRunnable(this, documentDto));
			} else {
				MISACommon.showToastError(getContext(), getString(R.string.err_default));
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " getDocsDetailSuccess");
		}
	}


	@Override
	public void getDocsDetailFail() {
		try {
			if (getActivity() != null && isResumed()) {
				getActivity().runOnUiThread(new DocumentDetailFailRunnable(this));
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " getDocsDetailFail");
		}
	}


	/**
	 * Returns true only when it has just asked the system for both storage permissions; the caller
	 * must then stop and let onRequestPermissionsResult resume the work. The request is made only
	 * when both are missing, so if either is granted the method returns false and the caller
	 * proceeds. The code is kept in permissionRequestCode for the retry dialog.
	 */
	public final boolean requestStoragePermission(int requestCode) {
		boolean permission1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		boolean permission2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

		if (!permission1 && !permission2) {
			permissionRequestCode = requestCode;
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
			return true;
		}

		return false;
	}

	/**
	 * Request codes for the storage permission prompt. handlerOnRequestPermissionsResult tells
	 * pending actions apart by these values, so they must stay distinct.
	 */
	public static final class RequestDuplexCode {
		public static final int REQUEST_UPLOAD_DOCUMENT = 1011;
		public static final int REQUEST_DOWNLOAD_DOCUMENT = 1012;
		public static final int REQUEST_DOWNLOAD_CERTIFICATION = 1013;
	}

	/**
	 * Document whose download may wait on the permission result. It is set on every download
	 * attempt, even when no request ends up being made.
	 */
	public DocumentResponse pendingDownloadDocument;

	/**
	 * The request code of the last storage permission request, which the retry dialog asks again.
	 */
	public int permissionRequestCode = RequestDuplexCode.REQUEST_UPLOAD_DOCUMENT;

	/**
	 * Stores the document first so the permission path can resume it, then returns if a request
	 * was issued. Otherwise, online and with an id, it shows a notice and asks the presenter to
	 * download the certificate. The loading dialog is hidden as soon as the presenter call
	 * returns.
	 */
	@Override
	public void downloadCertification(DocumentResponse document) {
		try {
			pendingDownloadDocument = document;
			if (requestStoragePermission(RequestDuplexCode.REQUEST_DOWNLOAD_CERTIFICATION)) {
				return;
			}

			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) {
					return;
				}
				MISACommon.showToastSuccessful(requireActivity(), requireContext().getString(R.string.noty_download_file));
				this.showDiloagLoading();
				presenter.downloadCertification(document.getId(), document.getName(), getActivity());
				this.hideDialogLoading();
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " downloadCertification");
		}
	}

	/**
	 * Same permission and network gate as downloadCertification. A BottomSheetDownloadDocument
	 * then opens, with DocumentDownloadCallback receiving the user's choice.
	 */
	@Override
	public void downloadDocument(DocumentResponse document) {
		try {
			pendingDownloadDocument = document;
			if (requestStoragePermission(RequestDuplexCode.REQUEST_DOWNLOAD_DOCUMENT)) {
				return;
			}

			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) {
					return;
				}

				BottomSheetDownloadDocument bottomSheetDownloadDocument = new BottomSheetDownloadDocument();
				bottomSheetDownloadDocument.setiCallbackDownload(new DocumentDownloadCallback(this));
				bottomSheetDownloadDocument.show(getChildFragmentManager(), "BottomSheetDownloadDocument");
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " downloadDocument");
		}
	}

	/**
	 * Coordination reuses the signing flow by document id, so the document must not be null here.
	 */
	@Override
	public void coordinator(DocumentResponse document) {
		signNow(document.getId().toString());
	}

	/**
	 * Sends the cancel with the user's reason text once online and the document has an id.
	 */
	@Override
	public void cancelDocument(DocumentResponse document, String content) {
		try {
			if (MISACommon.checkNetwork()) {
				if (document == null || document.getId() == null) {
					return;
				}
				showDiloagLoading();
				presenter.cancelDocument(document.getId().toString(), content);
			} else {
				MISACommon.showToastWarning(getActivity(), getString(R.string.no_connect));
			}
		} catch (Exception ex) {
			MISACommon.handleException(ex, " cancelDocument");
		}
	}

	/**
	 * A null id is ignored without any message.
	 */
	@Override
	public void viewHistory(String documentId) {
		if(documentId != null){
			try {
				showHistoryBottomSheet(documentId);
			} catch (Exception ex) {
				MISACommon.handleException(ex, " viewHistory");
			}
		}
	}

	@Override
	public void viewHistory(DocumentResponse document) {
		try {
			if (document == null || document.getId() == null) return;
			showHistoryBottomSheet(document.getId().toString());
		} catch (Exception ex) {
			MISACommon.handleException(ex, " viewHistory");
		}
	}

	/**
	 * Unlike showFormDetail, this path sends no DOCUMENT_FILTER or IS_WATCHED extra, and IS_TRASH
	 * compares against the TRASH enum value.
	 */
	@Override
	public void viewDetail(String documentId) {
		try {
			Intent intent = new Intent(getContext(), DetailDocumentActivity.class);
			intent.putExtra("document_id", documentId);
			intent.putExtra("IS_TRASH", menuTypeSelected == CommonEnum.MenuDocumentType.TRASH.getValue());
			startActivity(intent);
		} catch (Exception ex) {
			MISACommon.handleException(ex, " viewDetail");
		}
	}

	@Override
	public void signNow(String documentId) {
		if(documentId != null){
			try {
				showDiloagLoading();
				presenter.getDocumentDetail(documentId);
			} catch (Exception ex) {
				MISACommon.handleException(ex, " signNow");
			}
		}
	}

	/**
	 * Only successful results that carry data are handled. Each request code turns its data into a
	 * local file path and opens AddFileActivity, except code 100, which starts signing the
	 * returned document.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && data != null) {
			try {
				if (requestCode == 100) {
					// tài liệu được chọn sau khi ký/giao thành công
					signNow((DocumentResponse) data.getSerializableExtra(SignDocumentAssignSuccessActivity.DOC_SELECTED));
				} else if (requestCode == 1000) {
					// The assignment keeps the path in filePath as well as passing it on.
					startAddFileActivity(filePath = data.getStringExtra(AddFileListFragment.PATH_FILE));
				} else if (requestCode == 1111) {
					// file chọn từ máy: ảnh thì chuyển sang PDF, còn lại lưu nguyên file
					Uri uri = data.getData();
					// Only the last path segment of the reported name is kept, so it can serve as
					// a plain file name.
					String fileName = MISACommon.getFileName(getContext(), uri);
					if (fileName != null) {
						fileName = new File(fileName).getName();
					}
					// The extension test is case-insensitive. A picked Photo.PNG is lowercased to
					// photo.png, matches, and is saved as an image, then wrapped into a PDF named
					// with the scan label and a yyyyMMdd_HHmmss timestamp. A contract.pdf falls
					// through to the else branch and is copied under its own name.
					if (fileName != null && (fileName.toLowerCase().endsWith(".jpg")
							|| fileName.toLowerCase().endsWith(".jpeg")
							|| fileName.toLowerCase().endsWith(".png"))) {
						byte[] bytes = MISACommon.convertFileToByte(getContext(), uri);
						String currentTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
						String imagePath = MISACommon.saveFile(bytes, "/IMG_" + currentTimestamp + ".jpg", "UPLOAD");
						String pdfName = String.format("%s_%s", getString(R.string.scan), currentTimestamp);
						ArrayList<String> imagePaths = new ArrayList<>();
						imagePaths.add(imagePath);
						filePath = MISACommon.createPDF(imagePaths, pdfName, "UPLOAD");
					} else {
						filePath = MISACommon.saveFile(MISACommon.convertFileToByte(getContext(), uri), fileName, "UPLOAD");
					}
					startAddFileActivity(filePath);
				} else if (requestCode == 1112) {
					// nhiều ảnh được chọn thì gộp thành một file PDF
					ArrayList<String> imagePaths = MISACommon.handlerResultPickFile(data);
					// An empty selection shows an error and stops before any PDF is created.
					if (imagePaths.size() == 0) {
						MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
						return;
					}
					String currentTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
					startAddFileActivity(filePath = MISACommon.createPDF(imagePaths, String.format("%s_%s", getString(R.string.scan), currentTimestamp), "UPLOAD"));
				}
			} catch (Exception ex) {
				MISACommon.handleException(ex, "DocumentListFragment onActivityResult");
			}
		}
	}

	/**
	 * Adds load-more paging when the list uses a LinearLayoutManager, and builds the
	 * download-complete receiver that onResume registers later.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			if (rcvData != null) {
				try {
					if (rcvData.getLayoutManager() instanceof LinearLayoutManager) {
						LinearLayoutManager layoutManager = (LinearLayoutManager) rcvData.getLayoutManager();
						rcvData.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
					}
				} catch (Exception e) {
					MISACommon.handleException(e, " addLoadMoreListenerForRecyclerView");
				}
			}
			downloadReceiver = DetailDocumentFragment.DownloadBroadcast.Companion.newInstance(new Function1() {
				@Override
				public Object invoke(Object o) {
					// xử lý khi tải xuống hoàn tất
					Intent intent = (Intent) o;
					// Only the broadcast for the presenter's latest download is handled. A
					// broadcast without the id extra reads -1 and matches only if the stored id is
					// also -1.
					if (presenter.lastestDownloadId
							== intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {
						// With the zip option, the downloaded file is left as it is and the user
						// is notified. Otherwise it is unpacked into a new Downloads folder named
						// docName_yyyyMMddHHmmss, and UnzipCallback continues with that folder and
						// timestamp.
						if (presenter.isDownloadZipOption) {
							hideDialogLoading();
							File sourceFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + presenter.pathFileZip);

							showDownloadNotification(presenter.originalDocName, getActivity());
						} else {
							// Get the current timestamp
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
							String currentTimestamp = sdf.format(new Date());
							File fileUnzip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), presenter.originalDocName + "_" + currentTimestamp);
							fileUnzip.mkdir();
							WZip wzip = new WZip();
							wzip.unzip(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), presenter.pathFileZip), fileUnzip, "unzip", new UnzipCallback(DocumentListFragment.this, fileUnzip, currentTimestamp));
						}
					}
					return null;
				}
			});
		} catch (Exception ex) {
			hideDialogLoading();
			MISACommon.handleException(ex, "DocumentListFragment");
		}
	}

	/**
	 * Opens a chooser for the system downloads view at once. Only when the zip option is off does
	 * it also post a notification whose tap opens the same chooser.
	 */
	public final void showDownloadNotification(String docName, Activity activity) {
		try {

			// Create an intent to view the downloads
			Intent openFileIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
			Intent chooser = null;
			chooser = Intent.createChooser(openFileIntent, activity.getString(R.string.open_with));

			// Start the activity to open the downloads
			startActivity(chooser);

			if (!presenter.isDownloadZipOption) {

				NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationCompat.Builder notificationBuilder;
				String NOTIFICATION_CHANNEL_ID = "misa_channel";
				Resources res = activity.getResources();
				// Notification channels exist from Android O on. Creating one with an existing id
				// does not duplicate it, so repeating this on every download is fine.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "MisaChannel", NotificationManager.IMPORTANCE_HIGH);
					notificationChannel.setDescription("");
					notificationManager.createNotificationChannel(notificationChannel);
					notificationBuilder = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
				} else {
					notificationBuilder = new NotificationCompat.Builder(activity);
				}
				PendingIntent contentIntent = null;
				// Android 12 and later reject PendingIntents that declare neither FLAG_IMMUTABLE
				// nor FLAG_MUTABLE.
				contentIntent = PendingIntent.getActivity(activity, 0, Intent.createChooser(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), activity.getString(R.string.open_with)), Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
				notificationBuilder
						.setContentIntent(contentIntent)
						.setLargeIcon(BitmapFactory.decodeResource(res, android.R.drawable.stat_sys_download_done))
						.setSmallIcon(android.R.drawable.stat_sys_download_done)
						.setAutoCancel(true)
						.setContentTitle(activity.getString(R.string.label_download))
						.setDefaults(Notification.DEFAULT_SOUND)
						.setContentText(docName);
				Notification notification = notificationBuilder.build();
				// A fixed id of 999 makes each new download notification replace the previous one
				// instead of stacking.
				notificationManager.notify(999, notification);
			}

		} catch (Exception ex) {
			MISACommon.handleException(ex, "DocumentListFragment");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Paired with unregisterReceiver in onPause. unregisterReceiver throws
			// IllegalArgumentException for a receiver that is not registered, so the two calls
			// must stay matched.
			this.getActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		} catch (Exception ex) {
			MISACommon.handleException(ex, "DocumentListFragment onResume");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		this.getActivity().unregisterReceiver(downloadReceiver);
	}

	/**
	 * Adapter callbacks that this screen does not act on.
	 */
	@Override
	public void onClickItem() {

	}

	@Override
	public void onclickOptionLeft(DocumentResponse document, int position) {

	}

	@Override
	public void onclickOptionRight(DocumentResponse document, int position) {

	}

}
