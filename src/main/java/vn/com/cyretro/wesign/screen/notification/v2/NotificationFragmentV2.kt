/*
 * Shows the user's notifications in a RecyclerView, split into a today section and an earlier
 * section, and loads pages using the createdDate of the last loaded entry as the cursor. The first
 * setup, swipe-to-refresh, a RefreshNotificationEvent and a scroll-to-top at offset zero each set
 * canLoadMore back to true, clear the list and request again from the current time. A scroll
 * listener asks for the next page near the end of the list. loadNotifications numbers each request
 * so that only the newest callback is applied; that callback updates the badge, the empty-state
 * label and the items, then rebuilds the header strings. Tapping an entry marks it read and, for
 * document notifications, fetches the document detail to choose which screen to open.
 */
package vn.com.cyretro.wesign.screen.notification.v2

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_notification.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.NotificationEntity
import unnamed.NotificationReadAllListener
import vn.com.cyretro.sdk.ApiClient
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.fragment.BaseFragment
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.model.NotifyWithNumberDisplay
import vn.com.cyretro.wesign.network.model.RefreshNotificationEvent
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.network.response.BaseResponse
import vn.com.cyretro.wesign.network.response.notification.NotificationBody
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity
import vn.com.cyretro.wesign.screen.main.MainActivity

class NotificationFragmentV2:BaseFragment<INotificationV2Contract.INotificationV2Presenter>(),
    INotificationV2Contract.INotificationV2View {
    /**
     * Kept as a field so the scroll listener can read the total item count and the last visible
     * position.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * True from the moment a page request is sent until its matching callback runs, which stops
     * the scroll listener from starting a second request in the meantime.
     */
    var isloading = false
    var adapter: MultiTypeAdapter? = null
    /**
     * Set to false when a page returns fewer than 10 entries or none; every reset path sets it
     * back to true.
     */
    var canLoadMore = true
    /**
     * Mixed list backing the adapter: String entries are section headers drawn by TitleBinder, and
     * NotificationEntity entries are drawn by ContentBinder. The adapter holds this same list, so
     * every change to it must be followed by a notify call.
     */
    val items = arrayListOf<Any>()
    /**
     * Incremented for each request; a callback whose captured id no longer matches is dropped.
     * Example: a refresh sends request 3 while scroll request 2 is still pending, so when 2
     * returns, 2 != 3 and its page is not appended to the fresh list.
     */
    private var loadRequestId = 0


    override fun getPresenter(): INotificationV2Contract.INotificationV2Presenter {
        return NotificationPresenterV2(this)
    }

    override fun getFormID(): Int {
        return R.layout.fragment_notification
    }

    /**
     * The RecyclerView is set up before the first load so the adapter exists when the result
     * arrives.
     */
    override fun fragmentGettingStarted(view: View?) {
        try {
            toolbarCustom?.setOnClickRightImage(NotificationReadAllListener(this))
            setupRecyclerView()
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // Pull-to-refresh throws away the current list and reloads from the newest entries.
            swipeRefresh?.setOnRefreshListener {
                canLoadMore = true
                items.clear()
                adapter?.notifyDataSetChanged()
                // Uses the current time as the createdDate cursor, in the same pattern used to
                // parse entry dates.
                val currentTime = MISACommon.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                loadNotifications(currentTime)
            }
            canLoadMore = true
            items.clear()
            val currentTime = MISACommon.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            loadNotifications(currentTime)
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }

    /**
     * EventBus subscriber that performs the same reset and reload as a swipe refresh.
     */
    @Subscribe
    fun refreshData(event: RefreshNotificationEvent) {
        try {
            canLoadMore = true
            items.clear()
            adapter?.notifyDataSetChanged()
            val currentTime = MISACommon.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            loadNotifications(currentTime)
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }

    override fun scrollViewToTop() {
        try {
            // At scroll offset 0 this acts like a refresh and shows the spinner; otherwise it only
            // scrolls back to position INITIAL_PAGE and does not reload.
            if (requireView().findViewById<RecyclerView>(R.id.rcvData) != null) {
                if (requireView().findViewById<RecyclerView>(R.id.rcvData) != null && requireView().findViewById<RecyclerView>(
                        R.id.rcvData
                    )
                        .computeVerticalScrollOffset() == 0
                ) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
                    canLoadMore = true
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    val currentTime = MISACommon.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    loadNotifications(currentTime)
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rcvData)?.scrollToPosition(INITIAL_PAGE)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }


    private fun setupRecyclerView() {
        try {
            adapter = MultiTypeAdapter(items)
            adapter?.register(String::class.java, TitleBinder())
            // Click handler. wasUnread is read before isView is set, so the unread count drops
            // only on the first tap of an unread entry. The presenter's READ update is still sent
            // on every tap.
            adapter?.register(NotificationEntity::class.java, ContentBinder {
                (presenter as INotificationV2Contract.INotificationV2Presenter).updateStateNotification(
                    CommonEnum.NotificationActionType.READ.value,
                    it.notificationID
                )
                val wasUnread = it.isView != true
                it.isView = true
                // indexOf finds the tapped entry so only its row is redrawn with the read state.
                adapter?.notifyItemChanged(items.indexOf(it))
                openScreenFromNotificationType(it)
                if (wasUnread) (activity as MainActivity).decreaseUnReadNotifiCount()
            })
            requireView().findViewById<RecyclerView>(R.id.rcvData)?.adapter = adapter
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rcvData)?.layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rcvData)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        if (canLoadMore && !isloading) {
                            // itemCount counts every adapter item, header strings included, not
                            // only the visible ones.
                            val visibleItemCount: Int = linearLayoutManager?.itemCount ?: 0
                            val lastItem: Int = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                            // load the next page when the last visible item is within 10 items of the end
                            if (visibleItemCount > 0 && lastItem + 10 > visibleItemCount) {
                                // The cursor is the createdDate of the last NotificationEntity, or
                                // an empty string when that date is null. If the list holds no
                                // entity, last throws and the catch below logs it.
                                loadNotifications(items.last { item -> item !is String && item is NotificationEntity }.let { if (it is NotificationEntity) it.createdDate else "" }
                                    ?: "")
                            }
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e, "get notifi false")
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }


    private fun loadNotifications(createdDate: String) {
        try {
            // Set before the request so scroll events fired while it is pending do not queue more
            // loads.
            isloading = true
            val requestId = ++loadRequestId
            presenter.getNotification(createdDate) {
                // Drops responses from requests that a later load has replaced.
                if (requestId != loadRequestId) return@getNotification
                @Suppress("UNCHECKED_CAST")
                val response = it as BaseResponse<NotifyWithNumberDisplay>?
                isloading = false
                // isloading is already cleared above, so a response arriving after the view is
                // destroyed still unblocks later loads while skipping all UI work.
                if (view == null) return@getNotification
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                // An empty list means this is a first page: update the badge and the empty-state
                // label, then replace the items.
                if (items.isNullOrEmpty()) {
                    if (response == null) {
                        requireView().findViewById<CustomTexView>(R.id.tvNoData)?.visibility = View.VISIBLE
                    } else {
                        (activity as MainActivity).setBadge(response.data.numberDisplay ?: 0)
                        requireView().findViewById<CustomTexView>(R.id.tvNoData)?.visibility = View.GONE
                        if (!response.data.data.isNullOrEmpty()) {
                            // A page with fewer than 10 entries is treated as the last one.
                            if (response.data.data!!.size < 10) {
                                canLoadMore = false
                            }
                            items.clear()
                            items.addAll(response.data.data!!)
                            addItemTodayAndBefore()
                            adapter?.notifyDataSetChanged()
                        } else {
                            // The no-data label appears only when the count to display is also 0;
                            // otherwise the list stays empty without the label.
                            if (response.data.numberDisplay == 0) {
                                requireView().findViewById<CustomTexView>(R.id.tvNoData)?.visibility =
                                    View.VISIBLE
                            }
                            canLoadMore = false
                        }
                    }
                } else {
                    // Later page: append to the existing entries.
                    if (!response?.data?.data.isNullOrEmpty()) {
                        if (response?.data?.data!!.size < 10) {
                            canLoadMore = false
                        }
                        // Headers are removed before appending so addItemTodayAndBefore rebuilds
                        // them over the whole list; keeping them would duplicate headers and leave
                        // them in the wrong positions.
                        items.removeIf { item -> item is String }
                        items.addAll(response?.data?.data!!)
                        addItemTodayAndBefore()
                        adapter?.notifyDataSetChanged()
                    } else {
                        canLoadMore = false
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "getData")
        }
    }

    /**
     * Expects items to be non-empty and to have no headers; both callers call it only after adding
     * a non-empty page. first() would throw on an empty list.
     */
    private fun addItemTodayAndBefore() {
        val firstItem: Any = items.first()
        var hasToday = false
        // Today is decided only from the first entry: the header is added at index 0 when its date
        // compares equal to the current date.
        if (firstItem is NotificationEntity) {
            val dateNoti = MISACommon.convertStringToDate(firstItem.createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            if (MISACommon.compareDate(
                    dateNoti,
                    MISACommon.getCurrentDate(true),
                    true
                ) == 0
            ) {
                hasToday = true
                items.add(0, getString(R.string.Today))
            }
        }
        // Example: [e1 today, e2 today, e3 older] becomes [Today, e1, e2, e3] above. The first
        // non-today entry, e3, is at index 3, so the earlier header is inserted there, giving
        // [Today, e1, e2, Earlier, e3].
        val firstItemNoToday = items.firstOrNull { it is NotificationEntity &&
                MISACommon.compareDate(
                    MISACommon.convertStringToDate(it.createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    MISACommon.getCurrentDate(true),
                    true
                ) != 0
        }
        // When the very first entry is already older it sits at index 0, so no earlier header is
        // added.
        if (firstItemNoToday != null && ((items.indexOf(firstItemNoToday)) > 0)){
            if (hasToday) {
                items.add(items.indexOf(firstItemNoToday), getString(R.string.last_notification))
            } else {
                items.add(items.indexOf(firstItemNoToday) - 1, getString(R.string.last_notification))
            }
        }
    }

    /**
     * Only the DOCUMENT_NOTIFICATION type opens a screen; other types do nothing. A non-numeric
     * type makes parseInt throw, which the catch below handles.
     */
    private fun openScreenFromNotificationType(entity: NotificationEntity?) {
        if (entity == null) {
            return
        }
        try {
            if (entity.rawData?.notificationType != null) {
                val notificationType: Int = Integer.parseInt(entity.rawData?.notificationType ?: "1")
                // document notification
                if (notificationType == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.value) {
                    // The body only collects fields from rawData; its documentId drives the detail
                    // request and the extra passed to the detail screen.
                    val notificationBody = NotificationBody()
                    notificationBody.let { it0 ->
                        it0.userName = entity.rawData?.userName
                        it0.documentName = entity.rawData?.documentName
                        it0.documentId = entity.rawData?.documentId
                        it0.content = entity.rawData?.content
                        if (it0.documentId != null) {
                            // The loading dialog is hidden in both Success and Error.
                            showDiloagLoading()
                            val handlerCallServiceWrapper =
                                HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>()
                            val apiClientService: ApiClient =
                                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                            // Uses the same date pattern as the Gson instance below, so document
                            // dates are written in the format the API client uses.
                            apiClientService.setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
                            handlerCallServiceWrapper.handlerCallApi(
                                apiClientService.createService(DocumentsApi::class.java)
                                    .apiV1DocumentsDetailV2Get(UUID.fromString(it0.documentId), -1),
                                object :
                                    HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentDetailDto> {

                                    override fun Success(
                                        document: MISAWSFileManagementDocumentDetailDto?
                                    ) {
                                        hideDialogLoading()
                                        entity.isView = true
                                        // A document waiting for the user's signature or for the
                                        // coordinator opens the signing screen, passed as JSON;
                                        // any other status opens the detail screen by id.
                                        when (document?.documentStatus) {
                                            CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.value,
                                            CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.value -> {
                                                val intent =
                                                    Intent(
                                                        activity,
                                                        SignDocumentActivity::class.java
                                                    )
                                                val gson =
                                                    GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                                intent.putExtra(
                                                    SignDocumentActivity.DOCUMENT_DETAIL,
                                                    gson.toJson(document)
                                                )
                                                // In the coordinator case the signing screen opens
                                                // in view mode, with the coordinator flag also set.
                                                if (document?.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.value) {
                                                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true)
                                                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE_COORDINATOR, true)
                                                }
                                                startActivity(intent)
                                            }

                                            else -> {
                                                val intent = Intent(
                                                    context,
                                                    DetailDocumentActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "document_id",
                                                    it0.documentId
                                                )
                                                // Passes IsRead as true together with the document
                                                // id for the detail screen.
                                                intent.putExtra("IsRead", true)
                                                startActivity(intent)
                                            }
                                        }
                                    }

                                    // A failed detail request gives only a generic error toast;
                                    // the entry's isView is left as the click handler set it.
                                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {
                                        hideDialogLoading()
                                        MISACommon.showToastError(context, getString(R.string.err_default))
                                    }

                                }
                            )
                        } else {
                            MISACommon.showToastError(context, getString(R.string.err_default))
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e, " openScreenFromNotificationType")

        }
    }

    companion object{
        /**
         * Position the list scrolls to in scrollViewToTop.
         */
        const val INITIAL_PAGE = 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the EventBus stops delivering
        // RefreshNotificationEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
