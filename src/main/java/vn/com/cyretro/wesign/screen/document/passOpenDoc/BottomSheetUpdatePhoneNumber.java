/*
 * newInstance puts the participant id in the arguments, and sendRequest reads it back from there,
 * so the sheet must be created through newInstance. The send button checks the typed number
 * locally; only a number that passes is posted with the id to the file-management service. Success
 * shows a toast and closes the sheet, while an error leaves it open with a generic error toast.
 */
package vn.com.cyretro.wesign.screen.document.passOpenDoc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import unnamed.DismissOnClickListener;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Asks the document's coordinator to change the phone number that receives the OTP.
 */
public class BottomSheetUpdatePhoneNumber extends BottomSheetDialogFragment {
    /**
     * Argument key; keeping the id in the arguments lets it survive re-creation of the fragment.
     */
    public static final String PARTICIPANT_ID = "participant_id";
    public EditText edtPhoneNumber;
    public TextView tvWarning;

    public static BottomSheetUpdatePhoneNumber newInstance(String participantId) {
        BottomSheetUpdatePhoneNumber sheet = new BottomSheetUpdatePhoneNumber();
        Bundle args = new Bundle();
        args.putString(PARTICIPANT_ID, participantId);
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_update_phone_number, container, false);
        edtPhoneNumber = view.findViewById(R.id.edtPhoneNumber);
        tvWarning = view.findViewById(R.id.tvWarning);
        view.findViewById(R.id.imgClose).setOnClickListener(new DismissOnClickListener(this));
        view.findViewById(R.id.btnSend).setOnClickListener(v -> sendRequest());
        return view;
    }

    public void sendRequest() {
        String phone = edtPhoneNumber.getText().toString().trim();
        // matches checks the whole string: an optional plus, then 9 to 15 digits and nothing else;
        // e.g. "+12345678901" passes, "123 456 789" fails on the spaces and "12345678" on length.
        if (!phone.matches("\\+?[0-9]{9,15}")) {
            tvWarning.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden on a valid number so a warning from an earlier try does not stay on screen while
        // the request is sent.
        tvWarning.setVisibility(View.GONE);
        HashMap<String, Object> body = new HashMap<>();
        // requireArguments throws if the sheet was created without arguments.
        body.put("ParticipantId", requireArguments().getString(PARTICIPANT_ID));
        body.put("PhoneNumber", phone);
        new HandlerCallServiceWrapper<Boolean>().handlerCallApi(ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi.class).apiV1DocumentsRequestUpdatePhoneNumberWithCoordinatorPost(body), new HandlerCallServiceWrapper.ICallbackError<Boolean>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                // Every error gives the same message and keeps the sheet open, so the number can
                // be corrected and sent again.
                MISACommon.showToastError(getContext(), getString(R.string.err_default));
            }

            @Override
            public void Success(Boolean data) {
                MISACommon.showToastSuccessful(getActivity(), getString(R.string.request_update_phone_success));
                dismiss();
            }
        });
    }
}
