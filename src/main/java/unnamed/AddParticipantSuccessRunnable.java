/*
 * Runs after a participant has been added, filing the new SignerReq into the fragment's signers or
 * receivers and refreshing the screen. It first hides the loading dialog, then takes one of two
 * paths on addFromSheet. The sheet path keeps the returned participant DTO and skips any email
 * check. The other path rejects an email already present. Signers get a level and priority from
 * the fragment's orderSign flag before being appended to signerList, while other types go to
 * receiverList and are shown through signerAdapter. Any exception is passed to
 * MISACommon.handleException instead of propagating.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddPaticipantFragment;

public final class AddParticipantSuccessRunnable implements Runnable {
    /**
     * The screen whose lists, adapter and flags every step below reads and changes.
     */
    public final AddPaticipantFragment fragment;
    public final MISAWSSignManagementParticipantDto participant;
    public final SignerReq signer;

    @Override
    public final void run() {
        AddPaticipantFragment addPaticipantFragment = this.fragment;
        MISAWSSignManagementParticipantDto participantDto = this.participant;
        SignerReq signerReq = this.signer;
        Objects.requireNonNull(addPaticipantFragment);
        try {
            // Runs before any branch, so the spinner is gone even when a later step shows a toast
            // or throws.
            addPaticipantFragment.hideDialogLoading();
            if (addPaticipantFragment.addFromSheet) {
                // The DTO is kept only on the sheet path, and only when it is not null.
                if (participantDto != null) {
                    addPaticipantFragment.participantDtos.add(participantDto);
                }
                // A null type counts as not a signer, so it lands among the receivers.
                if (signerReq.getType() == null || signerReq.getType().intValue() != CommonEnum.ParticipantType.SIGNER.getValue()) {
                    addPaticipantFragment.receiverList.add(signerReq);
                    // The adapter is handed the whole receiverList each time, not just the new
                    // item.
                    addPaticipantFragment.signerAdapter.setData(addPaticipantFragment.receiverList);
                    addPaticipantFragment.signerAdapter.notifyDataSetChanged();
                } else {
                    if (addPaticipantFragment.orderSign) {
                        List<SignerReq> signers = addPaticipantFragment.signerList;
                        // Ordered signing puts each new signer one level past the last, e.g. last
                        // level 2 gives 3, with priority 1. An empty signerList gives level 1.
                        signerReq.setLevel((signers.isEmpty() ? 0 : signers.get(signers.size() - 1).getLevel()) + 1);
                        signerReq.setPriority(1);
                    } else {
                        signerReq.setLevel(0);
                        // Unordered signing keeps every signer at level 0 and numbers them by
                        // position, e.g. two signers already listed gives priority 3.
                        signerReq.setPriority(addPaticipantFragment.signerList.size() + 1);
                    }
                    addPaticipantFragment.signerList.add(signerReq);
                    // afterLoadedDataSuccess receives the complete signer list, not only the new
                    // entry.
                    addPaticipantFragment.afterLoadedDataSuccess(addPaticipantFragment.signerList);
                    addPaticipantFragment.updateView();
                }
            } else if (!addPaticipantFragment.orderSign && hasEmail(addPaticipantFragment.signerList, signerReq.getEmail())) {
                MISACommon.showToastError(addPaticipantFragment.getContext(), String.format("%s %s", addPaticipantFragment.getContext().getString(R.string.you_added), signerReq.getFullName()));
            } else {
                // getType is unboxed directly here, so it must be set on this path.
                if (signerReq.getType().intValue() == CommonEnum.ParticipantType.SIGNER.getValue()) {
                    if (addPaticipantFragment.orderSign) {
                        List<SignerReq> signers = addPaticipantFragment.signerList;
                        signerReq.setLevel((signers.isEmpty() ? 0 : signers.get(signers.size() - 1).getLevel()) + 1);
                        signerReq.setPriority(1);
                    } else {
                        signerReq.setLevel(0);
                        signerReq.setPriority(addPaticipantFragment.signerList.size() + 1);
                    }
                    addPaticipantFragment.signerList.add(signerReq);
                    addPaticipantFragment.afterLoadedDataSuccess(addPaticipantFragment.signerList);
                } else if (!hasEmail(addPaticipantFragment.receiverList, signerReq.getEmail())) {
                    addPaticipantFragment.receiverList.add(signerReq);
                    addPaticipantFragment.signerAdapter.setData(addPaticipantFragment.receiverList);
                    addPaticipantFragment.signerAdapter.notifyDataSetChanged();
                } else {
                    MISACommon.showToastError(addPaticipantFragment.getContext(), String.format("%s %s", addPaticipantFragment.getContext().getString(R.string.you_added), signerReq.getFullName()));
                }
                // Runs for every outcome of this path, including the duplicate receiver toast.
                addPaticipantFragment.updateView();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddSignerPresenter addParticipantSuccess");
        }
    }

    /**
     * Linear scan using Objects.equals, so an item with a null email matches a null email.
     */
    private static boolean hasEmail(List<SignerReq> list, String email) {
        for (SignerReq item : list) {
            if (Objects.equals(item.getEmail(), email)) {
                return true;
            }
        }
        return false;
    }

    public AddParticipantSuccessRunnable(AddPaticipantFragment addPaticipantFragment, MISAWSSignManagementParticipantDto participantDto, SignerReq signerReq) {
        this.fragment = addPaticipantFragment;
        this.participant = participantDto;
        this.signer = signerReq;
    }
}
