/*
 * Collects one document participant's email, name, type (signer or recipient) and optional
 * open-document password in a bottom sheet, then reports the result through IOnClick. setupDialog
 * inflates the layout, binds and wires the views in initView, then fills them with setData from
 * initialSigner, where null means a new participant is being added. The shared signer object is
 * changed by setType, the password switch, the email watcher, contact selection and validateInput,
 * and is handed to the listener on add or update. The email watcher is detached while code itself
 * writes into the inputs, so that such writes do not start the participant lookup.
 */
package vn.com.cyretro.wesign.screen.document;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.model.Participant;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.contact.BottomsheetSelectContact;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class BottomSheetAddPerson extends BottomSheetDialogFragment implements View.OnClickListener {
    public ImageView closeIcon;
    public LinearLayout signerLayout;
    public LinearLayout recipientLayout;
    public ImageView signerIcon;
    public ImageView recipientIcon;
    public CustomEditextInput emailInput;
    public CustomEditextInput passwordInput;
    public CustomEditextInput nameInput;
    public LinearLayout passLayout;
    public LinearLayout passContainer;
    public SwitchCompat passSwitch;
    public CustomButton addTypeButton;
    public CustomButton updateButton;
    public CustomTexView removeText;
    public CustomTexView jobPositionText;
    public CustomTexView addMeText;
    public Context context;
    /**
     * Type used when setData receives no participant; it starts as SIGNER and can be replaced
     * through setOldType before the sheet is shown.
     */
    public int participantType = CommonEnum.ParticipantType.SIGNER.getValue();
    public IOnClick listener;
    /**
     * Existing participants whose emails are compared exactly with the typed email; the list
     * reference is stored as given, not copied.
     */
    public List<MISAWSSignManagementParticipantDto> signerList;
    /**
     * Working copy that is filled in and sent to the listener; it can be replaced whole by a
     * matched or selected contact, but the chosen type is always carried over.
     */
    public SignerReq signer = new SignerReq();
    /**
     * False once the email matches an entry of signerList; it is reset to true on every email
     * edit.
     */
    public boolean isNewParticipant = true;
    /**
     * Participant being edited, set only by the two-argument constructor; null means the sheet
     * adds a new participant.
     */
    public SignerReq initialSigner;

    /**
     * With this constructor, context stays null until onAttach supplies it.
     */
    public BottomSheetAddPerson() {
    }

    public BottomSheetAddPerson(Context context) {
        this.context = context;
    }

    /**
     * A context passed to a constructor is kept; the attach context is used only when none was
     * given.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    /**
     * The bundle stays empty, so the context lives only in the field and not in the fragment
     * arguments.
     */
    public static BottomSheetAddPerson newInstance(Context context) {
        final Bundle bundle = new Bundle();
        final BottomSheetAddPerson bottomSheetAddPerson = new BottomSheetAddPerson(context);
        bottomSheetAddPerson.setArguments(bundle);
        return bottomSheetAddPerson;
    }

    /**
     * Turning the switch on writes the password and PASS type into signer only when the field
     * already has text, and sets the type to null otherwise. Turning it off clears the password to
     * an empty string and the type to null. validateInput applies the same rule again and adds the
     * length check.
     */
    public CompoundButton.OnCheckedChangeListener passCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                passLayout.setVisibility(View.VISIBLE);
                String pass = passwordInput.getText();
                if (!MISACommon.isNullOrEmpty(pass)) {
                    signer.setPassOpentDoc(pass);
                    signer.setPassType(CommonEnum.PassType.PASS.getValue());
                } else {
                    signer.setPassType(null);
                }
                //focus edittext
                passwordInput.getEditText().requestFocus();
                MISACommon.showKeyboard(getActivity(), passwordInput.getEditText());
            } else {
                passLayout.setVisibility(View.GONE);
                signer.setPassOpentDoc("");
                signer.setPassType(null);
                // unfocus edittext
                passwordInput.getEditText().clearFocus();
                MISACommon.hideSoftKeyboard(getActivity(), passwordInput.getEditText());
            }
        }
    };

    /**
     * Empty text is not copied, so the clipboard keeps its previous content.
     */
    public View.OnClickListener copyPassListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!MISACommon.isNullOrEmpty(passwordInput.getText())) {
                MISACommon.copyTextToClipBoard(context, passwordInput.getText());
            }
        }
    };
    public View.OnClickListener selectContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectContact();
        }
    };

    public TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Each edit first marks the participant as new and shows "add me" only while the field is
        // empty. If the text equals an existing email, signer becomes a copy of that entry, made
        // by serializing it to JSON with Gson and reading it back as SignerReq, while keeping the
        // chosen type. For example, typing an email that exactly matches an entry fills the name
        // and sets isNewParticipant to false, and typing one more character sets it back to true.
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                isNewParticipant = true;
                if (!MISACommon.isNullOrEmpty(editable.toString())) {
                    addMeText.setVisibility(View.INVISIBLE);
                } else {
                    addMeText.setVisibility(View.VISIBLE);

                }
                if (signerList != null && signerList.size() > 0) {
                    for (MISAWSSignManagementParticipantDto item : signerList) {
                        if (editable.toString().equals(item.getEmail())) {
                            Gson gson = new Gson();
                            isNewParticipant = false;
                            emailInput.getEditText().removeTextChangedListener(emailWatcher);
                            int type = signer.getType();
                            signer = gson.fromJson(gson.toJson(item), SignerReq.class);
                            signer.setType(type);
                            nameInput.setText(signer.getFullName());
                            MISACommon.hideSoftKeyboard(getActivity(), emailInput.getEditText());
                            emailInput.getEditText().addTextChangedListener(emailWatcher);

                            break;
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                MISACommon.handleException(e, "BottomSheetAddPerson afterTextChanged");
            }

        }
    };

    public void setView() {
    }

    /**
     * Checks run in this order: email present, email format, name present, then password, and the
     * first failure focuses its field, shows a toast and returns false. A password shorter than
     * the R.integer.min_pass resource is rejected; for a minimum of 6, "abc" fails. An empty
     * password with the switch on is accepted, but the type is set to null. Email and name are
     * copied into signer only after every check passes, and any exception is logged and returns
     * false.
     */
    public final boolean validateInput() {
        try {
            if (MISACommon.isNullOrEmpty(emailInput.getText())) {
                emailInput.requestFocus();
                MISACommon.showToastErrorMessage(context, context.getResources().getString(R.string.please_enter_infomation));
                return false;
            }
            if (!MISACommon.isValidEmailId(emailInput.getText())) {
                emailInput.requestFocus();
                MISACommon.showToastErrorMessage(context, context.getResources().getString(R.string.email_not_fomat));
                return false;
            }
            if (MISACommon.isNullOrEmpty(nameInput.getText())) {
                nameInput.requestFocus();
                MISACommon.showToastErrorMessage(context, context.getResources().getString(R.string.please_enter_infomation));
                return false;
            }
            if (passSwitch.isChecked()) {
                String pass = passwordInput.getText();
                if (!MISACommon.isNullOrEmpty(pass)) {
                    int minPass = context.getResources().getInteger(R.integer.min_pass);
                    if (pass.length() < minPass) {
                        passwordInput.requestFocus();
                        MISACommon.showToastErrorMessage(context, context.getResources().getString(R.string.password_needs_to_be_longer_than_4_characters));
                        return false;
                    } else {
                        signer.setPassOpentDoc(pass);
                        signer.setPassType(CommonEnum.PassType.PASS.getValue());
                    }
                } else {
                    signer.setPassType(null);
                }
            } else {
                signer.setPassType(null);
            }
            signer.setEmail(emailInput.getText());
            signer.setFullName(nameInput.getText());
            return true;
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAddPerson checkValidateGetValue");
        }
        return false;
    }

    public List<MISAWSSignManagementParticipantDto> getSignerList() {
        return signerList;
    }

    /**
     * Each view is looked up before listeners are attached, and the email watcher is registered
     * last. If any lookup or call throws, the exception is logged and the later views stay
     * unbound.
     */
    public void initView(View v) {
        try {
            closeIcon = v.findViewById(R.id.ivClose);
            signerLayout = v.findViewById(R.id.llSigner);
            recipientLayout = v.findViewById(R.id.llRecipient);
            signerIcon = v.findViewById(R.id.ivSigner);
            recipientIcon = v.findViewById(R.id.ivRecipient);
            emailInput = v.findViewById(R.id.cedtiEmail);
            passSwitch = v.findViewById(R.id.scPassDoc);
            passwordInput = v.findViewById(R.id.cedtiPassDoc);
            passLayout = v.findViewById(R.id.llAddPassDoc);
            passContainer = v.findViewById(R.id.llPass);
            nameInput = v.findViewById(R.id.cedtiCertName);
            addTypeButton = v.findViewById(R.id.cbtnAddType);
            updateButton = v.findViewById(R.id.cbtnUpdate);
            removeText = v.findViewById(R.id.ctvRemove);
            addMeText = v.findViewById(R.id.ctvAddMe);
            jobPositionText = v.findViewById(R.id.ctvJobPosition);
            signerLayout.setOnClickListener(this);
            recipientLayout.setOnClickListener(this);
            emailInput.setImageRightClick(selectContactListener);

            passwordInput.setImageRightClick(copyPassListener);
            addTypeButton.setOnClickListener(this);
            updateButton.setOnClickListener(this);
            removeText.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
            passSwitch.setOnCheckedChangeListener(passCheckedListener);
            addMeText.setOnClickListener(this);

            //listen Edit Email.
            emailInput.getEditText().addTextChangedListener(emailWatcher);

        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAddPerson initView");
        }
    }

    /**
     * Removing dismisses the sheet only when a listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSigner:
                setType(CommonEnum.ParticipantType.SIGNER.getValue());
                break;
            case R.id.llRecipient:
                setType(CommonEnum.ParticipantType.RECIPIENT.getValue());
                break;
            case R.id.ctvRemove:
                if (listener != null) {
                    listener.removePaticipantClick();
                    dismiss();
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            // Builds a new participant from the current user with the selected type. It replaces
            // the edited participant only when that participant has an id but no email; in every
            // other case it is added with false as the new-participant flag.
            case R.id.ctvAddMe:
                MISAWSSignManagementParticipantDto participantDto = MISACommon.getPaticipant();
                if (participantDto != null) {
                    SignerReq paticipantContact = new SignerReq();
                    paticipantContact.setFullName(participantDto.getFullName());
                    paticipantContact.setEmail(participantDto.getEmail());
                    paticipantContact.setId(participantDto.getId());
                    paticipantContact.setType(signer.getType());
                    if (initialSigner != null && initialSigner.getId() != null && MISACommon.isNullOrEmpty(initialSigner.getEmail())) {
                        // editing a participant without email: replace it with the current user
                        listener.updatePaticipantClick(paticipantContact);
                    } else {
                        // add new ng ký
                        listener.addPaticipantClick(paticipantContact, false);
                    }
                    dismiss();
                }
                break;
            case R.id.cbtnAddType:
                if (listener != null && validateInput()) {
                    // The email is compared exactly with each entry of signerList, and a match
                    // marks the participant as existing.
                    isNewParticipant = true;
                    if (signerList != null) {
                        for (MISAWSSignManagementParticipantDto item : signerList) {
                            if (signer.getEmail().equals(item.getEmail())) {
                                isNewParticipant = false;
                                break;
                            }
                        }
                    }
                    listener.addPaticipantClick(signer, isNewParticipant);
                    dismiss();
                }
                break;
            // A type change is sent as a remove followed by an add, in that order, instead of an
            // update; the add passes the isNewParticipant value left by the email watcher or
            // setData.
            case R.id.cbtnUpdate:
                if (listener != null && validateInput()) {
                    if (signer.getType() == initialSigner.getType()) {
                        listener.updatePaticipantClick(signer);
                    } else {
                        listener.removePaticipantClick();
                        listener.addPaticipantClick(signer, isNewParticipant);
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The contact sheet gets its own ArrayList filled from signerList, so it does not work on the
     * stored list.
     */
    public void selectContact() {
        try {
            BottomsheetSelectContact bottomsheetSelectContact = new BottomsheetSelectContact(context);
            bottomsheetSelectContact.setiSelectContact(new BottomsheetSelectContact.ISelectContact() {
                @Override
                public void paticipantSelect(Participant participant, int pos) {
                    Gson gson = new Gson();
                    emailInput.getEditText().removeTextChangedListener(emailWatcher);
                    int type = signer.getType();
                    signer = gson.fromJson(gson.toJson(participant), SignerReq.class);
                    signer.setType(type);
                    nameInput.setText(signer.getFullName());
                    emailInput.setText(signer.getEmail());
                    emailInput.getEditText().addTextChangedListener(emailWatcher);
                    addMeText.setVisibility(View.INVISIBLE);
                }
            });
            ArrayList<MISAWSSignManagementParticipantDto> contactList = new ArrayList<>();
            if (signerList != null && signerList.size() > 0) {
                contactList.addAll(signerList);
            }
            bottomsheetSelectContact.setContactList(contactList);
            bottomsheetSelectContact.show(getChildFragmentManager(), "BottomsheetSelectContact");
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAddPerson selectContact");
        }
    }

    /**
     * A null item sets up add mode with participantType. A non-null item sets up edit mode, where
     * only id and job position are copied into signer; email and name are read back from the
     * inputs by validateInput. The email watcher is detached for the whole fill.
     */
    public void setData(SignerReq item) {
        try {
            emailInput.getEditText().removeTextChangedListener(emailWatcher);
            if (item != null) {
                isNewParticipant = false;
                addTypeButton.setVisibility(View.GONE);
                updateButton.setVisibility(View.VISIBLE);
                removeText.setVisibility(View.VISIBLE);
                emailInput.setText(item.getEmail());
                nameInput.setText(item.getFullName());
                if (item.getId() != null) {
                    if (signer != null) {
                        signer.setId(item.getId());
                    }
                }
                signer.setJobPosition(item.getJobPosition());
                addMeText.setVisibility(View.GONE);
                if (!MISACommon.isNullOrEmpty(item.getPassOpentDoc())) {
                    // The switch is checked before the password text is set, so its listener sees
                    // the earlier field text and may leave the type null; validateInput sets the
                    // PASS type later from the field.
                    passSwitch.setChecked(true);
                    passLayout.setVisibility(View.VISIBLE);
                    passwordInput.setText(item.getPassOpentDoc());
                }
                // The password section is hidden when the participant's id, as a string, equals
                // the current user's participant id.
                if (item.getId() != null && item.getId().toString().equals(MISACommon.getPaticipantId())) {
                    passLayout.setVisibility(View.GONE);
                    passContainer.setVisibility(View.GONE);
                } else {
                    passContainer.setVisibility(View.VISIBLE);

                }
                setType(item.getType());
                if (!MISACommon.isNullOrEmpty(item.getJobPosition())) {
                    jobPositionText.setText(item.getJobPosition());
                    removeText.setVisibility(View.GONE);
                } else {
                    removeText.setVisibility(View.VISIBLE);
                }
            } else {
                setType(participantType);
                addTypeButton.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
                removeText.setVisibility(View.GONE);
            }

            emailInput.getEditText().addTextChangedListener(emailWatcher);
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAddPerson setData");
        }
    }

    /**
     * Takes effect only if called before setupDialog runs setData with a null participant.
     */
    public void setOldType(int oldType) {
        this.participantType = oldType;
    }

    public void setSignerList(List<MISAWSSignManagementParticipantDto> signerList) {
        this.signerList = signerList;
    }

    /**
     * Writes the type into signer and swaps the two radio icons. "Add me" is shown for a signer
     * only when the email is empty, and it is always hidden for a recipient.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setType(int type) {
        try {
            signer.setType(type);
            if (type == CommonEnum.ParticipantType.SIGNER.getValue()) {
                if (MISACommon.isNullOrEmpty(emailInput.getText())) {
                    addMeText.setVisibility(View.VISIBLE);
                }

                signerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_on));
                recipientIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_off));
            } else {
                addMeText.setVisibility(View.INVISIBLE);
                signerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_off));
                recipientIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_on));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetAddPerson setType");
        }
    }

    /**
     * The order matters: the content is set, then initView binds the views, then setData fills
     * them. The bottom sheet behavior comes from the content's parent layout params, and it is
     * expanded with a peek height equal to the screen height so the sheet opens fully.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams")
        View contentView =
                View.inflate(getContext(), R.layout.dialog_add_person, null);
        dialog.setContentView(contentView);
        initView(contentView);
        setData(initialSigner);
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setPeekHeight(displayMetrics.heightPixels);
        }
    }

    /**
     * In addPaticipantClick, the boolean is isNewParticipant, except that "add me" always passes
     * false.
     */
    public interface IOnClick {
        void addPaticipantClick(SignerReq itemContact, boolean isAddPaticipant);

        void removePaticipantClick();

        void updatePaticipantClick(SignerReq source);
    }

    /**
     * Gives a sheet that opens in edit mode for the given participant.
     */
    public static BottomSheetAddPerson newInstance(Context context, SignerReq signer) {
        final Bundle bundle = new Bundle();
        final BottomSheetAddPerson bottomSheetAddPerson = new BottomSheetAddPerson(context, signer);
        bottomSheetAddPerson.setArguments(bundle);
        return bottomSheetAddPerson;
    }

    public BottomSheetAddPerson(Context context, SignerReq signer) {
        this.context = context;
        this.initialSigner = signer;
    }

    public void setiOnClick(IOnClick iOnClick) {
        this.listener = iOnClick;
    }
}
