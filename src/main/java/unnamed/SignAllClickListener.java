/*
 * Handles a click on the group document screen. After the fragment validates the selection, a
 * SIGN_ALL run sorts each selected document into one of three sign lists taken from the fragment's
 * signMultiDocument. It stores the result in signAllDocuments and tells checkSignature whether any
 * digital signing is involved. Any other processing type goes to acceptApproval. The fragment
 * supplies the input groups and the selection and receives the result, so the listener keeps no
 * state of its own.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDigitalAndElectronic;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;

public final class SignAllClickListener implements View.OnClickListener{
    public final GroupDocumentFragment fragment;

    public SignAllClickListener(GroupDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GroupDocumentFragment groupDocumentFragment = fragment;
        // Nothing happens when validation fails.
        if (groupDocumentFragment.validateSelectedDocuments()) {
            // processDocumentType is an int compared with the enum's numeric value.
            if (groupDocumentFragment.processDocumentType == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue()) {
                // Stays null when signMultiDocument is null, which later clears signAllDocuments
                // and skips checkSignature.
                MISAWSFileManagementFillterDocumentSignMulti documentSignAll = null;
                try {
                    if (groupDocumentFragment.signMultiDocument != null) {
                        documentSignAll = new MISAWSFileManagementFillterDocumentSignMulti();
                        List<MISAWSFileManagementDigitalAndElectronic> documentDigitalAndElectronics = groupDocumentFragment.signMultiDocument.getListDocumentDigitalAndElectronic();
                        List<MISAWSFileManagementDocumentSignMulti> documentElectronic = groupDocumentFragment.signMultiDocument.getListDocumentElectronic();
                        List<MISAWSFileManagementDocumentDigitalSign> documentDigitals = groupDocumentFragment.signMultiDocument.getListDocumentDigital();
                        // Output lists are created only when a match is found, so a group with no
                        // selected document is passed on as null, not as an empty list.
                        List<MISAWSFileManagementDigitalAndElectronic> listDocumentDigitalAndElectronic = null;
                        List<MISAWSFileManagementDocumentDigitalSign> listDocumentDigital = null;
                        List<MISAWSFileManagementDocumentSignMulti> listDocumentElectronic = null;
                        // Each selected document goes into the first sign group that contains it.
                        for (DocumentResponse documentResponse : groupDocumentFragment.documentResponses) {
                            if (!documentResponse.isSelected())
                                continue;
                            boolean isProcess = false;
                            if (documentDigitalAndElectronics != null) {
                                for (MISAWSFileManagementDigitalAndElectronic item : documentDigitalAndElectronics) {
                                    // Items with a null document id never match. The break keeps
                                    // at most one item per group for each document.
                                    if (item.getDocumentId() != null
                                            && item.getDocumentId().equals(documentResponse.getId())) {
                                        if (listDocumentDigitalAndElectronic == null)
                                            listDocumentDigitalAndElectronic = new ArrayList<>();
                                        listDocumentDigitalAndElectronic.add(item);
                                        isProcess = true;
                                        break;
                                    }
                                }
                            }
                            if (documentElectronic != null && !isProcess) {
                                for (MISAWSFileManagementDocumentSignMulti item : documentElectronic) {
                                    if (item.getDocumentId() != null
                                            && item.getDocumentId().equals(documentResponse.getId())) {
                                        if (listDocumentElectronic == null)
                                            listDocumentElectronic = new ArrayList<>();
                                        listDocumentElectronic.add(item);
                                        isProcess = true;
                                        break;
                                    }
                                }
                            }
                            // The last group needs no isProcess update, since nothing is checked
                            // after it.
                            if (documentDigitals != null && !isProcess) {
                                for (MISAWSFileManagementDocumentDigitalSign item : documentDigitals) {
                                    if (item.getDocumentId() != null
                                            && item.getDocumentId().equals(documentResponse.getId())) {
                                        if (listDocumentDigital == null)
                                            listDocumentDigital = new ArrayList<>();
                                        listDocumentDigital.add(item);
                                        break;
                                    }
                                }
                            }
                        }
                        // The lists are attached only after the loop, so an exception inside it
                        // leaves them unset by this code.
                        documentSignAll.setListDocumentDigital(listDocumentDigital);
                        documentSignAll.setListDocumentElectronic(listDocumentElectronic);
                        documentSignAll.setListDocumentDigitalAndElectronic(listDocumentDigitalAndElectronic);
                    }
                } catch (Exception ex) {
                    // Errors are logged, and processing continues with whatever documentSignAll
                    // holds.
                    MISACommon.handleException(ex, "GroupDocumentFragment getSignAllDocument");
                }
                groupDocumentFragment.signAllDocuments = documentSignAll;
                if (groupDocumentFragment.signAllDocuments != null) {
                    try {
                        List<MISAWSFileManagementDigitalAndElectronic> listDocumentDigitalAndElectronic = groupDocumentFragment.signAllDocuments.getListDocumentDigitalAndElectronic();
                        List<MISAWSFileManagementDocumentDigitalSign> listDocumentDigital = groupDocumentFragment.signAllDocuments.getListDocumentDigital();
                        // Example: one digital-and-electronic item with no digital items gives
                        // true. A selection of electronic items only gives false.
                        boolean isHasDigital = (listDocumentDigitalAndElectronic != null && listDocumentDigitalAndElectronic.size() > 0)
                                || (listDocumentDigital != null && listDocumentDigital.size() > 0);
                        groupDocumentFragment.checkSignature(isHasDigital);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "GroupDocumentFragment processSignAllDocument");
                    }
                }
            } else {
                // Any other processing type skips the grouping and approves instead.
                groupDocumentFragment.acceptApproval();
            }
        }    }
}
