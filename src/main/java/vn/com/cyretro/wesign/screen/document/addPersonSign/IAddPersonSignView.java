/*
 * Callbacks that the participant screen's logic reports to. They carry a page of participants with
 * its total and the search text, or the success or failure of adding, deleting and updating a
 * signer. Add and update successes also carry the participant DTO.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

/**
 * Screens that list, add and edit the participants of a new document.
 */
public interface IAddPersonSignView {
    void loadPersonSignSuccess(List<MISAWSSignManagementParticipantDto> participants, int total, String textSearch);

    void addParticipantSuccess(SignerReq signer, MISAWSSignManagementParticipantDto participant);

    void addParticipantFail();

    void deleteParticipantSuccess(SignerReq signer);

    void deleteParticipantFail();

    void updateParticipantSuccess(SignerReq signer, MISAWSSignManagementParticipantDto participant);

    void updateParticipantFail();
}
