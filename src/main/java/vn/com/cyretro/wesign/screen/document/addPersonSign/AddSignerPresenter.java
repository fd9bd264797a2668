/*
 * Loads, creates and edits participants on the sign-management service and reports each outcome to
 * an IAddPersonSignView. Each call builds a new ParticipantApi client and handles the reply
 * asynchronously through HandlerCallServiceWrapper. A failed list request is passed to the view as
 * an empty page, not as an error. Creating a participant copies the server's id onto the SignerReq
 * before the view is told. Updating sends the signer's name and e-mail under its id, and an
 * exception while building the request counts as a failure.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import vn.com.cyretro.sdk.api.ParticipantApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsParticipantResponseListDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsResponsePostParticipentDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementUpdateParticipantDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

/**
 * The user's participants (contacts) on the sign-management service: list and search by page,
 * create one from a signer, and change one's name or e-mail.
 */
public class AddSignerPresenter {
    /**
     * The page size for the first load; filterPaticipant accepts any skip and take.
     */
    public static final int LIMIT_DEFAULT = 50;
    public final IAddPersonSignView view;

    public AddSignerPresenter(IAddPersonSignView view) {
        this.view = view;
    }

    /**
     * A fresh client per request; no client is cached.
     */
    public ParticipantApi api() {
        return ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(ParticipantApi.class);
    }

    public void loadPersonSign() {
        // The first page of 50 with no keyword and with getMe set to true.
        filterPaticipant("", 0, LIMIT_DEFAULT, true);
    }

    /**
     * keyword is echoed back to the view, so a handler can tell which search a reply belongs to.
     */
    public void filterPaticipant(String keyword, int skip, int take, boolean getMe) {
        Call<MISAWSSignManagementParticipantsParticipantResponseListDto> call = api().apiV1ParticipantsFilterGet(keyword, skip, take, getMe, false, null);
        new HandlerCallServiceWrapper<MISAWSSignManagementParticipantsParticipantResponseListDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Success(Object data) {
                MISAWSSignManagementParticipantsParticipantResponseListDto page = (MISAWSSignManagementParticipantsParticipantResponseListDto) data;
                // A null page or list becomes an empty list, so the view never receives null.
                List<MISAWSSignManagementParticipantDto> list = page != null && page.getListParticipant() != null ? page.getListParticipant() : new ArrayList<>();
                // When the server gives no total, the page size is used, for example 20 rows with
                // no total report a total of 20.
                view.loadPersonSignSuccess(list, page != null && page.getTotal() != null ? page.getTotal() : list.size(), keyword);
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                // The view cannot tell an error from a search with no results.
                view.loadPersonSignSuccess(new ArrayList<>(), 0, keyword);
            }
        });
    }

    /**
     * Creates (or finds) the participant for the signer; on success the signer takes its id.
     */
    public void addParticipants(SignerReq signer) {
        List<MISAWSSignManagementCreateParticipantDto> body = new ArrayList<>();
        // The signer is sent as a one-element create list, which relies on SignerReq being a
        // MISAWSSignManagementCreateParticipantDto.
        body.add(signer);
        Call<MISAWSSignManagementParticipantsResponsePostParticipentDto> call = api().apiV1ParticipantsListPost(body);
        new HandlerCallServiceWrapper<MISAWSSignManagementParticipantsResponsePostParticipentDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Success(Object data) {
                MISAWSSignManagementParticipantsResponsePostParticipentDto response = (MISAWSSignManagementParticipantsResponsePostParticipentDto) data;
                // Only the first successful entry is used; an empty or missing success list means
                // failure.
                if (response != null && response.getListSuccess() != null && response.getListSuccess().size() > 0) {
                    MISAWSSignManagementParticipantDto participant = response.getListSuccess().get(0);
                    // The signer is changed in place before the view is told, so callers holding
                    // the same object see the new id.
                    signer.setId(participant.getId());
                    view.addParticipantSuccess(signer, participant);
                } else {
                    view.addParticipantFail();
                }
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.addParticipantFail();
            }
        });
    }

    public void updateParticipant(SignerReq signer) {
        try {
            // Only the e-mail and full name are sent; the id goes in the path.
            MISAWSSignManagementUpdateParticipantDto body = new MISAWSSignManagementUpdateParticipantDto().email(signer.getEmail()).fullName(signer.getFullName());
            Call<MISAWSSignManagementParticipantDto> call = api().apiV1ParticipantsIdPut(signer.getId(), body);
            new HandlerCallServiceWrapper<MISAWSSignManagementParticipantDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Success(Object data) {
                    // The reply is passed on unchecked and may be null.
                    view.updateParticipantSuccess(signer, (MISAWSSignManagementParticipantDto) data);
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                    view.updateParticipantFail();
                }
            });
        } catch (Exception e) {
            // For example, a failure while building the client or call is logged and reported to
            // the view as a failed update.
            MISACommon.handleException(e, "AddSignerPresenter updateParticipant");
            view.updateParticipantFail();
        }
    }
}
