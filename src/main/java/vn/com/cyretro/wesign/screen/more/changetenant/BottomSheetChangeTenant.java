/*
 * Shows a full-height bottom sheet for switching the signed-in tenant. setupDialog inflates the
 * layout and finds the views, builds the adapter, then calls bindData. bindData fills two rows:
 * the current tenant, read from the cached platform user info, and an all-tenants row holding the
 * cached tenant list minus the current one. changeTenant logs in with selectedTenant's ID and the
 * cached platform token. On success it stores the new access token and restarts MainActivity as a
 * fresh task. Failure statuses become toasts, and an invalid signature triggers an app re-login
 * followed by a retry.
 */
package vn.com.cyretro.wesign.screen.more.changetenant;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AcceptClickListener;
import unnamed.BottomSheetTenantCallback;
import unnamed.CloseClickListener4;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.DialogProgress;
import vn.com.cyretro.wesign.network.model.AllTenantItem;
import vn.com.cyretro.wesign.network.model.MyTenantSelectedItem;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.network.response.Account.Login.UserInfoPlatform;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class BottomSheetChangeTenant extends BottomSheetDialogFragment   {


    public RecyclerView tenantList;
    /**
     * Initial, empty data given to the adapter; bindData later swaps in displayItems.
     */
    public final List<IBaseItem> tenantItems = new ArrayList<>();
    /**
     * bindData appends the selected-tenant row and then the all-tenants row; TenantAdapter reads
     * the tenant list from index 1, so this order matters.
     */
    public final List<IBaseItem> displayItems = new ArrayList<>();
    public TenantAdapter adapter;
    public ImageView closeButton;
    public final MyTenantSelectedItem selectedTenantItem = new MyTenantSelectedItem();
    public final AllTenantItem allTenantItem = new AllTenantItem();
    public final static int defaultIndex = 0;
    public TextView acceptButton;
    /**
     * The tenant changeTenant logs into; bindData initialises it to the current tenant with select
     * set to true.
     */
    public Tenant selectedTenant;
    /**
     * Created lazily by showDiloagLoading and then reused; hideDialogLoading cancels it only while
     * it is showing.
     */
    public DialogProgress progressDialog;
    public TextView emptyText;

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // On every show, the material sheet container is looked up by its id and stretched to full
        // height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                MISACommon.setupFullHeight(getContext(),bottomSheet);
            }
        });
        return dialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        // The order below matters: views must be found before initAdapter uses tenantList, and the
        // adapter must exist before bindData calls setData on it.
        super.setupDialog(dialog, style);
        try{
            View contentView = View.inflate(getContext(), R.layout.bottomsheet_change_tenant, null);
            dialog.setContentView(contentView);
            tenantList = contentView.findViewById(R.id.tenantList);
            closeButton = contentView.findViewById(R.id.ivClose);
            emptyText = contentView.findViewById(R.id.tvEmpty);
            acceptButton = contentView.findViewById(R.id.ctvAccept);
            initAdapter();
            bindData();
            // Listener errors are logged under their own tag; the outer catch covers inflation,
            // the adapter and data binding.
            try{
                closeButton.setOnClickListener(new CloseClickListener4(this));
                acceptButton.setOnClickListener(new AcceptClickListener(this));
            }catch (Exception e){
               MISACommon.handleException(e,"BottomSheetChangeTenant initListener");
            }
        }catch (Exception e){
            MISACommon.handleException(e," setupDialog");
        }
    }
    public final void initAdapter() {

        try{
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            tenantList.setLayoutManager(linearLayoutManager);
            // The adapter starts on the empty tenantItems list, so no rows appear until bindData
            // supplies displayItems.
            adapter = new TenantAdapter(getContext());
            tenantList.setAdapter(adapter);
            adapter.setData(tenantItems);
            // Set before bindData adds any data, so every holder the adapter creates later
            // receives this callback.
            adapter.setiCallbackTenant(new BottomSheetTenantCallback(this));
        }catch (Exception e){
            MISACommon.handleException(e," initAdapter");
        }
    }

    /**
     * Logs in to selectedTenant. A null or empty tenant ID or cached platform token stops with a
     * generic error toast before any request is made.
     */
    public final void changeTenant() {
        try{
            // If selectedTenant is still null, this throws and the outer catch only logs it.
            String tenantID =  selectedTenant.getTenantID();
            String accessTokenPlatform = MISACache.getInstance().getAccessTokenPlatform();
            if (MISACommon.isNullOrEmpty(tenantID) || MISACommon.isNullOrEmpty(accessTokenPlatform)) {
                MISACommon.showToastError(getContext(), getString(R.string.err_default));
                return;
            }
            LoginAmisWithTenantReq loginAmisWithTenantReq = new LoginAmisWithTenantReq(selectedTenant.getTenantID(), accessTokenPlatform);
            // The callbacks below check getContext or getActivity before using them, because the
            // sheet may be detached by the time the response arrives.
            MISACommon.loginAmisWithTenantID(MISACommon.getDomainLogin(), loginAmisWithTenantReq, new ICallbackReLogin() {
                @Override
                public void notPermissionTenant() {
                    hideDialogLoading();
                    if (getContext() != null) {
                        MISACommon.showToastWarning(getContext(), getString(R.string.you_are_not_authorized_to_access_this_application));
                    }
                }

                @Override
                public void reLoginSuccess(String accessToken) {
                   hideDialogLoading();
                    // store data
                    MISACache.getInstance().putString("KEY_ACCESS_TOKEN",accessToken);

                    if (getActivity() != null) {
                        // User info is refreshed from the server only when the cached is_logined
                        // flag is true.
                        if (MISACache.getInstance().getBoolean("is_logined")){
                            MISACommon.getUserInfoFromServer(getActivity(),true);
                        }

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // CLEAR_TASK combined with NEW_TASK clears the existing task, so
                        // MainActivity becomes its only activity and back cannot return to screens
                        // opened under the old tenant.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().startActivity(intent);
                        // The host activity is finished explicitly after the restart is requested.
                        getActivity().finish();
                    } else if (getContext() != null) {
                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }
                }

                @Override
                public void reLoginFail() {
                   hideDialogLoading();
                    if (getContext() != null) {
                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }
                }

                @Override
                public void reLoginFailReturnData(int statusCodeApi, LoginRes... data) {
                    try{
                        // Any exception while mapping or handling the status code lands in the
                        // catch below, which still hides the loading dialog.
                        switch (CommonEnum.StatusCodeApi.getType(statusCodeApi)){
                            case SIGNATURE_INVALID:
                                // On a successful app re-login, the whole tenant switch runs
                                // again, reading the platform token from the cache afresh; the
                                // dialog is hidden only if the re-login fails.
                                MISACommon.reLoginApp(new ICallbackReLogin() {
                                    @Override
                                    public void reLoginSuccess(String accessToken) {
                                        changeTenant();
                                    }

                                    @Override
                                    public void reLoginFail() {
                                        hideDialogLoading();
                                        if (getContext() != null) {
                                            MISACommon.showToastError(getContext(), getString(R.string.err_default));
                                        }
                                    }
                                });
                                break;
                            case EMAIL_IS_NOT_VALIDATED: // email ko được xác thực
                                hideDialogLoading();
                                MISACommon.showToastError(getContext(), getString(R.string.email_not_active));
                                break;
                            case PHONE_NUMBER_IS_NOT_VALIDATED:
                                hideDialogLoading();
                                MISACommon.showToastError(getContext(), getString(R.string.phone_not_active));
                                break;
                            case USER_HAS_NO_ORGANIZATION: // ko có tổ chức
                                hideDialogLoading();
                                MISACommon.showToastError(getContext(), getString(R.string.account_without_platform_access));
                                break;
                            case USER_IS_NOT_VALID: // user ko thõa man dieu kien
                                hideDialogLoading();
                                MISACommon.showToastError(getContext(), getString(R.string.user_login_to_platform_data_is_not_allowed));
                                break;
                            default:
                                hideDialogLoading();
                                // Unlike the named cases, this reads the string through
                                // getContext(), so a detached sheet makes it throw into the catch
                                // below.
                                MISACommon.showToastError(getContext(), getContext().getString(R.string.err_default));
                                break;
                        }
                    }catch (Exception e){
                        hideDialogLoading();
                        MISACommon.handleException(e,"BottomSheetChangeTenant reLoginFailWithData");
                    }
                }
            });
        }catch (Exception e){
            MISACommon.handleException(e,"BottomSheetChangeTenant changeTenant");
        }
    }
    public final void bindData() {
        try{
            // Rows are appended rather than replaced, so each call to bindData adds another pair.
            displayItems.add(selectedTenantItem);
            displayItems.add(allTenantItem);

            // If the cached JSON is null or empty, Gson returns null and the field reads below
            // throw. The catch then logs it, leaving selectedTenant as an empty Tenant, which
            // changeTenant rejects.
            UserInfoPlatform userInfoPlatform = new Gson().fromJson( MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM),UserInfoPlatform.class);
            selectedTenant = new Tenant();
            selectedTenant.setTenantID(userInfoPlatform.tenantID);
            selectedTenant.setTenantName(userInfoPlatform.tenantName);
            selectedTenant.setSelect(true);
            selectedTenantItem.setTenantID(selectedTenant.getTenantID());
            selectedTenantItem.setTenantName(selectedTenant.getTenantName());
            selectedTenantItem.setSelected(selectedTenant.isSelect());

            Type type = new TypeToken<List<Tenant>>(){}.getType();
            String jsonStringTenant = MISACache.getInstance().getString(MISAConstant.LIST_TENANT);
            // With no cached tenant list, the adapter keeps its empty data, so even the
            // current-tenant row is not shown; only the empty text appears.
            if (MISACommon.isNullOrEmpty(jsonStringTenant)){
                emptyText.setVisibility(View.VISIBLE);
                acceptButton.setVisibility(View.GONE);
                return;
            }
            List<Tenant> listTenant = new Gson().fromJson(jsonStringTenant,type);
            if (listTenant != null){
                // Removes the first tenant whose ID equals the current one, e.g. [A, B, C] with B
                // current becomes [A, C]. The break right after remove keeps the for-each loop
                // from throwing ConcurrentModificationException. A list entry with a null ID
                // throws here.
                for (Tenant tenant :
                        listTenant) {
                    if (tenant.getTenantID().equals(selectedTenant.getTenantID())){
                        listTenant.remove(tenant);
                        break;
                    }
                }
                acceptButton.setVisibility(View.VISIBLE);
                allTenantItem.setListTenant(listTenant);
                // This switches the adapter from tenantItems to displayItems, and the notify call
                // redraws both rows.
                adapter.setData(displayItems);
                adapter.notifyDataSetChanged();
            }else{
                // A JSON null literal parses to null; accept is hidden but the empty text stays as
                // it was.
                acceptButton.setVisibility(View.GONE);
            }
        }catch (Exception e){
            MISACommon.handleException(e,"BottomSheetChangeTenant bindData");
        }
    }
    public void hideDialogLoading() {
        try {
            // Does nothing if the dialog was never created or is already hidden.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseFragment  hideDialogLoading");
        }
    }

    /**
     * Creates the dialog on first use. Any non-empty argument list switches it to show text, but
     * the argument values themselves are not passed on.
     */
    public void showDiloagLoading(Object... listText) {
        try {
            if (progressDialog == null) {
                progressDialog = MISACommon.createProgressDialog(getContext());
                progressDialog.setCancelable(true);
            }
            // Show with Text or not.
            if (listText != null && listText.length > 0) {
                progressDialog.showText();
            }
            // Calling show only when hidden means repeated calls reuse the one visible dialog.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseFragment  showDiloagLoading");
        }
    }

}
