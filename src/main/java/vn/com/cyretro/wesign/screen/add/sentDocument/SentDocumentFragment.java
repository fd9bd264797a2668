/*
 * Final wizard step that collects the mail subject, mail content, a login-required flag and one
 * message per participant, then sends the document. The subject, content, flag and message list
 * are kept in fields, so the setters work before the views exist. fragmentGettingStarted copies
 * those fields into the views, and the getters read the views back when they exist. The settings
 * screen gets the messages as JSON and the flag, and a RESULT_OK reply replaces both. sentDocument
 * shows a loading dialog and hands the request to SentDocumentPresenter, which reports back
 * through ICallback.
 */
package vn.com.cyretro.wesign.screen.add.sentDocument;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.add.addFile.MessageParticipantAdapter;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SettingAssignDocActivity;

/**
 * Step 5 of the wizard: the mail subject and content, whether signers must log in, and a message
 * per participant; then sends the document.
 */
public class SentDocumentFragment extends BaseNormalFragment {
    public interface ICallback {
        void sentDocument();

        void sentDocumentSuccess(String signerId);

        void sentDocumentFail();
    }

    /**
     * Signers and receivers are never null; a null argument becomes an empty list, so the message
     * builder can always iterate them.
     */
    public final List<SignerReq> signers;
    public final List<SignerReq> receivers;
    public final ICallback callback;
    public final SentDocumentPresenter presenter;
    /**
     * Defaults to "" and the setter maps null to "", so the EditText never receives null.
     */
    public String title = "";
    public String contentMail = "";
    /**
     * Null means not set yet; the accessors treat null as false.
     */
    public Boolean requieredLogin;
    /**
     * Held in signers-then-receivers order once setListPaticipantMessage has run.
     */
    public ArrayList<ParticipantMessage> participantMessages = new ArrayList<>();
    public EditText edtTitle;
    public EditText edtContent;
    public SwitchCompat scRequieredLogin;
    public RecyclerView rcvMessage;
    /** The request of the sending options screen (SettingAssignDocActivity). */
    public static final int REQUEST_SETTING_ASSIGN = 301;

    public SentDocumentFragment(List<SignerReq> signers, List<SignerReq> receivers, ICallback callback) {
        this.signers = signers != null ? signers : new ArrayList<>();
        this.receivers = receivers != null ? receivers : new ArrayList<>();
        this.callback = callback;
        // The presenter keeps this fragment and calls hideDialogLoading and the callback on it.
        this.presenter = new SentDocumentPresenter(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_sent_document;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        edtTitle = view.findViewById(R.id.edtTitle);
        edtContent = view.findViewById(R.id.edtContent);
        scRequieredLogin = view.findViewById(R.id.scRequieredLogin);
        rcvMessage = view.findViewById(R.id.rcvMessage);
        edtTitle.setText(title);
        edtContent.setText(contentMail);
        // The null check avoids unboxing a null Boolean.
        scRequieredLogin.setChecked(requieredLogin != null && requieredLogin);
        MessageParticipantAdapter adapter = new MessageParticipantAdapter(getContext());
        // The getter returns the field itself, so the adapter shows the same list object the
        // fragment holds.
        adapter.setData(getListPaticipantMessage());
        rcvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvMessage.setAdapter(adapter);
        // the sending options: the messages and the login rule go there and come back edited
        view.findViewById(R.id.tvSettingAssign).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SettingAssignDocActivity.class);
            // The list is serialised with Gson, and the settings screen returns it the same way
            // under the same key.
            intent.putExtra(SettingAssignDocActivity.LIST_PATICIPANT_MESSAGE, new Gson().toJson(getListPaticipantMessage()));
            intent.putExtra(SettingAssignDocActivity.IS_REQUIERED_LOGIN, isRequieredLogin());
            startActivityForResult(intent, REQUEST_SETTING_ASSIGN);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing intent leaves the messages and the flag unchanged.
        if (requestCode == REQUEST_SETTING_ASSIGN && resultCode == Activity.RESULT_OK && data != null) {
            // If the extra is missing, fromJson gets null and returns null, and the next call then
            // builds empty messages for everyone.
            ArrayList<ParticipantMessage> messages = new Gson().fromJson(data.getStringExtra(SettingAssignDocActivity.LIST_PATICIPANT_MESSAGE),
                    new TypeToken<ArrayList<ParticipantMessage>>() {
                    }.getType());
            // This replaces the field with a new list rebuilt against the current participants, so
            // messages for removed participants are dropped.
            setListPaticipantMessage(messages);
            setRequieredLogin(data.getBooleanExtra(SettingAssignDocActivity.IS_REQUIERED_LOGIN, false));
            scRequieredLogin.setChecked(requieredLogin);
            ((MessageParticipantAdapter) rcvMessage.getAdapter()).setData(participantMessages);
            rcvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    public void setContentMail(String contentMail) {
        this.contentMail = contentMail != null ? contentMail : "";
    }

    public void setRequieredLogin(Boolean requieredLogin) {
        this.requieredLogin = requieredLogin;
    }

    /**
     * Keeps the messages given for participants still in the document and adds an empty one for
     * each participant that has none.
     */
    public void setListPaticipantMessage(ArrayList<ParticipantMessage> messages) {
        // Builds one entry per participant, signers first and then receivers. For example, signers
        // [A id 1], receivers [B id 2] and messages [{1,"hi"},{9,"x"}] give [{1,"hi"},{2,""}].
        participantMessages = new ArrayList<>();
        List<SignerReq> all = new ArrayList<>(signers);
        all.addAll(receivers);
        for (SignerReq participant : all) {
            ParticipantMessage item = null;
            if (messages != null) {
                for (ParticipantMessage message : messages) {
                    // The scan does not stop at a match, so with duplicate ids the last matching
                    // message wins; a participant with a null id never matches and gets an empty
                    // message.
                    if (participant.getId() != null && participant.getId().equals(message.getParticipantId())) {
                        item = message;
                    }
                }
            }
            if (item == null) {
                item = new ParticipantMessage();
                item.setParticipantId(participant.getId());
                item.setMessage("");
            }
            // The name and e-mail always come from the current participant, overwriting any stored
            // in a reused message.
            item.setFullName(participant.getFullName());
            item.setEmail(participant.getEmail());
            participantMessages.add(item);
        }
    }

    public ArrayList<ParticipantMessage> getListPaticipantMessage() {
        return participantMessages;
    }

    /**
     * The subject as typed; with showWarning an empty subject warns the user.
     */
    public String getTitle(boolean showWarning) {
        if (edtTitle != null) {
            // The typed subject is trimmed, so a subject of only spaces counts as empty; the mail
            // content below is not trimmed.
            title = edtTitle.getText().toString().trim();
        }
        // The warning is only a toast; the subject is still returned and callers must check it for
        // emptiness themselves.
        if (showWarning && MISACommon.isNullOrEmpty(title) && getContext() != null) {
            MISACommon.showToastWarning(getContext(), getString(R.string.title_mail_not_empty));
        }
        return title;
    }

    public String getContentMail(boolean showWarning) {
        if (edtContent != null) {
            contentMail = edtContent.getText().toString();
        }
        return contentMail;
    }

    public boolean isRequieredLogin() {
        // While the view exists the switch overrides the stored value, so a setRequieredLogin call
        // is lost unless the switch is set too.
        if (scRequieredLogin != null) {
            requieredLogin = scRequieredLogin.isChecked();
        }
        return requieredLogin != null && requieredLogin;
    }

    public void sentDocument(MISAWSSignManagementSaveDocumentReq request) {
        // The presenter hides this loading dialog on success, on an empty response and on error
        // alike.
        showDiloagLoading();
        presenter.sentDocument(request);
    }
}
