/*
 * Runs the screen where a user builds a document's signers and copy recipients. Signers are kept
 * in signerList and shown by the base list's adapter in rcvData. Recipients are kept in
 * receiverList and shown by signerAdapter in rcvReceiver. BottomSheetAddPerson collects or edits a
 * person and calls back into addPaticipantClick, updatePaticipantClick or removePaticipantClick.
 * Server work goes through AddSignerPresenter or a direct ParticipantApi call, and the view
 * callbacks then refresh both lists. A detail sheet opened through showFormDetail or
 * showFormDetailReceiver records selectedPosition and selectedSigner, which the later edit and
 * remove callbacks read.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import unnamed.AddParticipantSuccessRunnable;
import unnamed.SignerLevelComparator;

import vn.com.cyretro.sdk.api.ParticipantApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantsResponsePostParticipentDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ItemTouchHelperAdapter;
import vn.com.cyretro.wesign.base.OnStartDragsListener;
import vn.com.cyretro.wesign.base.SimpleItemTouchHelperCallback;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.BottomSheetAddPerson;

/**
 * Acts as the presenter's view, the person sheet's click target, the drag starter and the row
 * callback, so all of these report back to this one instance.
 */
public class AddPaticipantFragment extends BaseListFragment<SignerReq, AddSignerPresenter> implements IAddPersonSignView, BottomSheetAddPerson.IOnClick, OnStartDragsListener, SignerAdapter.ICallback {
    @BindView(R.id.ctvAddSigner)
    public CustomTexView ctvAddSigner;
    @BindView(R.id.rcvReceiver)
    public RecyclerView rcvReceiver;
    @BindView(R.id.signByOrderby)
    public SwitchCompat signByOrderby;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.ctvAddReceiver)
    public CustomTexView ctvAddReceiver;
    @BindView(R.id.ivQuestionMark)
    public ImageView ivQuestionMark;
    @BindView(R.id.llSignByOrderby)
    public LinearLayout llSignByOrderby;

    /**
     * Signers in display order; afterLoadedDataSuccess hands this list to the base adapter. Each
     * signer's level is its signing stage in ordered mode, and its priority is its place in the
     * list or within a stage.
     */
    public List<SignerReq> signerList = new ArrayList<>();
    /**
     * Copy recipients; this list is shown only through signerAdapter.
     */
    public List<SignerReq> receiverList = new ArrayList<>();
    public SignerAdapter signerAdapter;
    /**
     * Index of the row whose detail sheet was opened last, in whichever list selectedSigner
     * belongs to; it stays -1 until a sheet is opened.
     */
    public int selectedPosition = -1;
    public SignerReq selectedSigner;

    public CommonEnum.SignType signType;

    /**
     * Participants loaded by the presenter; they are passed to every person sheet and serialized
     * in updatePaticipantClick to test whether an email is already known.
     */
    public List<MISAWSSignManagementParticipantDto> participantDtos;
    public ICallbackActivity callbackActivity;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Type chosen on the last add; it is passed back as the old type so the add sheet reopens on
     * the same choice.
     */
    public int participantType = CommonEnum.ParticipantType.SIGNER.getValue();
    /**
     * Mirrors the ordered-signing switch; reorderSigners and updatePaticipantClick branch on it.
     */
    public boolean orderSign = false;
    /**
     * Holds the isSign flag the sheet passed on the most recent add.
     */
    public boolean addFromSheet = false;

    public static final int defaultIndex = 0;
    /**
     * Lets the host activity show or hide its Next button as the signer list fills or empties.
     */
    public interface ICallbackActivity {
        void showButtonNext(boolean isShow);
    }

    /**
     * Leaves callbackActivity null, which is why onResume checks it before use.
     */
    public AddPaticipantFragment() {
    }

    public AddPaticipantFragment(ICallbackActivity callbackActivity) {
        this.callbackActivity = callbackActivity;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_add_person_sign;
    }

    @Override
    public AddSignerPresenter getPresenter() {
        return new AddSignerPresenter(this);
    }

    /**
     * Starts the participant load, wires the listeners, builds the recipient list, and shows any
     * signers set before the view existed. For the me_and_other_sign type with no signers, it adds
     * the current user as the first signer.
     */
    @Override
    public void fragmentGettingStarted(View view) {
        try {
            // The loading dialog opened here is closed in loadPersonSignSuccess.
            showDiloagLoading();
            presenter.loadPersonSign();
            fabAdd.setOnClickListener(addButtonClickListener);
            ivQuestionMark.setOnClickListener(questionMarkClickListener);
            signByOrderby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // Levels and priorities are rewritten only when signers exist, but the
                        // adapter is told the new mode either way.
                        if (signerList.size() > 0) {
                            if (!isChecked) {
                                /**
                                 * set lại order của paticipant về mặc định
                                 */
                                HashMap<String, String> hasmapEmailSign = new HashMap<>();
                                // Turning ordering off gives every signer level 0 and priority
                                // equal to its position plus one. A signer whose id was already
                                // seen is dropped, and i-- re-reads the element that shifted into
                                // its place. Example: ids A, B, A keep only A and B with
                                // priorities 1 and 2. getId() is dereferenced here, so every
                                // signer needs an id.
                                for (int i = 0; i < signerList.size(); i++) {
                                    signerList.get(i).setLevel(0);
                                    signerList.get(i).setPriority(i + 1);
                                    if (hasmapEmailSign.size() != 0 && hasmapEmailSign.containsKey(signerList.get(i).getId().toString())) {
                                        signerList.remove(i);
                                        i--;
                                    } else {
                                        hasmapEmailSign.put(signerList.get(i).getId().toString(), signerList.get(i).getEmail());
                                    }
                                }
                                hasmapEmailSign.clear();
                            } else {
                                // Turning ordering on puts each signer in its own stage in list
                                // order, all with priority 1; three signers get levels 1, 2 and 3.
                                for (int i = 0; i < signerList.size(); i++) {
                                    /*
                                     * set lại order mặc định khi bật chế độ ký có thứ tự
                                     */
                                    signerList.get(i).setLevel(i + 1);
                                    signerList.get(i).setPriority(1);
                                }
                            }
                        }

                        // This is the base list's adapter, not the recipient adapter, so only the
                        // signer rows receive the ordered-mode flag.
                        SignerAdapter signerAdapter = (SignerAdapter) adapter;
                        signerAdapter.setSignOrderBy(isChecked);

                        signerAdapter.notifyDataSetChanged();
                        orderSign = isChecked;
                    } catch (Exception e) {
                        MISACommon.handleException(e, "AddPaticipantFragment");
                    }
                }
            });

            // signerAdapter serves the recipient list; tapping one of its rows opens
            // showFormDetailReceiver, so edits know the position refers to receiverList.
            signerAdapter = new SignerAdapter(getContext(), this, this);
            signerAdapter.setViewDetailListener(this::showFormDetailReceiver);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            rcvReceiver.setLayoutManager(linearLayoutManager1);

            // receiverList may already hold recipients given through setListReceiver before the
            // view was built.
            if (receiverList != null && receiverList.size() > 0) {
                signerAdapter.setData(receiverList);
            }
            rcvReceiver.setAdapter(signerAdapter);

            // With no preset signers, the ordered-signing row stays hidden until updateView runs
            // later.
            if (signerList != null && signerList.size() > 0) {
                afterLoadedDataSuccess(signerList);
                updateView();
            } else {
                llSignByOrderby.setVisibility(View.GONE);
            }


            // The current participant from MISACommon.getPaticipant becomes the only signer, with
            // the first color and priority 1. callbackActivity is used without a null check here,
            // so this path needs the constructor that takes the callback.
            if (signType == CommonEnum.SignType.me_and_other_sign && signerList.size() == 0) {
                MISAWSSignManagementParticipantDto paticipant = MISACommon.getPaticipant();
                if (paticipant != null) {
                    SignerReq signer = new SignerReq();
                    signer.setFullName(paticipant.getFullName());
                    signer.setEmail(paticipant.getEmail());
                    signer.setColor(CommonEnum.ColorItem.getType(0).indext);
                    signer.setType(CommonEnum.ParticipantType.SIGNER.getValue());
                    signer.setId(paticipant.getId());
                    signer.setPriority(signerList.size() + 1);
                    signerList.add(signer);
                    callbackActivity.showButtonNext(true);
                    afterLoadedDataSuccess(signerList);
                }

            }
            // CompoundButton notifies its listener only when the checked state actually changes. A
            // stored true therefore runs the ordering branch above and sets levels 1..n, while a
            // stored false on an unchecked switch does nothing.
            signByOrderby.setChecked(orderSign);

        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment fragmentGettingStarted");
        }
    }


    @Override
    public BaseRecyclerViewAdapter getAdapter() {
        // Supplies the base fragment's list adapter, a separate instance from signerAdapter. Both
        // adapters report drags and row actions to this fragment.
        return new SignerAdapter(getContext(), this, this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        try {
            itemTouchHelper.startDrag(viewHolder);
            if (!orderSign) {
                signByOrderby.setChecked(true);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment onStartDrag");
        }
    }

    @Override
    public void onSelectOrder(SignerReq signer, int position) {
        try {
            new BottomSheetSelectOrder(new BottomSheetSelectOrder.ICacllback() {
                @Override
                public void apply(int level) {
                    reorderSigners(position, level);
                }
            }, signerList.size(), signer.getLevel()).show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment");
        }
    }

    /**
     * sự kiện swap item chuyển thứ tự người ký
     */
    @Override
    public void swapItem() {
        try {
            rcvData.post(new Runnable() {
                @Override
                public void run() {
                    signerList = adapter.getData();
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < signerList.size(); i++) {
                        signerList.get(i).setPriority(i + 1);
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment swapItem");
        }
    }

    /**
     * hiển thị dialog cho phép chọn type tạp râm
     */
    public void showBottomSheetAddPaticipant() {
        try {
            BottomSheetAddPerson bottomSheetAddPerson = BottomSheetAddPerson.newInstance(getContext());
            bottomSheetAddPerson.setiOnClick(this);
            if (participantDtos != null && participantDtos.size() > 0) {
                bottomSheetAddPerson.setSignerList(participantDtos);
            }
            bottomSheetAddPerson.setOldType(participantType);
            bottomSheetAddPerson.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment showBottomSheetAddPaticipant");
        }
    }

    @Override
    public void loadPersonSignSuccess(List<MISAWSSignManagementParticipantDto> lstResult, int total, String requestId) {
        hideDialogLoading();
        if (lstResult != null && lstResult.size() > 0) {
            this.participantDtos = lstResult;
        } else {
            this.participantDtos = new ArrayList<>();
        }
        if (signerList == null || signerList.size() == 0) {
            showBottomSheetAddPaticipant();
        }
    }

    @Override
    public void addPaticipantClick(SignerReq sign, boolean isSign) {
        try {
            showDiloagLoading();
            participantType = sign.getType();
            addFromSheet = isSign;
            int countList = signerList.size();
            if (countList < 1) {
                // With no signers, countList is 0, so the first person gets the indext of
                // ColorItem type 0.
                sign.setColor(CommonEnum.ColorItem.getType((countList)).indext);
            } else {
                // Later people get the indext of the ColorItem that getType returns for the last
                // signer's color, plus one.
                sign.setColor(CommonEnum.ColorItem.getType(signerList.get(countList - 1).getColor()).indext + 1);
            }
            presenter.addParticipants(sign);
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment addPaticipantClick");
        }
    }


    @Override
    public void removePaticipantClick() {
        try {
            if (selectedSigner.getType() != null && selectedSigner.getType() == CommonEnum.ParticipantType.SIGNER.getValue()) {
                signerList.remove(selectedPosition);
                // Below two signers ordering has no meaning, so the switch row is hidden and
                // ordered mode is turned off. If the switch was on, its listener also resets
                // levels to 0.
                if (signerList.size() < 2) {
                    updateView();
                    signByOrderby.setChecked(false);
                    orderSign = false;
                    ((SignerAdapter) adapter).setSignOrderBy(false);
                }


                adapter.notifyDataSetChanged();
            } else {
                receiverList.remove(selectedPosition);
                signerAdapter.notifyDataSetChanged();
            }
            // Priorities are renumbered after either branch so the remaining signers read 1..n
            // with no gap.
            for (int i = 0; i < signerList.size(); i++) {
                signerList.get(i).setPriority(i + 1);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment removePaticipantClick");
        }


    }

    /**
     * The ordering row needs at least two signers, and the Next button needs at least one.
     */
    public void updateView() {
        try {
            if (signerList != null && signerList.size() > 1) {
                llSignByOrderby.setVisibility(View.VISIBLE);
            } else {
                llSignByOrderby.setVisibility(View.GONE);
            }
            if (signerList != null && signerList.size() > 0) {
                callbackActivity.showButtonNext(true);
            } else {
                callbackActivity.showButtonNext(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment updateView");
        }
    }

    /**
     * Returns false at the first signer without an email, after opening that signer's sheet so the
     * user can fill it in. Recipients are not checked, and a caught exception leads to true.
     */
    public boolean checkAddAllInfoPaticipant() {
        try {
            for (SignerReq sign : signerList) {
                if (MISACommon.isNullOrEmpty(sign.getEmail())) {
                    showFormDetail(sign, signerList.indexOf(sign));
                    return false;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment checkAddAllInfoPaticipant");
        }
        return true;
    }

    @Override
    public void updatePaticipantClick(SignerReq signer) {
        try {
            String json = new Gson().toJson(signerList);
            String json_signe = new Gson().toJson(signerList);
            String json_participan = new Gson().toJson(participantDtos);

            /*
            trường hợp chỉnh sửa participan được tạo từ trước rồi
             */
            if (signer.getEmail() != null && signer.getFullName() != null && !MISACommon.isNullOrEmpty(signer.getEmail()) && json_participan.contains(signer.getEmail())) {

            /*
            trường hợp người bị sửa bị trùng với người đã tạo rồi, không tạo DTO nữa
             */
                if (!orderSign && ((json.contains(signer.getEmail()) && json.contains(signer.getFullName())) || (json_signe.contains(signer.getEmail()) && json_signe.contains(signer.getFullName())))) {
                    String pass1 = signerList.get(selectedPosition).getPassOpentDoc();
                    String pass2 = signer.getPassOpentDoc();
                    // True whenever the two passwords differ, with empty and non-empty counted as
                    // different. Example: an old empty password and a new non-empty one lead to an
                    // update.
                    if ((!MISACommon.isNullOrEmpty(pass2) && MISACommon.isNullOrEmpty(pass1))
                            || (!MISACommon.isNullOrEmpty(pass2) && !MISACommon.isNullOrEmpty(pass1) && !pass1.equals(pass2))
                            || (MISACommon.isNullOrEmpty(pass2) && !MISACommon.isNullOrEmpty(pass1))) {
                        signerList.get(selectedPosition).setPassOpentDoc(signer.getPassOpentDoc());
                        signerList.get(selectedPosition).setPassType(signer.getPassType());
                        adapter.notifyItemChanged(selectedPosition);
                    } else {
                        MISACommon.showToastError(getContext(), String.format("%s %s", getContext().getString(R.string.you_added), signer.getFullName()));
                    }
                    return;
                } else if (selectedSigner.getId().toString().equals(signer.getId().toString())
                        && ((!MISACommon.isNullOrEmpty(selectedSigner.getEmail()) && !signer.getEmail().equals(selectedSigner.getEmail()))
                        || (!MISACommon.isNullOrEmpty(signer.getFullName()) && !signer.getFullName().equals(selectedSigner.getFullName())))) {
                    showDiloagLoading();
                    selectedSigner.setFullName(signer.getFullName());
                    selectedSigner.setEmail(signer.getEmail());
                    presenter.updateParticipant(selectedSigner);
                    return;

                } else {
                    // Third case: the row takes the edited fields, including another known
                    // participant's id.
                    if (signer.getType() != null && signer.getType() == CommonEnum.ParticipantType.SIGNER.getValue()) {
                        signerList.get(selectedPosition).setFullName(signer.getFullName());
                        signerList.get(selectedPosition).setEmail(signer.getEmail());
                        signerList.get(selectedPosition).setPassOpentDoc(signer.getPassOpentDoc());
                        signerList.get(selectedPosition).setPassType(signer.getPassType());
                        // oldId keeps the first id the row ever had, so repeated swaps still point
                        // back to the original participant.
                        signerList.get(selectedPosition).setOldId(signerList.get(selectedPosition).getOldId() != null ? signerList.get(selectedPosition).getOldId() : signerList.get(selectedPosition).getId());
                        signerList.get(selectedPosition).setId(signer.getId());
                        adapter.notifyItemChanged(selectedPosition);
                    } else {
                        receiverList.get(selectedPosition).setPassOpentDoc(signer.getPassOpentDoc());
                        receiverList.get(selectedPosition).setPassType(signer.getPassType());
                        signerAdapter.notifyItemChanged(selectedPosition);
                    }
                    return;
                }
            }

            showDiloagLoading();

            // A new participant is posted directly through ParticipantApi rather than through the
            // presenter.
            ParticipantApi participantApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(ParticipantApi.class);

            List<MISAWSSignManagementCreateParticipantDto> listParticipan = new ArrayList<>();
            // SignerReq can be passed where the API takes
            // MISAWSSignManagementCreateParticipantDto, so the edited signer is sent as it is.
            listParticipan.add(signer);
            Call<MISAWSSignManagementParticipantsResponsePostParticipentDto> call = participantApi.apiV1ParticipantsListPost(listParticipan);

            new HandlerCallServiceWrapper<MISAWSSignManagementParticipantsResponsePostParticipentDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Success(Object response) {
                    MISAWSSignManagementParticipantsResponsePostParticipentDto data = (MISAWSSignManagementParticipantsResponsePostParticipentDto) response;
                    hideDialogLoading();
                    if (data != null) {
                        List<MISAWSSignManagementParticipantDto> lstResult = data.getListSuccess();
                        if (lstResult != null && lstResult.size() > 0) {
                            // Only the first successful result is used; its server id replaces the
                            // signer's id.
                            MISAWSSignManagementParticipantDto paticipant = lstResult.get(0);
                            signer.setId(paticipant.getId());
                            boolean isSigner = signer.getType() != null && signer.getType() == CommonEnum.ParticipantType.SIGNER.getValue();
                            // The participant type decides which list selectedPosition indexes and
                            // which adapter is refreshed.
                            List<SignerReq> rows = isSigner ? signerList : receiverList;
                            rows.get(selectedPosition).setFullName(signer.getFullName());
                            rows.get(selectedPosition).setEmail(signer.getEmail());
                            rows.get(selectedPosition).setPassOpentDoc(signer.getPassOpentDoc());
                            rows.get(selectedPosition).setPassType(signer.getPassType());
                            // Unlike the local third case, oldId here always takes the row's
                            // previous id.
                            rows.get(selectedPosition).setOldId(rows.get(selectedPosition).getId());
                            rows.get(selectedPosition).setId(signer.getId());
                            if (isSigner) {
                                adapter.notifyItemChanged(selectedPosition);
                            } else {
                                signerAdapter.notifyItemChanged(selectedPosition);
                            }

                        }
                    }
                }

                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo voloAbpHttpRemoteServiceErrorInfo) {
                    hideDialogLoading();
                    // A failed create reuses the add-failure path, which shows the generic error
                    // toast.
                    addParticipantFail();
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment updateClick");
        }
    }

    /**
     * hiển thị formdetail cho người ký
     */
    @Override
    public void showFormDetail(SignerReq sign, int position) {
        try {
            selectedPosition = position;
            selectedSigner = sign;
            BottomSheetAddPerson bottomSheetAddPerson = BottomSheetAddPerson.newInstance(getContext(), sign);
            bottomSheetAddPerson.setiOnClick(this);
            if (participantDtos != null && participantDtos.size() > 0) {
                bottomSheetAddPerson.setSignerList(participantDtos);
            }
            bottomSheetAddPerson.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment showFormDetail");
        }
    }

    /**
     * hiển thị formdetail cho người nhận bản sao mail
     */
    public void showFormDetailReceiver(SignerReq sign, int position) {
        try {
            selectedPosition = position;
            selectedSigner = sign;
            BottomSheetAddPerson bottomSheetAddPerson = BottomSheetAddPerson.newInstance(getContext(), sign);
            bottomSheetAddPerson.setiOnClick(this);
            if (participantDtos != null && participantDtos.size() > 0) {
                bottomSheetAddPerson.setSignerList(participantDtos);
            }
            bottomSheetAddPerson.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment showFormDetailReceiver");
        }
    }


    @Override
    public void deleteParticipantFail() {
    }

    @Override
    public void deleteParticipantSuccess(SignerReq sign) {
        try {
           hideDialogLoading();
            if (sign.getType() == CommonEnum.ParticipantType.SIGNER.getValue()) {
                signerList.remove(selectedPosition);
                adapter.setData(signerList);
                adapter.notifyDataSetChanged();
            } else {
                receiverList.remove(selectedPosition);
                signerAdapter.setData(receiverList);
                signerAdapter.notifyDataSetChanged();
            }

            updateView();
        }catch (Exception e){
            MISACommon.handleException(e, "AddPaticipantFragment deleteParticipantSuccess");
        }
    }

    @Override
    public void updateParticipantSuccess(SignerReq signer, MISAWSSignManagementParticipantDto participant) {
        try {
           hideDialogLoading();
            if (participant != null && participantDtos.size() > 0) {
                for (MISAWSSignManagementParticipantDto p : participantDtos) {
                    if (p.getId() != null && participant.getId() != null && p.getId().toString().equals(participant.getId().toString())) {
                        p.setFullName(participant.getFullName());
                    }
                }
            }

            for (SignerReq sign : signerList) {
                if (sign.getId().toString().equals(signer.getId().toString())) {
                    sign.setFullName(signer.getFullName());
                }
            }

            for (SignerReq sign : receiverList) {
                if (sign.getId().toString().equals(signer.getId().toString())) {
                    sign.setFullName(signer.getFullName());
                }
            }
            adapter.notifyDataSetChanged();
            signerAdapter.notifyDataSetChanged();
            updateView();
        }catch (Exception e){
            MISACommon.handleException(e, "AddPaticipantFragment updateParticipantSuccess");
        }
    }

    @Override
    public void updateParticipantFail() {
        hideDialogLoading();
    }


    @Override
    public void excuteLoadData() {
        if (signerList != null && signerList.size() > 0) {
            callbackActivity.showButtonNext(true);
            afterLoadedDataSuccess(signerList);
            updateView();

        } else {
            if (callbackActivity != null) {
                callbackActivity.showButtonNext(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that the system rebuilds has no callback from its activity.
        if (callbackActivity == null) {
            return;
        }
        if (signerList != null && signerList.size() > 0) {
            callbackActivity.showButtonNext(true);
        } else {
            callbackActivity.showButtonNext(false);
        }
    }

    @Override
    public void addParticipantFail() {
        try {
            hideDialogLoading();
            if (getContext() != null)
                MISACommon.showToastErrorMessage(getContext(), getContext().getResources().getString(R.string.err_default));
        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e, "AddPaticipantFragment addParticipantFail");
        }

    }

    @Override
    public void addParticipantSuccess(SignerReq signer, MISAWSSignManagementParticipantDto paticipant) {
        try {
           if(getActivity() != null) getActivity().runOnUiThread(new AddParticipantSuccessRunnable(AddPaticipantFragment.this,paticipant,signer));
        }catch (Exception e){
            MISACommon.handleException(e, "AddSignerPresenter addParticipantSuccess");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            //Drag and drop
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback((ItemTouchHelperAdapter) adapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(rcvData);
            boolean isShowHelp = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_ADD_SIGNER);
            if (getActivity() == null || isShowHelp == true) return;
            MISACommon.showTooltip(getActivity(), fabAdd, getActivity().getString(R.string.tooltip_add_signer), Gravity.START);
            MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_ADD_SIGNER, true);
        }catch (Exception e){
            MISACommon.handleException(e, "AddPaticipantFragment onViewCreated");
        }
    }

    /**
     * Moves one signer to a new stage and regroups all signers by level. Nothing happens in
     * unordered mode.
     */
    public final void reorderSigners(int signerIndex, int newLevel) {
        try {
            if (orderSign) {
                HashMap<Integer, List<SignerReq>> signerMap = new HashMap<>();
                List<SignerReq> updatedList = new ArrayList<>();

                // Update the level
                signerList.get(signerIndex).setLevel(newLevel + 1);

                if (newLevel >= 0 && newLevel < signerList.size()) {
                    // Group the signers by level
                    for (int i = 0; i < signerList.size(); i++) {
                        List<SignerReq> listSigner = signerMap.get(signerList.get(i).getLevel());
                        if (listSigner == null) {
                            listSigner = new ArrayList<>();
                            listSigner.add(signerList.get(i));
                        } else {
                            listSigner.add(signerList.get(i));

                        }
                        signerMap.put(signerList.get(i).getLevel(), listSigner);
                    }
                    for (Map.Entry<Integer, List<SignerReq>> entry : signerMap.entrySet()) {
                        // Only shared stages are renumbered, with priorities 1..k in list order;
                        // in the example the two level-1 signers get 1 and 2.
                        if (entry.getValue().size() > 1) {
                            for (int i = 0; i < entry.getValue().size(); i++) {
                                entry.getValue().get(i).setPriority(i + 1);
                            }
                        }
                        updatedList.addAll(entry.getValue());
                    }
                    signerList.clear();
                    signerList.addAll(updatedList);
                    // Sort the list by level
                    Collections.sort(signerList, SignerLevelComparator.INSTANCE);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddPaticipantFragment");
        }
    }

    /**
     * Returns a new list, but the SignerReq objects inside are the same ones this screen keeps
     * editing.
     */
    public ArrayList<SignerReq> getListSigner() {
        return new ArrayList<>(signerList);
    }

    /**
     * Null or empty input is ignored, so the current signers stay. Otherwise the caller's list
     * itself becomes signerList.
     */
    public void setListSigner(List<SignerReq> list) {
        if (list != null && list.size() > 0) {
            this.signerList = list;
        }
    }

    public boolean isOrderSign() {
        return orderSign;
    }

    public void setOrderSign(boolean orderSign) {
        this.orderSign = orderSign;
    }

    public void setSignType(CommonEnum.SignType signType) {
        this.signType = signType;
    }

    /**
     * Returns a new list that shares its SignerReq objects with the screen.
     */
    public ArrayList<SignerReq> getLisReceiver() {
        return new ArrayList<>(receiverList);
    }

    /**
     * Like setListSigner, empty input keeps the current recipients, and the given list itself is
     * used.
     */
    public void setListReceiver(List<SignerReq> list) {
        if (list != null && list.size() > 0) {
            this.receiverList = list;
        }
    }

    /**
     * Created with the fragment but used only when the view is bound; fragmentGettingStarted
     * attaches them.
     */
    public View.OnClickListener addButtonClickListener = v -> showBottomSheetAddPaticipant();
    /**
     * Shows the recipient help tooltip; it needs an attached context, because getContext() is
     * dereferenced directly.
     */
    public View.OnClickListener questionMarkClickListener = v -> MISACommon.showTooltip(getContext(), ivQuestionMark, getContext().getString(R.string.tooltip_recipient_of_a_copy), Gravity.TOP, false);
}
