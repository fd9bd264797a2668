/*
 * Shows a full-height bottom sheet with two tabs for picking a participant: saved participants
 * that the presenter loads in pages, and device contacts read from the contacts provider. The
 * saved tab sends search text to the presenter, and loadPersonSignSuccess adds each page to
 * defaultList when the box is empty or to searchResults while searching, dropping pages whose
 * query text no longer equals searchText. The contacts tab needs READ_CONTACTS; once it is
 * granted, contacts are read once into contactCache and filtered locally by name through search.
 * displayList always points at the list of the active tab, and isSavedMode, isNotSearching and
 * searchText decide where typed text and incoming pages go. Tapping a row passes the participant
 * to iSelectContact and closes the sheet.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign.contact;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ContactNameComparator;
import unnamed.ContactScrollListener;

import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittext;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.WrapContentLinearLayoutManager;
import vn.com.cyretro.wesign.network.model.Participant;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.notification.NoDataItem;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddSignerPresenter;
import vn.com.cyretro.wesign.screen.document.addPersonSign.IAddPersonSignView;

/**
 * Dialog bottomsheet hiển thị danh sách liên hệ
 */
public class BottomsheetSelectContact extends BottomSheetDialogFragment implements BaseRecyclerViewAdapter.IViewDetailListener, View.OnClickListener,IAddPersonSignView {
    /**
     * Set by the one-argument constructor or, if still null, in onAttach; used for resources, the
     * content resolver and dialogs, and cast to Activity in setupDialog.
     */
    public Context context;
    public ProgressBar progressBar;
    public ImageView btnClose;
    public CustomTexView tvSaved;
    public CustomTexView tvContact;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    /**
     * defaultList holds saved participants loaded with no search text, searchResults those for the
     * current search text, contactCache device contacts read once, displayList the list of the
     * active tab, and filteredList the last local name filter result.
     */
    public ArrayList<IBaseItem> defaultList,searchResults, contactCache, displayList, filteredList;
    /**
     * True while the saved-tab search box is empty; decides whether an incoming page goes to
     * defaultList or searchResults.
     */
    public boolean isNotSearching = true;
    /**
     * Last text typed into the search box, compared with the query text that comes back with each
     * loaded page.
     */
    public String searchText = "";
    /**
     * Scratch reference reused for whichever tab background is being recoloured; it keeps no
     * meaning between uses.
     */
    public GradientDrawable tabBackground;
    public CustomEdittext edtSearch;
    public Activity activity;
    public ISelectContact iSelectContact;
    public AlertDialog.Builder permissionDialogBuilder;
    public AlertDialog permissionDialog;

    /**
     * Page size sent to the presenter and compared with the length of each page that arrives.
     */
    public static int LIMIT_PAGE = 15;
    public AddSignerPresenter presenter;
    /**
     * Request code for READ_CONTACTS, matched again in onRequestPermissionsResult.
     */
    public int permissionRequestCode = 111;
    public boolean hasMoreData;
    /**
     * True nếu là hiển thị danh sách người dùng đã lưu sẵn
     * False nếu là hiển thị danh sách liên hệ từ danh bạ
     */
    public boolean isSavedMode = true;
    public void setContactList(ArrayList<MISAWSSignManagementParticipantDto> contactList) {
    }

    /**
     * Builds the presenter with this fragment as its view; context stays null until onAttach fills
     * it.
     */
    public BottomsheetSelectContact() {
        presenter=new AddSignerPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; the attach context is used only when none
        // was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    /**
     * Stores the given context before attach, so onAttach will not replace it.
     */
    public BottomsheetSelectContact(Context context) {
        super();
        this.context = context;
        presenter=new AddSignerPresenter(this);

    }

    /**
     * Inflates the layout into the dialog, wires the views through initView, then expands the
     * sheet if its container uses BottomSheetBehavior. context must be an Activity here, since it
     * is cast.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.bottomsheet_select_contact, null);
        dialog.setContentView(view);
        activity = (Activity) context;
        initView(view);
        // The inflated view's parent is the sheet container inside a CoordinatorLayout, and its
        // layout params carry the sheet behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // When shown, the sheet container is stretched to the full display height and expanded, so
        // it opens full screen instead of peeking; on a display 2340 px tall, params.height
        // becomes 2340.
        dialog.setOnShowListener((DialogInterface.OnShowListener) parentDialog -> {
            BottomSheetDialog d = (BottomSheetDialog) parentDialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;

            if (params != null)
                params.height = height;
            // Setting the params again makes the new height take effect.
            bottomSheet.setLayoutParams(params);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    /**
     * Binds the views, installs the adapter and listeners, styles the saved tab as active, then
     * asks for the first page of saved participants and shows the progress bar until data arrives.
     * Only Resources.NotFoundException is caught here.
     */
    private void initView(View view) {
        try {
            recyclerView =  view.findViewById(R.id.rvContactList);
            progressBar = view.findViewById(R.id.processBar);
            tvSaved = view.findViewById(R.id.ctvSaved);
            tvContact = view.findViewById(R.id.ctvContact);
            btnClose = view.findViewById(R.id.btnClose);
            edtSearch = view.findViewById(R.id.cedtSearch);
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new ContactAdapter(getContext());
            recyclerView.setAdapter(adapter);
            adapter.setViewDetailListener(this);
            tvSaved.setOnClickListener(this);
            tvContact.setOnClickListener(this);
            btnClose.setOnClickListener(this);
            edtSearch.addTextChangedListener(searchWatcher);
            // defaultList may still be null at this point; displayList just points at the same
            // reference.
            displayList = defaultList;

            // The saved tab gets a white fill and the contacts tab a transparent fill and 1 px
            // transparent stroke, which marks the saved tab as active.
            tabBackground = (GradientDrawable) tvSaved.getBackground().getCurrent();
            tabBackground.setColor(context.getResources().getColor(R.color.white));

            tabBackground = (GradientDrawable) tvContact.getBackground().getCurrent();
            tabBackground.setColor(context.getResources().getColor(R.color.space_transparent));
            tabBackground.setStroke(1, context.getResources().getColor(R.color.space_transparent));

            // Offset 0 with LIMIT_PAGE asks for the first page; the empty text equals the initial
            // searchText, so that page passes the query check in loadPersonSignSuccess.
            presenter.filterPaticipant("", 0, LIMIT_PAGE, true);
            progressBar.setVisibility(View.VISIBLE);
            addLoadMoreListenerForRecyclerView();
        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e, "BottomsheetSelectContact initView");
        }


    }

    private void addLoadMoreListenerForRecyclerView() {
        try {
            // The scroll listener is built around this fragment, whose public fields include
            // presenter, searchText and hasMoreData.
            recyclerView.addOnScrollListener(new ContactScrollListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " addLoadMoreListenerForRecyclerView");
        }
    }

    /**
     * Đọc danh sách danh bạ
     */
    public final List<Participant> getAllContacts() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            List<Participant> listContact = new ArrayList<>();
            // Matches either mime type; the two placeholders bind to the two selectionArgs in
            // order.
            String selection = ContactsContract.Data.MIMETYPE + "= ? OR " + ContactsContract.Data.MIMETYPE + " = ? ";
            String[] selectionArgs = {ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
            // Phone.NUMBER is the generic first data column, which also holds the address on email
            // rows, so one projection reads both kinds.
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.MIMETYPE};
            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
            if (cursor != null) {
                int iCID = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int iNum = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int iName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                // Both name maps are read once before the loop and are looked up by contact id
                // only for rows that have no display name.
                HashMap<Integer, String> givenNamesMap = getGivenNameMap();
                HashMap<Integer, String> firstNamesMap = getFirstNameMap();
                try {
                while (cursor.moveToNext()) {
                    int contactId = cursor.getInt(iCID);
                    String fullName = cursor.getString(iName);

                    String emailOrPhone = cursor.getString(iNum);
                    // Normalises numbers before the digit test. For example, "+84 912 345 678"
                    // becomes "0912345678". A null value in this column is treated as empty,
                    // so the row is skipped below.
                    if (emailOrPhone == null) {
                        emailOrPhone = "";
                    }
                    emailOrPhone = emailOrPhone.replace("+84", "0");
                    emailOrPhone = emailOrPhone.replaceAll(" ", "");
                    if (MISACommon.isNullOrEmpty(emailOrPhone)) {
                        emailOrPhone = "";
                    }
                    Participant contact = new Participant();
                    contact.setFullName(fullName);
                    // Names are tried in the order display name, then given name, then family
                    // name; the first non-empty one is kept.
                    if (MISACommon.isNullOrEmpty(contact.getFullName())) {
                        if (givenNamesMap.containsKey(contactId)) {
                            contact.setFullName(givenNamesMap.get(contactId));
                        }
                    }
                    if (MISACommon.isNullOrEmpty(contact.getFullName())) {
                        if (firstNamesMap.containsKey(contactId)) {
                            contact.setFullName(firstNamesMap.get(contactId));
                        }
                    }
                    if (MISACommon.isNullOrEmpty(emailOrPhone) || TextUtils.isDigitsOnly(emailOrPhone)) {
                        continue;
                    }
                    // The kept value is stored as the participant's email, whichever mime type it
                    // came from.
                    contact.setEmail(emailOrPhone);
                    listContact.add(contact);
                }
                } finally {
                    // The finally block closes the cursor even if reading a row throws.
                    cursor.close();
                }
            }

            Collections.sort(listContact, ContactNameComparator.INSTANCE);
            return listContact;
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomsheetSelectContact  getAllContacts");
        }
        return null;
    }

    /**
     * Hides the progress bar and hands the given list to the adapter, then redraws every row.
     */
    public void afterLoadedDataSuccess(ArrayList<IBaseItem> list) {
        try {
            progressBar.setVisibility(View.GONE);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseBottomsheet  afterLoadedDataSuccess");
        }
    }

    /**
     * Read family names from contacts
     *
     * @return HashMap key =Contact Id .  Value =Family name
     */
    public final HashMap<Integer, String> getFirstNameMap() {
        HashMap<Integer, String> firstNameList = new HashMap<>();
        try {
            String selectionArgs[] =
                    {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
            String sortOrder = ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME;
            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ?",
                    selectionArgs,
                    sortOrder);
            if (cursor != null) {
                // CONTACT_ID is the same column for every data kind, so the Phone constant also
                // finds it on name rows.
                int iCID = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                while (cursor.moveToNext()) {
                    int contactId = cursor.getInt(iCID);
                    String fullName = cursor.getString(
                            cursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                    firstNameList.put(contactId, fullName);
                }
                cursor.close();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "BottomsheetSelectContact  getFnameContactList");
        }
        return firstNameList;
    }

    /**
     * Without READ_CONTACTS it only requests the permission, and the answer comes back in
     * onRequestPermissionsResult. With it, the contacts tab is marked active, contacts are loaded
     * into contactCache if needed, and that cache is shown.
     */
    public final void checkContactPermission() {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, permissionRequestCode);
            } else {
                tabBackground = (GradientDrawable) tvContact.getBackground().getCurrent();
                tabBackground.setColor(context.getResources().getColor(R.color.white));

                tabBackground = (GradientDrawable) tvSaved.getBackground().getCurrent();
                tabBackground.setColor(context.getResources().getColor(R.color.space_transparent));
                tabBackground.setStroke(1, context.getResources().getColor(R.color.space_transparent));

                // Contacts are read only when the cache is missing or empty, so later switches to
                // this tab reuse the list already read.
                if (contactCache == null || contactCache.size() == 0) {
                    contactCache = new ArrayList<>();
                    contactCache.addAll(getAllContacts());
                }
                // displayList now points at the cache, so search filters device contacts from here
                // on.
                displayList = contactCache;
                progressBar.setVisibility(View.GONE);
                afterLoadedDataSuccess(displayList);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPersonSignActivity  checkPersion");
        }
    }

    /**
     * Read given names from contacts
     *
     * @return HashMap key =Contact Id .  Value =Given name
     */
    public final HashMap<Integer, String> getGivenNameMap() {
        HashMap<Integer, String> givenNameList = new HashMap<>();
        try {
            String selectionArgs[] = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
            String sortOrder = ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME;
            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ?", selectionArgs, sortOrder);
            if (cursor != null) {
                int iCID = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                while (cursor.moveToNext()) {
                    int contactId = cursor.getInt(iCID);
                    String fullName = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    givenNameList.put(contactId, fullName);
                }
                cursor.close();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "BottomsheetSelectContact  getFnameContactList");
        }
        return givenNameList;
    }

    /**
     * For non-empty text, copies the items of displayList whose full name contains the text,
     * ignoring case, into filteredList and shows them; "an" matches both "Lan" and "Anh". Empty
     * text shows displayList again, which the filter never changes.
     */
    public final void search(String query) {
        try {
            if (!MISACommon.isNullOrEmpty(query)) {
                filteredList = new ArrayList<>();
                for (IBaseItem item : displayList) {
                    Participant partipant = (Participant) item;
                    if (partipant.getFullName().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(partipant);
                    }
                }
                // One NoDataItem is added when nothing matches, so the adapter shows its
                // empty-state row instead of a blank list.
                if (filteredList.size() <= 0) {
                    filteredList.add(new NoDataItem());
                }
                adapter.setData(filteredList);
            } else {
                adapter.setData(displayList);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomsheetSelectContact search");
        }
    }

    /**
     * Listener sự kienj search
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                searchText = s.toString();
                if (!isSavedMode) {
                    search(s.toString());
                } else {
                    if (!MISACommon.isNullOrEmpty(s.toString())) {
                        isNotSearching = false;
                        if (searchResults == null) {
                            searchResults = new ArrayList<>();
                        }
                        searchResults.clear();
                        presenter.filterPaticipant(searchText, 0, LIMIT_PAGE, true);
                    } else {
                        // An emptied box switches back to defaultList and reloads it from the
                        // first page.
                        isNotSearching = true;
                        if (defaultList == null) {
                            defaultList = new ArrayList<>();
                        }
                        defaultList.clear();
                        presenter.filterPaticipant(searchText, 0, LIMIT_PAGE, true);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "BottomsheetSelectContact searchChange");
            }
        }
    };

    /**
     * Receives the tapped participant together with its adapter position.
     */
    public interface ISelectContact {
        void paticipantSelect(Participant participant, int position);
    }

    /**
     * Only the first result is read. A denial for which no rationale should be shown, as after
     * "don't ask again", opens the settings dialog; any other denial closes the sheet. A grant for
     * permissionRequestCode runs checkContactPermission again, which now takes its granted branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResult) {
        try {
            if (grantResult[0] == PackageManager.PERMISSION_DENIED) {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]);
                if (!showRationale) {
                    showDialogPermissionNeverAskAgain();
                } else {
                    dismiss();
                }
            } else if (requestCode == permissionRequestCode) {
                if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    checkContactPermission();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TakePhotoActivity  onRequestPermissionsResult");
        }
    }


    /**
     * Sự kiện nhấn vào item participant
     */
    @Override
    public void onViewDetail(Object data, int position) {
        Participant partipant = (Participant) data;
        if (iSelectContact != null) {
            iSelectContact.paticipantSelect(partipant, position);
        }
        dismiss();
    }

    /**
     * Hàm hiển thị dialog permisson của contact
     */
    public final void showDialogPermissionNeverAskAgain() {
        try {
            if (permissionDialogBuilder == null) {
                permissionDialogBuilder = new AlertDialog.Builder(context, R.style.MISAWESIGN);
            }
            permissionDialogBuilder.setTitle(getString(R.string.title_permission_requie));
            permissionDialogBuilder.setMessage(getString(R.string.content_permission_contact));
            permissionDialogBuilder.setCancelable(false);
            permissionDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                        // The package URI opens the settings page of this app, where the
                        // permission can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e, "IncomingCallActivity  showAlerNotifyNeverAskAgain");
                    }
                }
            });
            permissionDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    dismiss();
                }
            });
            // The dialog is built only on the first call, so later calls show it again with the
            // buttons set up the first time.
            if (permissionDialog == null) {
                permissionDialog = permissionDialogBuilder.create();
            }
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
            // The buttons are read only after show, since an AlertDialog creates them when it is
            // first shown.
            Button positiveButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginFragment  showAlerloginFail");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.ctvSaved:
                try {
                    isSavedMode = true;
                    tabBackground = (GradientDrawable) tvSaved.getBackground().getCurrent();
                    tabBackground.setColor(context.getResources().getColor(R.color.white));

                    tabBackground = (GradientDrawable) tvContact.getBackground().getCurrent();
                    tabBackground.setColor(context.getResources().getColor(R.color.space_transparent));
                    tabBackground.setStroke(1, context.getResources().getColor(R.color.space_transparent));

                    // Switching back always shows defaultList, even if a saved-participant search
                    // was running; the local search below then filters that list by name.
                    displayList = defaultList;
                    afterLoadedDataSuccess(displayList);

                    String query = edtSearch.getText().toString();
                    if (!MISACommon.isNullOrEmpty(query)) {
                        search(query);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "BottomsheetSelectContact onClick");
                }

                break;
            case R.id.ctvContact:
                checkContactPermission();
                // Set after checkContactPermission, so later typing on this tab goes to local
                // filtering instead of the presenter.
                isSavedMode = false;
                String query = edtSearch.getText().toString();
                if (!MISACommon.isNullOrEmpty(query)) {
                    search(query);
                }

                break;
        }
    }

    public void setiSelectContact(ISelectContact iSelectContact) {
        this.iSelectContact = iSelectContact;
    }

    @Override
    public void loadPersonSignSuccess(List<MISAWSSignManagementParticipantDto> signers, int totalRecord, String textSearch) {
        try {
            if (signers != null&&signers.size()>0) {
                if(defaultList==null){
                    defaultList=new ArrayList<>();
                }
                if(searchResults==null){
                   searchResults=new ArrayList<>();
                }
                // A page for an older query text is ignored.
                if(!searchText.equals(textSearch)){
                    return;
                }
                Gson gson = new Gson();
                for (MISAWSSignManagementParticipantDto data : signers) {
                    // The Gson round trip copies every field whose JSON name matches from the DTO
                    // into a new Participant.
                    Participant item = gson.fromJson(gson.toJson(data), Participant.class);
                    if (isNotSearching) {
                        defaultList.add(item);
                        continue;
                    }
                    // contains uses Participant.equals, so that method decides which items count
                    // as already present.
                    if (!searchResults.contains(item)) {
                        searchResults.add(item);
                    }
                }
                if(isNotSearching){
                    if(signers.size()==LIMIT_PAGE&&defaultList.size()<totalRecord){
                        hasMoreData = false;
                    }else{
                        hasMoreData=true;
                    }
                }else{
                    if(signers.size()==LIMIT_PAGE&&searchResults.size()<totalRecord){
                        hasMoreData = false;
                    }else{
                        hasMoreData=true;
                    }
                }
                if (isNotSearching) {
                    afterLoadedDataSuccess(defaultList);
                } else {
                    afterLoadedDataSuccess(searchResults);
                }
            } else {
                // An empty page is acted on only while searching with the current text; with an
                // empty box the shown list stays as it is.
                if (!isNotSearching && searchText.equals(textSearch)) {
                    searchResults.clear();
                    afterLoadedDataSuccess(searchResults);
                }
            }
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "BottomsheetSelectContact loadPersonSignSuccess");
        }
    }

    @Override
    public void addParticipantSuccess(SignerReq signerReq, MISAWSSignManagementParticipantDto dataResponse) {

    }

    @Override
    public void addParticipantFail() {

    }

    @Override
    public void deleteParticipantSuccess(SignerReq signerReq) {

    }

    @Override
    public void deleteParticipantFail() {

    }

    @Override
    public void updateParticipantSuccess(SignerReq signerReq, MISAWSSignManagementParticipantDto dataResponse) {

    }

    @Override
    public void updateParticipantFail() {

    }

}
