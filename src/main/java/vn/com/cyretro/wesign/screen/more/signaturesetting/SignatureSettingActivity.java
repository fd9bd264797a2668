/*
 * Shows the signature settings screen: remote-signing certificates with their digital signatures,
 * and the user's electronic signatures, all in one RecyclerView. From here the user can add, edit,
 * delete or set a default signature, and connect or disconnect remote signing. Loading is a chain
 * of presenter callbacks. loadData asks for the connection state, getConnectSignSuccess or
 * getConnectSignFail stores it and requests signatures, and getSignaturesSuccess then either
 * builds the list directly or, when connected, asks for certificates that
 * updateDigitalSignatureList appends. The shared items list is cleared at the start of each
 * rebuild and refilled in that order, so the steps must not be reordered.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteSignatureFailRunnable;
import unnamed.DeleteSignatureSuccessRunnable;
import unnamed.SignatureLoadErrorRunnable;
import unnamed.SignatureSettingRefreshListener;
import unnamed.SyncCertCallback;
import unnamed.ToolbarLeftClickListener;
import unnamed.ToolbarRightClickListener;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.network.model.AddSignatureItem;
import vn.com.cyretro.wesign.network.model.CertificateNameItem;
import vn.com.cyretro.wesign.network.model.ConnectRemoteSigningItem;
import vn.com.cyretro.wesign.network.model.EditDigitalSignatureItem;
import vn.com.cyretro.wesign.network.model.NoDataDigitalSignatureItem;
import vn.com.cyretro.wesign.network.model.TitleItem;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.action.BottomHelpESign;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Serves both as the view the presenter reports back to and as the callback the adapter's rows use
 * for user actions. Most methods therefore either show the loading dialog and call the presenter,
 * or receive a presenter result, hide the dialog and rebuild items.
 */
public class SignatureSettingActivity extends BaseNormalActivity
        implements ISignatureSettingView, ICallbackSignatureItem {
    /**
     * recylerview item
     */
    public RecyclerView recyclerView;
    /**
     * toolbar custom
     */
    public ToolbarCustom toolbar;
    /**
     * Refresh
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean isRefreshing;
    /**
     * adapter
     */
    public SignatureSettingAdapterV2 adapter;
    /**
     * Danh sách item
     */
    public List<IBaseItem> items;

    /**
     * Danh sách chữ ký
     */
    public List<Signature> signatures;

    /**
     * Danh sách CTS
     */
    public List<Certificate> certificates;

    /**
     * presenter
     */
    public SignatureSettingPresenter presenter;

    /**
     * Trạng thái kết nối
     */
    public boolean connected;
    /**
     * dto check trạng thái kết nối esign
     */
    public MISAWSSignCoreConnectRSCheckConnectDTO connectCheckDto;

    /**
     * tọa độ
     */
    public String coordinatesJson = "";
    /**
     * Vĩ độ và kinh độ
     */
    public static String locationUser = "";
    /**
     * permission code
     */
    public int permissionRequestCode = 1000;

    @Override
    public int getFormID() {
        return R.layout.activity_signature_setting;
    }

    @Override
    public void activityGettingStarted() {
        try {
            recyclerView = findViewById(R.id.rcvSignature);
            toolbar = findViewById(R.id.toolbarCustom);
            swipeRefreshLayout = findViewById(R.id.swipeSignature);

            //khởi tạo adapter
            initAdapter();
            //lấy danh sách chữ ký
            try {
                // initAdapter already gave the adapter its own empty list; items now points to a
                // new list, which the adapter only receives when a later setData call passes it
                // in.
                items = new ArrayList<>();
                // The presenter must exist before loadData runs, because loadData calls it
                // immediately.
                presenter = new SignatureSettingPresenter(this);
                loadData();
            } catch (Exception ex) {
                MISACommon.handleException(ex, " getData");
            }
            toolbar.setOnClickLeftImage(new ToolbarLeftClickListener(this));
            toolbar.setOnClickRightImage(new ToolbarRightClickListener(this));
            // loadData checks swipeRefreshLayout.isRefreshing, so a reload started by a swipe
            // skips the loading dialog and relies on the swipe spinner instead.
            swipeRefreshLayout.setOnRefreshListener(new SignatureSettingRefreshListener(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " activityGettingStarted");
        }
    }

    /**
     * tải lại dữ liệu
     */
    public boolean needReloadCertificates = false;
    @Override
    public void onSelectSignature(Signature signature, int position) {

    }

    @Override
    public void addSignature(String mode) {
        try {
            // The mode argument is ignored. Nothing happens until signatures have loaded (null
            // before that) or once their count reaches MAX_SIGNATURE.
            if (signatures != null && signatures.size() < MISAConstant.MAX_SIGNATURE) {
                gotoEditSignature(CommonEnum.EditMode.ADD);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignatureSettingActivity addSignature");
        }
    }

    /***
     * gán chữ ký và CTS vào list
     * @param signatureList
     * @param certificationList
     * @return
     */
    public final List<IBaseItem> convertSignatureItemList(List<Signature> signatureList, List<Certificate> certificationList) {
        // Builds the adapter rows in a fixed order: each certificate's name followed by its
        // digital signatures, then one EditDigitalSignatureItem, then the electronic-signature
        // title, the electronic signatures and an add row. For example, certificates A with two
        // signatures and B with none, plus three electronic signatures below the maximum, give ten
        // rows: A, A1, A2, B, edit item, title, E1, E2, E3, add item.
        List<IBaseItem> signatureItemList = new ArrayList<>();
        try {
            // nếu có chứng thư số
            if (certificationList != null && certificationList.size() > 0) {
                // add từng chứng thư số
                for (Certificate certificate : certificationList) {
                    // chứng thư số
                    signatureItemList.add(new CertificateNameItem(certificate.getName()));
                    // danh sách chữ ký số
                    List<Signature> digitalSignatureList = certificate.getDataSignatureResDtos();
                    // add từng tùng ký trong chứng thư số
                    if (digitalSignatureList != null) {
                        // Copies owner and detail from the certificate and decodes each Base64
                        // image. An exception stops decoding for the rest of this certificate's
                        // signatures, but the loop below still adds every one of them.
                        try {
                            for (Signature digitalSignature : digitalSignatureList) {
                                digitalSignature.setOwner(certificate.getOwner());
                                digitalSignature.setDetail(certificate.getDetail());
                                digitalSignature.setBitmapSignature(MISACommon.convertBase64ToBitmap(digitalSignature.getDataSignature()));
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, " setSignatureSelectedInList");
                        }
                        for (int j = 0; j < digitalSignatureList.size(); j++) {
                            Signature digitalSignature = digitalSignatureList.get(j);
                            digitalSignature.setViewType(CommonEnum.ChooseSignatureType.DIGITAL_SIGNATURE.getValue());
                            signatureItemList.add(digitalSignature);
                            // Only the last signature of each certificate gets the full-width
                            // line. A certificate with no signatures contributes just its name
                            // row.
                            if(j == digitalSignatureList.size()-1){
                                digitalSignature.setShowViewLineFull(true);
                            }
                        }
                    }
                }
                //add item bắt đầu kí số
                signatureItemList.add(new EditDigitalSignatureItem());
            } else if (connected) {
                // With no certificates (null or empty), a connected account gets a "no data"
                // placeholder, while an unconnected one gets nothing before the electronic
                // section.
                signatureItemList.add(new NoDataDigitalSignatureItem());
            }
            //add tiêu đề chữ ký điện tử
            TitleItem signatureTitle = new TitleItem(getString(R.string.electronic_signature), CommonEnum.ChooseSignatureType.TITLE_GROUP.getValue());
            // The electronic-signature title is added in every case, with its top line shown.
            signatureItemList.add(signatureTitle);
            signatureTitle.setShowLineTop(true);
            // With signatures present, the add row appears only while the count is below
            // MAX_SIGNATURE. At exactly the maximum the section ends with the last signature.
            if (signatureList != null && signatureList.size() > 0) {
                // nếu có chữ ký điện tử
                for (Signature signature : signatureList) {
                    signature.setViewType(CommonEnum.ChooseSignatureType.ELECTRONIC_SIGNATURE.getValue());
                    signatureItemList.add(signature);
                }

                //nếu như chữ ký < max thì cho tạo thêm
                if (signatureList.size() < MISAConstant.MAX_SIGNATURE)
                    signatureItemList.add(new AddSignatureItem());
            } else {
                //add item thêm chữ ký
                AddSignatureItem addSignatureItem = new AddSignatureItem();
                // A null or empty signature list still yields the add row, so the user can create
                // the first signature.
                signatureItemList.add(addSignatureItem);
            }
        } catch (Exception ex) {
            // If anything throws, the rows built so far are returned, so the screen shows a
            // partial list rather than nothing.
            MISACommon.handleException(ex, " convertSignatureItemList");
        }
        return signatureItemList;
    }

    /***
     * mở màn hình vẽ chữ ký
     * @param mode
     * @param signature
     */
    public final void gotoEditSignature(CommonEnum.EditMode mode, Signature... signature) {
        try {
            // ADD mode needs no signature argument; any varargs passed are ignored.
            if (mode == CommonEnum.EditMode.ADD) {
                Intent intent = new Intent(this, PaintActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, mode.getValue());
                bundle.putBoolean(MISAConstant.KEY_IS_FROM_SETTING_SIGNATURE, true);
                intent.putExtras(bundle);
                // Request code 111 is the one onActivityResult checks before reloading after
                // drawing.
                startActivityForResult(intent, 111);
            } else if (signature.length > 0) {
                Intent intent = new Intent(this, PaintActivityV2.class);
                Bundle bundle = new Bundle();
                // For edits, only the first signature is passed on, serialized to JSON in
                // MISACache rather than in the intent extras. PaintActivityV2 is expected to read
                // it from the cache.
                MISACache.getInstance().putString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED, new Gson().toJson(signature[0]));
                bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, mode.getValue());
                bundle.putBoolean(MISAConstant.KEY_IS_FROM_SETTING_SIGNATURE, true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            } else {
                // A non-ADD mode with no signature opens nothing and only shows the generic error
                // toast.
                MISACommon.showToastErrorMessage(this, getString(R.string.err_default));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " gotoEditSignature");
        }
    }

    @Override
    public void connectRemoteSigning() {
        String baseURL = PathService.BASE_URL_LOGIN_ESIGN;
        String clientId = PathService.CLIENT_ID;
        String redirectUri = PathService.REDIRECT_URI;
        // Uses the cached app domain, falling back to BASE_URL. Any domain containing "test"
        // switches the base URL, client id and redirect URI together to their test values.
        String domain = MISACache.getInstance().getString("DOMAIN_APP", PathService.BASE_URL);
        if(domain != null){
            if(domain.contains("test")){
                baseURL = PathService.BASE_URL_TEST_LOGIN_ESIGN;
                clientId = PathService.CLIENT_ID_TEST;
                redirectUri = PathService.REDIRECT_URI_TEST;
            }
        }
        // The login URL is the chosen base plus URL_LOGIN_ESIGN_WEBVIEW with the client id and
        // redirect URI filled in, in that order.
        String url = baseURL + String.format(PathService.URL_LOGIN_ESIGN_WEBVIEW, clientId, redirectUri);
        MISACommon.logineSignWebview(this, url, new ICallbackLoginEsign() {
            @Override
            public void loginEsignFail() {
                MISACommon.showToastError(SignatureSettingActivity.this, getString(R.string.err_default));
            }

            @Override
            public void loginEsignSuccess(String token) {
                showDiloagLoading();
                // The token from the web login is passed to the presenter; connection results come
                // back on the anonymous callback below.
                presenter.connectRemoteSigning(token, new SignDocumentFragment.ICallBackConnectRS() {
                    @Override
                    public void connectSuccess(List<Certificate> certificates, String userEmail) {
                        hideDialogLoading();
                        connected = true;
                        // Rebuilds the list from scratch: a connected header with the returned
                        // email, then the converted rows. It reuses the electronic signatures from
                        // the last load and, unlike getDigitalSignatureSuccess, does not write the
                        // certificates to the cache.
                        items.clear();
                        swipeRefreshLayout.setRefreshing(false);
                        setCertificateList(certificates);
                        //add item bắt đầu kí số
                        ConnectRemoteSigningItem item = new ConnectRemoteSigningItem();
                        item.setConnected(true);
                        item.setUserEmail(userEmail);
                        items.add(item);
                        items.addAll(convertSignatureItemList(signatures, certificates));
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void checkConnectedSuccess() {
                    }
                    @Override
                    public void onFail() {
                        hideDialogLoading();
                        MISACommon.showToastError(SignatureSettingActivity.this, getString(R.string.err_default));
                    }
                });
            }
        });
    }

    public final void initAdapter() {
        try {
            // A vertical, non-reversed list.
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(recyclerViewLayoutManager);
            adapter = new SignatureSettingAdapterV2(this, this);
            // Starts with an empty list so the adapter has data before any load finishes.
            items = new ArrayList<>();
            adapter.setData(items);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " initAdapter");
        }
    }

    @Override
    public void deleteSignature(Signature signature, int position) {
        if (signature != null) {
            try {
                // A null signature is ignored. Otherwise the dialog stays up until
                // deleteSignaturesSuccess or deleteSignaturesFail handles the result.
                showDiloagLoading();
                // call api xóa chữ ký
                presenter.deleteSignatures(signature.getSignatureId());
            } catch (Exception ex) {
                MISACommon.handleException(ex, " deleteSignature");
            }
        }
    }

    @Override
    public void deleteSignaturesFail() {
        try {
            // Posted with runOnUiThread so that view work runs on the main thread, whichever
            // thread the presenter reports from.
            runOnUiThread(new DeleteSignatureFailRunnable(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " deleteSignaturesFail");
        }
    }

    @Override
    public void deleteSignaturesSuccess() {
        try {
            // The success runnable holds this activity and does its UI work on the main thread.
            runOnUiThread(new DeleteSignatureSuccessRunnable(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " deleteSignaturesSuccess");
        }
    }

    @Override
    public void editSignature(Signature signature, int position) {
        if (signature != null) {
            try {
                // EDIT mode passes the tapped signature, which gotoEditSignature serializes into
                // the cache.
                gotoEditSignature(CommonEnum.EditMode.EDIT, signature);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " editSignature");
            }
        }
    }

    @Override
    public void editSignaturesFail() {
        // Edit failure is reported with the certificate_empty message rather than the generic
        // error.
        MISACommon.showToastError(this, getString(R.string.certificate_empty));
    }

    @Override
    public void editSignaturesSuccess() {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void createSignaturesSuccess() {

    }


    @Override
    public void settingDigitalSignature() {
        // If the eSign app is installed, it opens with request code 100, whose non-OK result
        // triggers a reload in onActivityResult. Otherwise the package name is handed to rateApp.
        if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, this.getPackageManager())) {
            MISACommon.openMISAeSignApp(this, 100);
        } else {
            MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, this);
        }
    }

    /***
     * Cập nhật danh sách chữ ký số cho adapter
     * @param certificates
     */
    public final void updateDigitalSignatureList(List<Certificate> certificates) {
        try {
            // Location is requested only while MainActivity's static checkShowLocationPermission
            // is false. getLocationUser sets that flag when it asks for permission, so later loads
            // skip this. The result arrives asynchronously into the static locationUser.
            if(!MainActivity.checkShowLocationPermission){
                getLocationUser(new ICallBackLocation() {
                    @Override
                    public void getLocationSuccess(String location) {
                        locationUser = location;
                    }
                });
            }
            swipeRefreshLayout.setRefreshing(false);
            // Appends rather than replaces, relying on getSignaturesSuccess having already cleared
            // items and added the connection header.
            items.addAll(convertSignatureItemList(signatures, certificates));
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " updateDigitalSignatureList");
        }
    }

    @Override
    public void setDefaultSignaturesSuccess() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A successful default change reloads the whole screen; loadData's chain later
                    // hides the loading dialog shown by setDefaultSignature.
                    loadData();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setDefaultSignaturesSuccess");
        }
    }

    @Override
    public void setDefaultSignaturesFail() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideDialogLoading();
                    MISACommon.showToastError(SignatureSettingActivity.this, getString(R.string.err_default));
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setDefaultSignaturesFail");
        }
    }

    @Override
    public void setDefaultSignature(Signature signature, int position) {
        if (signature != null) {
            try {
                showDiloagLoading();
                // A null signature is ignored. The outcome arrives in setDefaultSignaturesSuccess
                // or setDefaultSignaturesFail.
                presenter.setDefaultSignatures(signature.getSignatureId());
            } catch (Exception ex) {
                MISACommon.handleException(ex, " setDefaultSignature");
            }
        }
    }

    @Override
    public void disconnectRemoteSigning() {
        try {
            // Disconnection needs confirmation. "No" does nothing, and "Yes" shows loading and
            // asks the presenter to disconnect.
            DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.DisconnecteSign);
            dialogWarningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String action) {
                    showDiloagLoading();
                    // api ngắt kết nối
                    presenter.disconnectRemoteSigning();
                }

                @Override
                public void noClick() {
                }
            });
            dialogWarningBase.show(getSupportFragmentManager(), "DialogWarningBase");
        } catch (Exception ex) {
            MISACommon.handleException(ex, " gotoEditSignature");
        }
    }

    @Override
    public void disconnectRsSuccess() {
        // loadData only starts asynchronous requests, so the cached certificate list is cleared
        // before any reload result comes back.
        loadData();
        MISACache.getInstance().clear(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
    }

    @Override
    public void disConnectRsFail() {
        hideDialogLoading();
        MISACommon.showToastError(SignatureSettingActivity.this, getString(R.string.err_default));
    }

    public final void loadData() {
        try {
            // Without a network connection, only a warning toast is shown; no dialog appears and
            // no request is made.
            if (MISACommon.checkNetwork()) {
                //cập nhật dữ liệu chữ ký số
                if (!swipeRefreshLayout.isRefreshing()) {
                    // The dialog is skipped during a swipe refresh so that two progress indicators
                    // are not shown at once.
                    showDiloagLoading();
                }

                //update dữ liệu chữ ký số
                adapter.notifyDataSetChanged();

                // check trạng thái esign đã kết nối chưa
                presenter.checkConnectRemoteSigning();

            } else {
                MISACommon.showToastWarning(this, getString(R.string.no_connect));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " loadData");
        }
    }

    @Override
    public void getDigitalSignatureSuccess(List<Certificate> certificates) {
        try {
            // Stores the certificates, appends their rows, hides the dialog, and caches them as
            // JSON only when the list is non-null.
            setCertificateList(certificates);
            updateDigitalSignatureList(certificates);
            hideDialogLoading();

            if (certificates != null) {
                MISACache.getInstance().putString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST, new Gson().toJson(certificates));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignatureSettingActivity getCertificateSuccess");
        }
    }

    @Override
    public void showAccountNotPermission() {
        try {
            hideDialogLoading();
            // The help sheet offers a connect action, which starts the same web login as
            // connectRemoteSigning.
            BottomHelpESign bottomHelpESign = new BottomHelpESign(this, new BottomHelpESign.ICallbackHelpESign() {
                @Override
                public void connectESign() {
                    connectRemoteSigning();
                }
            });
            bottomHelpESign.show(getSupportFragmentManager(), "bottomSheetMoreSent");
        } catch (Exception e) {
            MISACommon.handleException(e, " showAccountNotPermission");
        }
    }

    @Override
    public void getSignaturesFail() {
        try {
            // Failure handling runs in a separate runnable posted to the main thread.
            runOnUiThread(new SignatureLoadErrorRunnable(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getSignaturesFail");
        }
    }

    @Override
    public void getSignaturesSuccess(List<Signature> signatures) {
        try {
            // Clearing here starts the rebuild that later steps, including
            // updateDigitalSignatureList, append to.
            items.clear();
            this.signatures = signatures;
            // When the stored DTO or its status is null, connected keeps whatever value it already
            // had and no connection header row is added.
            if (this.connectCheckDto != null && this.connectCheckDto.getStatus() != null) {
                connected = this.connectCheckDto.getStatus();
                // add viewConnectRemoteSigning
                addViewConnectRemoteSigning(this.connectCheckDto);
            }
            // nếu connect esign rồi thì lấy cert
            if (connected) {
                // cần reload connect
                if (needReloadCertificates) {
                    // One-shot flag: when set, this load fetches the full certificate list
                    // directly and the flag is reset, so the next load goes back to the sync
                    // check.
                    needReloadCertificates = false;
                    presenter.getDigitalSignatures();
                } else {
                    // The sync check's outcome is handled by SyncCertCallback, which holds this
                    // activity.
                    presenter.checkSyncCert(new SyncCertCallback(this));
                }
            }
            // nếu chưa connect esign
            else {
                hideDialogLoading();
                swipeRefreshLayout.setRefreshing(false);
                // When not connected, only the electronic section is built, and the cached
                // certificate list is dropped.
                items.addAll(convertSignatureItemList(this.signatures, null));
                adapter.setData(items);
                adapter.notifyDataSetChanged();
                // clear cache
                MISACache.getInstance().clear(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignatureSettingActivity getSignaturesSuccess");
        }
    }

    @Override
    public void getConnectSignSuccess(MISAWSSignCoreConnectRSCheckConnectDTO connectCheckDto) {
        try {
            // Kept for getSignaturesSuccess, which reads its status and email after the signatures
            // arrive.
            this.connectCheckDto = connectCheckDto;
            presenter.getSignaturesV2();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignatureSettingActivity getConnectSignSuccess");
        }
    }

    @Override
    public void getConnectSignFail() {
        // A failed check still loads signatures; with a null DTO, getSignaturesSuccess neither
        // changes connected nor adds a header.
        this.connectCheckDto = null;
        presenter.getSignaturesV2();
    }

    /***
     * add ConnectRemoteSigningItem
     * @param connectCheckDto
     */
    private void addViewConnectRemoteSigning(MISAWSSignCoreConnectRSCheckConnectDTO connectCheckDto) {
        try {
            ConnectRemoteSigningItem item = new ConnectRemoteSigningItem();
            // A null status leaves the item's connection state at its default, while the email is
            // copied either way.
            if (connectCheckDto.getStatus() != null) {
                item.setConnected(connectCheckDto.getStatus());
            }
            item.setUserEmail(connectCheckDto.getEmail());
            items.add(item);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignatureSettingActivity addViewConnectRemoteSigning");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a drawing result (111) with OK and non-null data reloads. Code 100 from the eSign
        // app reloads only on a non-OK result, and an OK result for 100 does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                if (data != null) {
                    loadData();
                }
            }
        } else {
            if (requestCode == 100) {
                loadData();
            }
        }
    }

    public void setCertificateList(List<Certificate> certificateList) {
        // Stores the reference as given; callers pass the same list on to be converted into rows.
        this.certificates = certificateList;
    }


    //region ICallBackLocation

    /***
     * Triển khai sự kiện
     */
    public interface ICallBackLocation {
        /**
         * Also called with an empty string when the location cannot be obtained, so callers cannot
         * tell failure from an empty result.
         */
        void getLocationSuccess(String dataLocation);
    }

    public interface ICallbackChooseSignature {
        void onItemSelect(IBaseItem item, int position);

        void onUpdateSignature(List<Signature> signatures, Signature signature, int position);
    }

    /**
     * Gets the device location and converts it to a string through the presenter, or asks for
     * location permissions first.
     */
    public void getLocationUser(ICallBackLocation callBackLocation) {
        try {
            boolean isGrandCoarseLocation = false;
            boolean isGrandAccessLocation = false;

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                isGrandCoarseLocation = true;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                isGrandAccessLocation = true;
            }

            // Both coarse and fine permissions must be granted. If either is missing, both are
            // requested and no location is fetched on this call.
            boolean isRequestPermission = !(isGrandCoarseLocation && isGrandAccessLocation);
            if (isRequestPermission) {
                // Show permission request popup
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
                // Setting the static flag stops updateDigitalSignatureList from calling here again
                // while the flag stays true.
                MainActivity.checkShowLocationPermission = true;
            } else {
                SingleShotLocationProvider.requestSingleUpdate(this,
                        new SingleShotLocationProvider.LocationCallback() {

                            @Override
                            public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                                // The coordinates are kept as JSON in coordinatesJson and sent to
                                // the presenter, which reports the resolved location through
                                // callBackLocation.
                                coordinatesJson = new Gson().toJson(location);
                                presenter.getLocationUser(coordinatesJson, callBackLocation);
                            }

                            @Override
                            public void onFail() {
                                // A failed single update reports an empty location instead of
                                // leaving the callback unanswered.
                                callBackLocation.getLocationSuccess("");
                            }
                        });

            }
        } catch (Exception e) {
            // Any exception also reports an empty location, so the caller's callback always gets a
            // value on this path.
            callBackLocation.getLocationSuccess("");
            MISACommon.handleException(e, "MISACommon getLocationUser");
        }
    }

    //endregion
}
