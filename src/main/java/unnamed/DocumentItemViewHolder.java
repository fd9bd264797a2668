/*
 * Binds one row of a group-document list: name, selection checkbox, digital-document icon and, for
 * password-protected documents, a password field with a warning and a success tick. findViewByID
 * fills the view fields, then binData copies a DocumentResponse into them and attaches click,
 * editor-action and visibility callbacks. updatePasswordState decides whether the password field
 * is editable. Password visibility and typed text are read back from the DocumentResponse on each
 * bind, so the row is restored from that object.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEditextInputPass;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentAdapter;

public class DocumentItemViewHolder extends BaseViewHolder {
    public GroupDocumentAdapter.ItemActionListener listener;
    public RelativeLayout itemLayout;
    public CustomTexView documentNameView;
    public CheckBox selectCheckBox;
    public CustomEditextInputPass passwordInput;
    public LinearLayout passwordLayout;
    public ImageView correctPasswordIcon;
    public ImageView viewDocumentIcon;
    public ImageView digitalIcon;

    /**
     * Source of the localized failure text for the password warning.
     */
    public Activity activity;

    public DocumentItemViewHolder(View view, GroupDocumentAdapter.ItemActionListener listener, Activity activity) {
        super(view);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Editable state of the password field: disabled once the password check has succeeded,
     * otherwise enabled only while the document is selected; e.g. not checked and selected gives
     * enabled, not checked and not selected gives disabled.
     */
    public final void updatePasswordState(DocumentResponse documentResponse) {
        boolean shouldEnablePassword = false;
        if (documentResponse.isCheckPasswordSuccess()){
            passwordInput.enableViewEditText(false);
        }else {
            if (documentResponse.isCheckPasswordSuccess()){
                shouldEnablePassword = true;
            }else {
                shouldEnablePassword = documentResponse.isSelected();
            }

            passwordInput.enableViewEditText(shouldEnablePassword);
        }
    }

    @Override
    public void binData(Object item, int position) {
        // The cast runs outside the try, so an item that is not an IBaseItem throws to the caller
        // instead of reaching handleException; other IBaseItem types pass through with no view
        // changes.
        var itemSelected = (IBaseItem) item;
        try {
            if (itemSelected instanceof DocumentResponse) {
                DocumentResponse documentResponse = ((DocumentResponse) itemSelected);
                selectCheckBox.setChecked(documentResponse.isSelected());
                documentNameView.setText(documentResponse.getName());

                if (documentResponse.isDigitalDocument()) {
                    digitalIcon.setVisibility(View.VISIBLE);
                } else {
                    digitalIcon.setVisibility(View.GONE);
                }

                if (documentResponse.isHavePassword()) {
                    passwordLayout.setVisibility(View.VISIBLE);
                    passwordInput.setPasswordInput(true);
                    passwordInput.setVisiblePassword(documentResponse.isVisiblePassword());
                    if (!TextUtils.isEmpty(documentResponse.getPasswordInput())) {
                        passwordInput.setText(documentResponse.getPasswordInput());
                    }
                    // A password-required error hides the tick and shows the failure text, and
                    // skips the reset below, updatePasswordState and clearFocus, so the field's
                    // editable state is left as it was.
                    if (Objects.equals(documentResponse.getErrorCheckPassword(), CommonEnum.WeSignCode.WeSign_EnvelopePassword_Required.getValue())) {
                        correctPasswordIcon.setVisibility(View.GONE);
                        passwordInput.showWarning(true, false, new String[]{activity.getString(R.string.verify_pass_fail_v2)});
                    } else {
                        // The warning is reset first, so a failed check with a typed password
                        // still shows its warning below.
                        passwordInput.showWarning(false, false, new String[0]);
                        if (documentResponse.isCheckPasswordSuccess()) {
                            correctPasswordIcon.setVisibility(View.VISIBLE);
                        } else {
                            correctPasswordIcon.setVisibility(View.GONE);
                            // When the check has not succeeded, the warning appears only once some
                            // text has been typed, so an untouched field shows no error.
                            if (!TextUtils.isEmpty(documentResponse.getPasswordInput())) {
                                passwordInput.showWarning(true, false, new String[]{activity.getString(R.string.verify_pass_fail_v2)});
                            }
                        }
                        updatePasswordState(documentResponse);
                        passwordInput.clearFocus();
                    }

                    passwordInput.checkShowVisiblePassword();
                    // A new listener is attached on every bind so it carries this bind's item and
                    // position, replacing the one from the previous bind.
                    passwordInput.getEditText().setOnEditorActionListener(new DocumentItemEditorActionListener(this,itemSelected,position));
                    // Visibility toggles are written back to the document, which
                    // setVisiblePassword reads on the next bind.
                    passwordInput.setiCallbackText((isVisiblePassword)-> documentResponse.setVisiblePassword(isVisiblePassword));
                } else {
                    passwordLayout.setVisibility(View.GONE);
                }
                // Row, checkbox and view icon each get their own listener holding this holder, the
                // document and its current position.
                itemLayout.setOnClickListener(new DocumentItemClickListener2(this, documentResponse, position));
                selectCheckBox.setOnClickListener(new DocumentItemClickListener(this, documentResponse, position));
                viewDocumentIcon.setOnClickListener(new DocumentItemViewListener(this, documentResponse, position));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " binData");
        }
    }

    @Override
    public void findViewByID(View view) {
        itemLayout = view.findViewById(R.id.rlItem);
        documentNameView = view.findViewById(R.id.ctvDocName);
        selectCheckBox = view.findViewById(R.id.cbSelect);
        passwordInput = view.findViewById(R.id.ceiPassword);
        passwordLayout = view.findViewById(R.id.lnPassword);
        correctPasswordIcon = view.findViewById(R.id.ivCorrectPassword);
        viewDocumentIcon = view.findViewById(R.id.ivViewDocument);
        digitalIcon = view.findViewById(R.id.ivDigitalDocument);
    }
}
