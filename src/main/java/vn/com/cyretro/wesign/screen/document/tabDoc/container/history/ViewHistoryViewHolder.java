/*
 * Turns one DocumentHistoryResponse into a history row with an action label, a person line, an
 * email or detail line, an optional reason and a two-line timestamp. binData builds two buffers,
 * personName and contentView, from the description, user name and email, then picks which views
 * show them according to the action code. The description is read as fields separated by "##": the
 * first is the acting person's name and the second is a reason or other detail. For a coordinator
 * action, a third field is the signing location. Visibility is reassigned during binding because a
 * holder can still show a previous row's state.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container.history;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;

public class ViewHistoryViewHolder extends BaseViewHolder<DocumentHistoryResponse> {


    /**
     * Used to read string resources and to resolve the action label while binding.
     */
    public Context context;
    public TextView actionName;
    public TextView mail;
    public TextView time;
    public TextView fromPerson;
    public LinearLayout fromPersonLayout;
    public TextView reason;

    public ViewHistoryViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

    }

    /**
     * Looks up the row's child views by id; a lookup failure is logged through handleException
     * instead of propagating.
     */
    @Override
    public void findViewByID(View itemView) {
        try {
            this.actionName = itemView.findViewById(R.id.ctvActionName);
            this.fromPerson = itemView.findViewById(R.id.ctvFromPerson);
            this.mail = itemView.findViewById(R.id.ctvmail);
            this.time = itemView.findViewById(R.id.ctvTime);
            this.fromPersonLayout=itemView.findViewById(R.id.lnFromPerson);
            this.reason=itemView.findViewById(R.id.ctvReason);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " findViewByID");
        }
    }

    /**
     * Binds one history entry; any exception thrown while binding is logged through
     * handleException and not rethrown.
     */
    @Override
    public void binData(DocumentHistoryResponse data, int pos) {
        try {
            // Nothing is bound when the entry or its action code is null.
            if (data != null && data.getAction() != null) {
                int action = data.getAction();
                // The reason is hidden first so a reused row never keeps a previous entry's
                // reason; only the reason-type actions below show it again.
                reason.setVisibility(View.GONE);
                StringBuffer contentView = new StringBuffer();
                StringBuffer personName = new StringBuffer();
                // Taken only when the description differs from the user name, is non-empty and has
                // at least two "##" fields. For example, "P##Q" with user name "U" enters here
                // with personName "P", while "U" alone, or "P" without a separator, goes to the
                // else branch.
                if (!Objects.equals(data.getDescription(), data.getUserName()) && !MISACommon.isNullOrEmpty(data.getDescription()) && data.getDescription().split("##").length > 1) {
                    //Nếu Từ khóa là lý do
                    if (action == CommonEnum.EnumDocumentHistory.AgreeApprove.getValue() ||
                            action == CommonEnum.EnumDocumentHistory.RefuseApprove.getValue() ||
                            action == CommonEnum.EnumDocumentHistory.RefuseCoordinator.getValue() ||
                            action == CommonEnum.EnumDocumentHistory.Reject.getValue()) {
                        // Shows the second field after the reason label, so "P##late" gives the
                        // label, a space and "late"; contentView stays empty here.
                        if (data.getDescription().split("##").length > 1) {
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(context.getString(R.string.label_reason)+ " " + data.getDescription().split("##")[1]);
                        }else {
                            reason.setVisibility(View.GONE);
                        }
                    } else {//Nếu là từ khóa là Vị trí
                        // For other actions the second field becomes the detail line, so "P##Q"
                        // shows "Q" under the name.
                        contentView.append(data.getDescription().split("##")[1]);
                    }
                    // For reason actions this is the fallback: the email is shown bare, without
                    // the parentheses the else branch adds.
                    if (MISACommon.isNullOrEmpty(contentView.toString()))
                        contentView.append(data.getUserEmail());

                    //Nếu tên người thực hiện hành động khác với người ủy quyền thực sự
                    personName.append(data.getDescription().split("##")[0]);
                } else {// Nếu Tên người thực hiện vẫn vậy
                    // Coordinator entries get nothing here; both their person and detail text are
                    // built in the coordinator block below, so personName starts empty.
                    if (action != CommonEnum.EnumDocumentHistory.Coordinator.getValue()) {
                        contentView.append("(");
                        contentView.append(data.getUserEmail());
                        contentView.append(")");
                        personName.append(data.getUserName());
                    }
                }

                //Nếu là hành động ủy quyền
                if (action == CommonEnum.EnumDocumentHistory.Coordinator.getValue()) {
                    personName.append(" (");
                    personName.append(data.getUserEmail());
                    personName.append(") ");
                    contentView.setLength(0);
                    contentView.append(context.getResources().getString(R.string.coordinator).toLowerCase());
                    contentView.append(" ");
                    // Trace "P##Q##L" with email E: personName becomes "P (E) ", and contentView
                    // becomes the coordinator word, "Q", then the sign-at-location text and "L".
                    // With only "P##Q", the sentence ends with the is-signer text instead.
                    if (data.getDescription().split("##").length > 1)
                        contentView.append(data.getDescription().split("##")[1]);
                    contentView.append(" ");
                    if (data.getDescription().split("##").length > 2) {
                        contentView.append(context.getResources().getString(R.string.sign_at_location).toLowerCase());
                        contentView.append(" ");
                        contentView.append(data.getDescription().split("##")[2]);
                    } else {
                        contentView.append(context.getResources().getString(R.string.is_signer).toLowerCase());
                    }
                } else if (action == CommonEnum.EnumDocumentHistory.AddPaticipant.getValue()) {//Thêm người ký
                    personName.append(" (");
                    personName.append(data.getUserEmail());
                    personName.append(") ");
                    contentView.setLength(0);
                    contentView.append(context.getResources().getString(R.string.add).toLowerCase());
                    contentView.append(" ");
                    if (data.getDescription().split("##").length > 1)
                        contentView.append(data.getDescription().split("##")[1]);
                    contentView.append(" ");
                    contentView.append(context.getResources().getString(R.string.is_signer).toLowerCase());
                } else if (action == CommonEnum.EnumDocumentHistory.AddReciverPaticipant.getValue()) {//Thêm người nhận
                    personName.append(" (");
                    personName.append(data.getUserEmail());
                    personName.append(") ");
                    contentView.setLength(0);
                    contentView.append(context.getResources().getString(R.string.add).toLowerCase());
                    contentView.append(" ");
                    if (data.getDescription().split("##").length > 1)
                        contentView.append(data.getDescription().split("##")[1]);
                    contentView.append(" ");
                    contentView.append(context.getResources().getString(R.string.is_recipient).toLowerCase());
                }
                actionName.setText(CommonEnum.EnumDocumentHistory.getContent(action, context));
                // These three actions show the name and sentence joined in fromPerson over up to
                // five lines and hide the separate email view.
                if (action == CommonEnum.EnumDocumentHistory.Coordinator.getValue() ||
                        action == CommonEnum.EnumDocumentHistory.AddPaticipant.getValue() ||
                        action == CommonEnum.EnumDocumentHistory.AddReciverPaticipant.getValue()) {
                    fromPerson.setVisibility(View.VISIBLE);
                    fromPerson.setText(String.format("%s%s", personName.toString(), contentView.toString()));
                    mail.setVisibility(View.GONE);
                    fromPerson.setMaxLines(5);
                } else {
                    //Tên người ký
                    if (!MISACommon.isNullOrEmpty(personName.toString())) {
                        fromPerson.setVisibility(View.VISIBLE);
                        fromPerson.setMaxLines(1);
                        fromPerson.setText(personName.toString());
                    } else {
                        fromPerson.setVisibility(View.GONE);
                    }

                    //Email người ký
                    if (!MISACommon.isNullOrEmpty(contentView.toString())) {
                        mail.setVisibility(View.VISIBLE);
                        mail.setText(contentView.toString());
                        fromPerson.setMaxLines(1);

                    } else {
                        mail.setVisibility(View.GONE);
                    }
                }
                // The same action time is formatted twice, giving day/month/year on the first line
                // and hour:minute on the second.
                String date = MISACommon.convertDateToString(data.getActionTime(), "dd/MM/yyyy");
                String hour = MISACommon.convertDateToString(data.getActionTime(), "HH:mm");
                time.setText(date + "\n" + hour);

                // INVISIBLE rather than GONE hides the person block for Complete entries while
                // keeping its space in the row.
                if (action == CommonEnum.EnumDocumentHistory.Complete.getValue()) {
                    fromPersonLayout.setVisibility(View.INVISIBLE);
                } else {
                    fromPersonLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " binData");
        }
    }
}
