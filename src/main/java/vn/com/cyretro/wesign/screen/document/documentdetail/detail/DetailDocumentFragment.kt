/*
 * Shows one document's details as a multi-type list and runs the actions its status allows:
 * signing, coordinator or approval viewing, resending, editing, history, downloading and sharing.
 * getData sends the document_id argument to the DetailDocumentPresenter returned by setPresenter.
 * The presenter answers through the contract callbacks, and showDocumentDetail stores the result
 * in documentDetail, which several actions later read. Storage permission gates downloads: when
 * permission has to be requested, the wanted action is parked and replayed once both permissions
 * come back granted. Finished DownloadManager downloads reach a receiver registered between
 * onResume and onPause, and sign screens opened with request code 100 finish the host activity
 * when they return RESULT_OK.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import unnamed.DetailDocumentDialogListener
import unnamed.DocumentActionRunnable
import unnamed.DocumentDetailMenuClickListener
import unnamed.DocumentDownloadCallback2
import unnamed.DocumentDownloadCallback3
import unnamed.DismissDialogListener2
import unnamed.DismissDialogListener3
import unnamed.ActionBottomClickListener
import unnamed.LeftMenuClickListener
import unnamed.GotoDetailClickListener
import unnamed.HideLoadingRunnable
import unnamed.DocumentReloadRunnable
import unnamed.ShowLoadingRunnable
import unnamed.PermissionPositiveListener
import unnamed.FailRunnable
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileInfoRes
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.fragment.BaseMultiTypeFragment
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.common.CommonEnum.DocumentFilterType
import vn.com.cyretro.wesign.common.CommonEnum.DocumentStatus
import vn.com.cyretro.wesign.common.CommonEnum.ListPermissionType
import vn.com.cyretro.wesign.common.CommonEnum.RoleType
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomButton
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction
import vn.com.cyretro.wesign.event.EventBackToMain
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity
import vn.com.cyretro.wesign.screen.document.documentdetail.action.BottomSheetDownloadDocument
import vn.com.cyretro.wesign.screen.document.tabDoc.container.BottomSheetViewHistory
import vn.com.cyretro.wesign.util.unzip.WZip
import vn.com.cyretro.wesign.util.unzip.WZipCallback

/**
 * Implements both the contract view the presenter calls back into and the header row's click
 * listener, which registerAdapter passes to ItemHeaderDocumentViewBinder.
 */
class DetailDocumentFragment : BaseMultiTypeFragment<DetailDocumentContract.View, DetailDocumentContract.Presenter>(),
    DetailDocumentContract.View, ItemHeaderDocumentViewBinder.OnclickListener {
    /**
     * Set only by showDocumentDetail; reading it earlier throws
     * UninitializedPropertyAccessException, which the try blocks in handleOptionRight and
     * editDocument catch and log.
     */
    lateinit var documentDetail: MISAWSFileManagementDocumentDetailDto
    /**
     * Both flags are overwritten in onCreateView from the IS_TRASH and IS_WATCHED arguments; a
     * missing key reads as false, so isWatched's true default does not survive that step.
     */
    var isTrash = false
    var isWatched = true
    private val defaultFilter = DocumentFilterType.MY_DOCUMENT.value
    /**
     * Builder and dialog are created once and then reused by showPermissionSettingsDialog.
     */
    private var permissionDialogBuilder: AlertDialog.Builder? = null
    private var permissionDialog: AlertDialog? = null
    /**
     * Passed to requestPermissions; onRequestPermissionsResult replays pendingAction only when the
     * result carries this code.
     */
    private val permissionRequestCode = 1011
    /**
     * Action deferred while a storage permission request is outstanding; cleared once the grant
     * branch has handled it.
     */
    private var pendingAction: ActionWithDocumentType? = null
    /**
     * Kept so showDocumentDetail can push the current isTrash value into the header binder.
     */
    var itemHeaderDocumentViewBinder: ItemHeaderDocumentViewBinder? = null
    /**
     * Returns true when it had to request permission, so the caller must wait for
     * onRequestPermissionsResult, and false when the caller may proceed. The request is made only
     * when neither WRITE nor READ external storage is granted; if either one is granted it returns
     * false.
     */
    fun checkStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), permissionRequestCode
            )
            true
        } else {
            false
        }
    }

    /**
     * Runs the primary action for the loaded document's status; a status with no branch does
     * nothing, and any exception is logged rather than thrown.
     */
    fun handleOptionRight() {
        try {
            when (documentDetail.documentStatus) {
                DocumentStatus.WAITING_FOR_ME_SIGN.value -> {
                    presenter.signNow(documentDetail)
                }
                // Opens the sign screen in view mode flagged for coordination; a RESULT_OK for
                // request code 100 later finishes the host activity in onActivityResult.
                DocumentStatus.WAITING_FOR_COORDINATOR.value -> {
                    val intent = Intent(activity, SignDocumentActivity::class.java)
                    // Dates are written with this pattern, as in the approval branch,
                    // gotoSignDocument and onViewDocument; editDocument uses a default Gson
                    // instead.
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true)
                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE_COORDINATOR, true)
                    intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(documentDetail))
                    startActivityForResult(intent, 100)
                }
                // Same as the coordinator branch, but flagged for approval.
                DocumentStatus.WAITING_FOR_APPROVAL.value -> {
                    val intent = Intent(activity, SignDocumentActivity::class.java)
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true)
                    intent.putExtra(SignDocumentActivity.IS_VIEW_MODE_APPROVAL, true)
                    intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(documentDetail))
                    startActivityForResult(intent, 100)
                }
                // Resending goes through the confirm dialog, whose right button calls
                // presenter.resentDocument with this document.
                DocumentStatus.NOT_COMPLETE.value -> { showConfirmDialog(ActionWithDocumentType.RESEND_DOCUMENT.value,documentDetail) }
                // Refused documents, like cancelled ones below, only get their history shown.
                DocumentStatus.REFUSING_TO_SIGN.value -> gotoViewHistory(documentDetail)
                // When checkStoragePermission has just issued a request, the download is parked in
                // pendingAction and the bottom sheet opens from onRequestPermissionsResult instead
                // of here.
                DocumentStatus.COMPLETED.value -> {
                    if (!checkStoragePermission()) {
                        val downLoadFragment = BottomSheetDownloadDocument()
                        downLoadFragment.iCallbackDownload = DocumentDownloadCallback2(this)
                        downLoadFragment.show(childFragmentManager, "BottomSheetDownloadDocument")
                    } else {
                        pendingAction = ActionWithDocumentType.DOWNLOAD_DOCUMENT
                    }
                }
                DocumentStatus.CANCEL.value -> {
                    gotoViewHistory(documentDetail)
                }
                DocumentStatus.DRAFT.value -> presenter.editDocument(documentDetail)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " clickOptionRight")
        }
    }

    /**
     * Called from onRequestPermissionsResult when a permission was denied and Android reports that
     * no rationale should be shown for either permission.
     */
    fun showPermissionSettingsDialog() {
        try {
            // The builder is reused and its title, message and buttons are set again on each call,
            // but create() runs only the first time, so later builder changes do not reach the
            // cached dialog.
            if (permissionDialogBuilder == null) {
                permissionDialogBuilder = AlertDialog.Builder(requireContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
            }

            permissionDialogBuilder?.apply {
                setTitle(getString(R.string.title_permission_requie))
                setMessage(getString(R.string.content_permission_file))
                setCancelable(false)
                setPositiveButton(getString(R.string.yes), PermissionPositiveListener(this@DetailDocumentFragment))
                setNegativeButton(getString(R.string.cancel), DismissDialogListener2)

                if (permissionDialog == null) {
                    permissionDialog = create()
                }

                // Skips show() while the dialog is already on screen, so a second denial does not
                // show it again.
                if (!permissionDialog!!.isShowing) {
                    // Stretches the dialog to full width and centres it before it is shown.
                    val p = permissionDialog!!.window!!
                    p.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    p.setGravity(Gravity.CENTER)
                    permissionDialog!!.show()
                }
            }
            // getButton returns the buttons only after the dialog has been shown, so the colouring
            // comes after the apply block.
            val buttonPositive: Button = permissionDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
            val buttonNegative: Button = permissionDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
            buttonPositive.setTextColor(Color.parseColor("#3b4fff"))
            buttonNegative.setTextColor(Color.parseColor("#f90000"))
        } catch (e: Exception) {
            MISACommon.handleException(e, "NainActivity  showAlerloginFail")
        }
    }

    /**
     * i is an ActionWithDocumentType value that is passed to DialogConfirmAction and also chooses,
     * when the right button is pressed, which presenter call runs; dto is the document acted on.
     */
    fun showConfirmDialog(i: Int,dto: MISAWSFileManagementDocumentDetailDto) {
        try {
            val dialog = DialogConfirmAction(activity, i, object : DialogConfirmAction.OnClickListenerDialog {
                override fun onClickLeft() {
                }

                // reason is the text the dialog hands back; only cancel and the three reject types
                // forward it. The reject branches act on the documentDetail field rather than dto,
                // and action types with no branch do nothing.
                override fun onClickRight(reason: String) {
                    when (i) {
                        ActionWithDocumentType.DELETE_DOCUMENT.value -> {
                            presenter.deleteDocument(dto)
                        }
                        ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.value -> {
                            presenter.permanentlyDeleteDocument(dto)
                        }
                        ActionWithDocumentType.RESEND_DOCUMENT.value -> {
                            presenter.resentDocument(dto)
                        }
                        ActionWithDocumentType.CANCEL.value -> {
                            presenter.cancelDocument(dto,reason)
                        }
                        ActionWithDocumentType.REJECT_SIGN.value -> {
                            presenter.rejectRequest(documentDetail, reason)
                        }
                        ActionWithDocumentType.REJECT_COORDINATOR.value -> {
                            presenter.rejectRequest(documentDetail, reason)
                        }
                        ActionWithDocumentType.REJECT_APPROVAL.value -> {
                            presenter.rejectRequest(documentDetail, reason)
                        }
                    }
                }

                override fun onClickCenter() {
                }

                override fun onClickClose() {
                }
            })
            dialog.show()
        } catch (e: Exception) {
            MISACommon.handleException(e, " showDialogConfirm")
        }
    }

    /**
     * Shown when a rationale may still be shown for a denied permission; unlike the settings
     * dialog, a fresh dialog is built on every call.
     */
    fun showPermissionRetryDialog() {
        try {
            val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            builder.setTitle(getString(R.string.app_name))
            builder.setMessage(getString(R.string.content_permission_file))
            builder.setCancelable(false)
            builder.setPositiveButton(getString(R.string.yes), DetailDocumentDialogListener(this))
            builder.setNegativeButton(getString(R.string.cancel), DismissDialogListener3)
            val dialog = builder.create()
            dialog.show()
            // Buttons are looked up after show() for the same reason as in
            // showPermissionSettingsDialog.
            val buttonPositive: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val buttonNegative: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            buttonPositive.setTextColor(Color.parseColor("#3b4fff"))
            buttonNegative.setTextColor(Color.parseColor("#f90000"))
        } catch (e: Exception) {
            MISACommon.handleException(e, "LoginFragment  showAlerloginFail")
        }
    }

    /**
     * Opens AddFileActivity in EDIT mode with detail as JSON. The guard reads the documentDetail
     * field, not detail, so if the field is not set yet the lateinit read throws and the catch
     * logs it.
     */
    override fun editDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            if (documentDetail != null && documentDetail.documentId != null) {
                val intent = Intent(activity, AddFileActivity::class.java)
                intent.putExtra("KEY_EDIT_DOCUMENT", CommonEnum.EditMode.EDIT.value)
                intent.putExtra("KEY_DOCUMENT_DETAIL", Gson().toJson(detail))
                startActivity(intent)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " editDocument")
        }
    }

    /**
     * Requests the document named by the document_id argument; a missing id sends no request, and
     * a string that is not a UUID makes UUID.fromString throw.
     */
    override fun getData(isLoadMore: Boolean) {
        requireArguments().getString("document_id")?.let {
            presenter.getDocument(UUID.fromString(it), isLoadMore)
        }
    }

    /**
     * Header, participant and content rows stack in one vertical list.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Opens the signing screen, not in view mode, with the IS_WATCHED flag from the arguments;
     * request code 100 ties its RESULT_OK to finishing the host activity.
     */
    override fun gotoSignDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            val intent = Intent(activity, SignDocumentActivity::class.java)
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
            intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(detail))
            intent.putExtra(SignDocumentActivity.IS_WATCHED, isWatched)
            startActivityForResult(intent, 100)
        } catch (e: Exception) {
            MISACommon.handleException(e, " gotoSignDocument")
        }
    }

    /**
     * Shows the history bottom sheet for this document, passing its id as a string.
     */
    override fun gotoViewHistory(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            val historyActionFragment = BottomSheetViewHistory()
            historyActionFragment.setDocumentID(detail.documentId.toString())
            historyActionFragment.show(childFragmentManager, "BottomSheetChooseSingnature")
        } catch (e: Exception) {
            MISACommon.handleException(e, " gotoViewHistory")
        }
    }

    /**
     * Posts HideLoadingRunnable to the UI thread so it can be called from any thread; nothing
     * happens once the fragment is detached.
     */
    override fun hideLoadingView() {
        activity?.run {
            runOnUiThread(HideLoadingRunnable(this@DetailDocumentFragment))
        }
    }

    /**
     * Subscribes here and unsubscribes in onDestroy, so onEventBack also receives events while the
     * fragment is paused.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Any screen started with request code 100 that returns RESULT_OK closes the host activity;
     * other codes or results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            activity?.finish()
        }
    }
    /**
     * Delegates to the base class's onBack.
     */
    override fun onBackView() {
        onBack()
    }

    /**
     * Reads the arguments set by newInstance and builds the download receiver before the base
     * class creates the view; the receiver itself is registered only in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isTrash = requireArguments().getBoolean("IS_TRASH")
        isWatched = requireArguments().getBoolean("IS_WATCHED")
        var filter = requireArguments().getInt("DOCUMENT_FILTER")
        // Reacts only to the download started by this screen
        broadcastReceiver = DownloadBroadcast.newInstance {
            try {
                // A missing EXTRA_DOWNLOAD_ID reads as -1. The casts here rely on setPresenter
                // returning a DetailDocumentPresenter.
                if ((presenter as DetailDocumentPresenter).lastestDownloadId == it?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) {
                    try {
                        // Zip option: the archive is left as downloaded, and
                        // displayDownloadedNotification then only opens the chooser, because it
                        // posts a notification only when isDownloadZipOption is false.
                        if ((presenter as DetailDocumentPresenter).isDownloadZipOption) {
                            hideLoadingView()
                            displayDownloadedNotification(
                                File(
                                    "${Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    )}" + "/" + (presenter as DetailDocumentPresenter).pathFileZip
                                ),
                                (presenter as DetailDocumentPresenter).originalDocName,
                                requireActivity()
                            )
                        } else {
                            // Otherwise the zip is unpacked into a new Downloads folder named
                            // originalDocName, an underscore and a 14-digit yyyyMMddHHmmss stamp.
                            // For example, report becomes report_ followed by the stamp, so each
                            // download gets its own folder unless two finish in the same second.
                            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                            val currentDateandTime: String = sdf.format(Date())
                            val destinationFolder = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), (presenter as DetailDocumentPresenter).originalDocName + "_" + currentDateandTime
                            )
                            destinationFolder.mkdir()
                            WZip().unzip(
                                File(
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS
                                    ), (presenter as DetailDocumentPresenter).pathFileZip
                                ),
                                destinationFolder,
                                "unzip",
                                object : WZipCallback {
                                    // On failure only the loading view is hidden; no notification
                                    // is posted.
                                    override fun onError(throwable: Throwable?, identifier: String?) {
                                        hideLoadingView()
                                    }

                                    override fun onUnzipCompleted(identifier: String?) {
                                        hideLoadingView()
                                        // Starts DocumentReloadRunnable on a new thread, then
                                        // notifies with the folder name as text.
                                        Thread(DocumentReloadRunnable(this@DetailDocumentFragment)).start()
                                        displayDownloadedNotification(
                                            destinationFolder,
                                            (presenter as DetailDocumentPresenter).originalDocName + "_" + currentDateandTime,
                                            requireActivity()
                                        )
                                    }

                                    override fun onStarted(identifier: String?) {

                                    }

                                    override fun onZipCompleted(zipFile: File?, identifier: String?) {

                                    }

                                })

                        }
                    } catch (e: Exception) {
                        // Any failure before or while starting the unzip hides the loading view,
                        // so the screen is not left showing it.
                        hideLoadingView()
                        MISACommon.handleException(e, "unzip false")
                    }

                }
            } catch (e: Exception) {
                hideLoadingView()
                MISACommon.handleException(e, "broadcast false")
            }

        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Always opens a chooser for the system Downloads view. A notification is posted only when the
     * presenter's isDownloadZipOption is false, that is after an unzip; exceptions are logged, not
     * thrown.
     */
    fun displayDownloadedNotification(desFolder: File, originalDocName: String, activity: Activity) {
        try {
            val intent1 = Intent().apply {
                action = DownloadManager.ACTION_VIEW_DOWNLOADS
            }
            startActivity(Intent.createChooser(intent1, getString(R.string.open_with)))
            if (!(presenter as DetailDocumentPresenter).isDownloadZipOption) {
                val notificationManager: NotificationManager? =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                val res = activity.resources
                var builder: NotificationCompat.Builder? = null
                // From Android O a notification needs a channel. Creating a channel whose id
                // already exists does not add a second one, so this can run on every call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val NOTIFICATION_CHANNEL_ID = "misa_channel"
                    val notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "MisaChannel", NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.description = ""
                    notificationManager!!.createNotificationChannel(notificationChannel)
                    builder = NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID)
                } else {
                    builder = NotificationCompat.Builder(activity)
                }
                // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
                // there. Earlier versions use FLAG_CANCEL_CURRENT, which replaces any earlier
                // pending intent with request code 0.
                val pIntent = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(
                        activity,
                        0,
                        Intent.createChooser(intent1, getString(R.string.open_with)),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        activity,
                        0,
                        Intent.createChooser(intent1, getString(R.string.open_with)),
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                }
                // Tapping opens the same Downloads chooser, and auto-cancel then removes the
                // notification; the content text is the name passed in.
                builder.setContentIntent(pIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(res, android.R.drawable.stat_sys_download_done))
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(true).setContentTitle(activity.getString(R.string.label_download))
                    .setDefaults(
                        Notification.DEFAULT_SOUND
                    ).setContentText(
                        originalDocName
                    )
                val notification = builder.build()

                // With the fixed id 999, each new download notification replaces the previous one
                // instead of stacking.
                notificationManager!!.notify(999, notification)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "notification")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Header-row download with the same permission gate as handleOptionRight. Here the sheet's
     * callback is built with the clicked detail, while the replay in onRequestPermissionsResult
     * builds DocumentDownloadCallback2 from the fragment alone.
     */
    override fun onDownloadDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        if (!checkStoragePermission()) {
            val downLoadFragment = BottomSheetDownloadDocument()
            downLoadFragment.iCallbackDownload = DocumentDownloadCallback3(this, detail)
            downLoadFragment.show(childFragmentManager, "BottomSheetDownloadDocument")
        } else {
            pendingAction = ActionWithDocumentType.DOWNLOAD_DOCUMENT
        }
    }

    /**
     * Delivered on the main thread. Any non-null event without isReloadData closes the host
     * activity, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBack(eventBackToMain: EventBackToMain?) {
        eventBackToMain?.let {
            if (!it.isReloadData) activity?.finish()
        }
    }

    /**
     * Runs FailRunnable on the UI thread; nothing happens once the fragment is detached.
     */
    override fun onFail(type: Int) {
        try {
            activity?.let {
                requireActivity().runOnUiThread(FailRunnable(this))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " onFail")
        }
    }


    /**
     * Unregisters the receiver registered in onResume, so download completions that arrive while
     * paused are not handled by this screen.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Expects two results in the order requested, WRITE then READ. An empty result array, which
     * Android delivers when the request is interrupted, makes the indexing throw, and the catch
     * logs it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Either permission denied: if Android says no rationale should be shown for both, the
            // settings dialog appears, otherwise the retry dialog.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        permissions[0]
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[1])
                ) {
                    showPermissionSettingsDialog()
                } else {
                    showPermissionRetryDialog()
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Both granted: the parked action is replayed only for this fragment's request
                // code, then cleared so it runs once.
                when (requestCode) {
                    permissionRequestCode -> {
                        when (pendingAction) {
                            ActionWithDocumentType.DOWNLOAD_CERTIFICATE -> {
                                presenter.downloadCertification(documentDetail, activity)
                            }
                            ActionWithDocumentType.DOWNLOAD_DOCUMENT -> {
                                val downLoadFragment = BottomSheetDownloadDocument()
                                downLoadFragment.iCallbackDownload = DocumentDownloadCallback2(this)
                                downLoadFragment.show(childFragmentManager, "BottomSheetDownloadDocument")
                            }
                            else -> {
                            }
                        }
                        pendingAction = null
                    }
                }
            } else {
                showPermissionRetryDialog()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex, "LoginFragment  onRequestPermissionsResult")
        }
    }

    override fun onResume() {
        super.onResume()
        // Completion broadcasts reach the receiver built in onCreateView only while the fragment
        // is resumed.
        activity?.registerReceiver(broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Runs DocumentActionRunnable on the UI thread with the finished action type; nothing happens
     * once the fragment is detached.
     */
    override fun onSuccess(actionType: Int) {
        try {
            activity?.let {
                requireActivity().runOnUiThread(DocumentActionRunnable(this, actionType))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " onSuccess")
        }
    }

    /**
     * A view-only open through startActivity, so its result never reaches onActivityResult and
     * cannot finish the host activity.
     */
    override fun onViewDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        val intent = Intent(activity, SignDocumentActivity::class.java)
        val gson =
            GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
        intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true)
        intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(detail))
        startActivity(intent)
    }
    /**
     * Maps each list model class to the binder that draws it; the header binder receives isTrash
     * as it stands at this call.
     */
    override fun registerAdapter() {
        itemHeaderDocumentViewBinder = ItemHeaderDocumentViewBinder(requireContext(), this, isTrash)
        adapter.register(DocumentHeader::class.java, itemHeaderDocumentViewBinder!!)
        adapter.register(ItemTitle::class.java, ItemTitleViewBinder())
        adapter.register(ItemContent::class.java, ItemContentViewBinder())
        adapter.register(ItemNoData::class.java, ItemNoDataViewBinder())
        adapter.register(ItemGroup::class.java, ItemGroupViewBinder())
        adapter.register(DocumentItemParticipant::class.java, ItemDetailDocumentViewBinder(requireContext()))
        adapter.register(DocumentItemCoordinatorParticipant::class.java, ItemDetailCoordinatorDocumentViewBinder(requireContext()))
        adapter.register(DocumentItemRecepient::class.java, ItemRecepientDocumentViewBinder(requireContext()))
    }
    /**
     * Uses view!!, so it must run after the view exists; every click listener receives this
     * fragment.
     */
    override fun setAction() {
        view!!.findViewById<RelativeLayout>(R.id.rnLeft).setOnClickListener(LeftMenuClickListener(this))
        view!!.findViewById<RelativeLayout>(R.id.rnRight)
            .setOnClickListener(DocumentDetailMenuClickListener(this))
        view!!.findViewById<CustomButton>(R.id.btnActionBottom)
            .setOnClickListener(ActionBottomClickListener(this))
        view!!.findViewById<RelativeLayout>(R.id.tvGotoDetail).setOnClickListener(GotoDetailClickListener(this))
    }

    /**
     * Saves each file into the DOWNLOAD folder, zips them into one archive named after the
     * comma-joined names, and emails it. For a.pdf and b.pdf the archive is the external files dir
     * plus /DOWNLOAD/a.pdf, b.pdf.zip, labelled a.pdf, b.pdf. A null or empty list does nothing,
     * and any exception goes to onFail with SHARE_DOCUMENT.
     */
    override fun shareFile(documentDetailResList: List<MISAWSFileManagementFileInfoRes>?) {
        try {
            if (!documentDetailResList.isNullOrEmpty()) {
                // One saved path per entry in list order, all passed together to MISACommon.zip.
                val files = Array<String?>(documentDetailResList.size) { null }
                val stringBuffer = StringBuffer()
                for (i in documentDetailResList.indices) {
                    files[i] =
                        MISACommon.saveFile(
                            documentDetailResList[i].fileValue, documentDetailResList[i].fileName,
                            "DOWNLOAD"
                        )
                    // The first name is appended bare, and each later one after a comma and a
                    // space.
                    if (MISACommon.isNullOrEmpty(stringBuffer.toString())) {
                        stringBuffer.append(documentDetailResList[i].fileName)
                    } else {
                        stringBuffer.append(", ")
                        stringBuffer.append(documentDetailResList[i].fileName)
                    }
                }
                // getExternalFilesDir returns null when shared storage is unavailable; the !! then
                // throws into the catch.
                val file = requireContext().getExternalFilesDir(null)!!.absolutePath + "/DOWNLOAD/" + stringBuffer
                val zipFile = "${file}.zip"
                MISACommon.zip(files, zipFile)
                MISACommon.sendEmailAttachment(activity, zipFile, stringBuffer.toString())
            }
        } catch (e: Exception) {
            onFail(ActionWithDocumentType.SHARE_DOCUMENT.value)
            MISACommon.handleException(e, "DetailDocumentFragment shareFile")
        }
    }
    /**
     * Stores detail, sets the bottom button for its status and rebuilds the whole item list; a
     * null detail shows an error toast and leaves the screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showDocumentDetail(detail: MISAWSFileManagementDocumentDetailDto?) {
        try {
            if (detail != null) {
                documentDetail = detail
                // A null status becomes 0 for the checks below.
                val status = detail.documentStatus ?: 0
                // Text rules apply in order, and later ones win: status text, then resend for
                // NOT_COMPLETE with EditDocument permission, then restore in the trash. The button
                // is hidden for NOT_COMPLETE documents whose sender is not the current user
                // (compared ignoring case) and for COMPLETED ones.
                view!!.findViewById<CustomButton>(R.id.btnActionBottom).text =
                    (DocumentStatus.getActionResource(status, context))
                if (status == DocumentStatus.NOT_COMPLETE.value && MISACommon.checkPermissionDocument(
                        ListPermissionType.EditDocument.value
                    )
                ) {
                    view!!.findViewById<CustomButton>(R.id.btnActionBottom).text =
                        context?.getString(R.string.resent)
                }
                if (isTrash) {
                    view!!.findViewById<CustomButton>(R.id.btnActionBottom).text =
                        getString(R.string.label_restore)
                }
                if (status == DocumentStatus.NOT_COMPLETE.value && !detail.senderUserId.toString()
                        .equals(MISACommon.getUserId(), true)
                ) {
                    view!!.findViewById<CustomButton>(R.id.btnActionBottom).visibility = View.GONE
                }
                if (status == DocumentStatus.COMPLETED.value) {
                    view!!.findViewById<CustomButton>(R.id.btnActionBottom).visibility = View.GONE
                }
                // The list is rebuilt from scratch: header, then signing participants, copy
                // recipients and email content.
                items.clear()
                items.add(DocumentHeader(detail))
                if (!detail.listParticipant.isNullOrEmpty()) {
                    val list: List<MISAWSFileManagementParticipantDetailDto>?
                    if (detail.isOrderSign == true) {
                        list = detail.listParticipant?.sortedWith(compareBy({ it.level }, { it.priority }, { it.subLevel }, { it.subPriority }))
                    } else {
                        list = detail.listParticipant?.sortedBy {
                            it.priority
                        }
                    }
                    val listRecepient = arrayListOf<DocumentItemRecepient>()
                    // The sorted list is written back to detail, so indexOf and the coordinator
                    // filter below see the sorted order.
                    detail.listParticipant = list
                    detail.listParticipant?.forEach {
                        if (it.role == RoleType.Sign.value ||
                            it.role == RoleType.Coordinator.value ||
                            it.role == RoleType.Approval.value
                        ) {
                            // Only top-level entries, with neither subLevel nor subPriority, get
                            // their own row. Entries with both set appear under their coordinator,
                            // and entries with only one set get no row.
                            if (it.subPriority == null && it.subLevel == null) {
                                // Step number: level for ordered signing, otherwise priority, with
                                // 1 when the value is null.
                                val order = if (detail.isOrderSign == true) {
                                    it.level ?: 1
                                } else {
                                    it.priority ?: 1
                                }
                                // Flagged first only when it heads the whole sorted list, so a
                                // copy recipient in front leaves no participant flagged. It is not
                                // yet last, and the flag records whether the current user sent the
                                // document.
                                items.add(
                                    DocumentItemParticipant(
                                        it,
                                        order,
                                        detail.listParticipant!!.indexOf(it) == 0,
                                        false,
                                        detail.senderUserId.toString() == MISACommon.getUserId(),
                                        detail.isOrderSign
                                    )
                                )
                                // A coordinator row is followed by its sub-participants: entries
                                // on the same level with both subPriority and subLevel set.
                                if (it.subPriority == null && it.role == RoleType.Coordinator.value) {
                                    val listCoordinatorItem = arrayListOf<DocumentItemCoordinatorParticipant>()
                                    // With ordered distribution the entry's subLevel is the
                                    // number; otherwise entries are numbered 1, 2, 3 in list
                                    // order. The last flag compares the coordinator's
                                    // relationUserId with the current user.
                                    detail.listParticipant?.filter { recepient ->
                                        recepient.level == it.level && recepient.subPriority != null && recepient.subLevel != null
                                    }?.forEach { recepient ->
                                        val subOrder = if (recepient.isOrderDistribute == true) {
                                            recepient.subLevel!!
                                        } else {
                                            listCoordinatorItem.size + 1
                                        }
                                        listCoordinatorItem.add(
                                            DocumentItemCoordinatorParticipant(
                                                recepient,
                                                subOrder,
                                                false,
                                                false,
                                                it.relationUserId.toString() == MISACommon.getUserId(),recepient.isOrderDistribute
                                            )
                                        )
                                    }
                                    if (listCoordinatorItem.isNotEmpty()) {
                                        listCoordinatorItem.apply {
                                            // Example: two unordered entries get 1 and 2, the
                                            // first gets isStart and the second isLast, and a
                                            // single entry gets both flags.
                                            if (size > 1) sortBy { it.order }
                                            listCoordinatorItem[size - 1].isLast = true
                                            listCoordinatorItem[0].isStart = true
                                        }
                                        items.addAll(listCoordinatorItem)
                                    }
                                }
                            }
                        } else if (it.role == RoleType.RecipientOfTheCopy.value) {
                            listRecepient.add(DocumentItemRecepient(it))
                        }
                    }
                    // Marks the final row as last only when it is a top-level participant; a
                    // trailing coordinator group keeps its own isLast instead.
                    if (items.last() is DocumentItemParticipant) {
                        (items.last() as DocumentItemParticipant).isLast = true
                    }
                    // Copy recipients go under their own title, sorted by priority with nulls
                    // first.
                    if (listRecepient.isNotEmpty()) {
                        items.add(ItemTitle(getString(R.string.detail_document_recepient)))
                        listRecepient.sortBy {
                            it.recepient.priority
                        }
                        items.addAll(listRecepient)
                    }
                } else {
                    // A document with no participants at all shows a placeholder instead.
                    items.add(ItemNoData(getString(R.string.no_recepient)))
                }
                // HTML email content is reduced to plain text before display.
                if (!detail.emailContent.isNullOrEmpty()) {
                    items.add(ItemGroup())
                    items.add(ItemTitle(getString(R.string.email_content)))
                    items.add(
                        ItemContent(
                            Html.fromHtml(detail.emailContent.toString()).toString()
                        )
                    )
                }
                // Pushes the current isTrash into the header binder before the full refresh
                // redraws every row.
                itemHeaderDocumentViewBinder?.isTrash = isTrash
                adapter.notifyDataSetChanged()
            } else {
                MISACommon.showToastError(context, getString(R.string.err_default))
                onBack()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "showDocumentDetail")
        }
    }


    override fun showError() {
        MISACommon.showToastError(context, getString(R.string.err_default))
    }

    /**
     * Runs ShowLoadingRunnable on the UI thread with isLoadMore; nothing happens once the fragment
     * is detached.
     */
    override fun showLoadingView(isLoadMore: Boolean) {
        activity?.let {
            requireActivity().runOnUiThread(ShowLoadingRunnable(this,isLoadMore))
        }
    }

    /**
     * The receiver built in onCreateView and displayDownloadedNotification cast presenter to this
     * concrete class, so it must stay a DetailDocumentPresenter.
     */
    override fun setPresenter(): DetailDocumentContract.Presenter {
        return DetailDocumentPresenter(this)
    }

    override fun getFormID(): Int = R.layout.fragment_detail_document
    /**
     * Emails a file that is already saved; an empty path does nothing, and any exception goes to
     * onFail.
     */
    override fun shareFile(path: String, fileName: String) {
        try {
            if (!MISACommon.isNullOrEmpty(path)) {
                MISACommon.sendEmailAttachment(activity, path, fileName)
            }

        } catch (e: Exception) {
            onFail(ActionWithDocumentType.SHARE_DOCUMENT.value)
            MISACommon.handleException(e, "DetailDocumentFragment shareFile")
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(documentId: String, isTrash: Boolean, isWatched: Boolean, documentFilter: Int) =
            DetailDocumentFragment().apply {
                // These keys must match the ones onCreateView and getData read back.
                arguments = Bundle().apply {
                    putString("document_id", documentId)
                    putInt("DOCUMENT_FILTER", documentFilter)
                    putBoolean("IS_TRASH", isTrash)
                    putBoolean("IS_WATCHED", isWatched)
                }
            }
    }


    /**
     * Forwards every received intent to consumer, and drops the broadcast when no consumer is set;
     * filtering by download id is left to the consumer.
     */
    class DownloadBroadcast : BroadcastReceiver() {
        companion object {
            fun newInstance(f: ((Intent?) -> Unit)?) = DownloadBroadcast().apply {
                consumer = f
            }
        }

        var consumer: ((Intent?) -> Unit)? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            consumer?.invoke(intent)
        }

    }

    /**
     * Built in onCreateView and registered only between onResume and onPause.
     */
    var broadcastReceiver: DownloadBroadcast? = null
}
