/*
 * Lists signers as chips labeled with a name, the R.string.me marker for the current participant,
 * or a job position. The row at indextSelect, or every row when singleSelect is set, is filled
 * with the signer's own color and hides the small swatch; other rows are gray with the swatch
 * shown. When cache flags and the owning fragment's add-sign mode allow it, a one-time tooltip is
 * attached to the second row.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

public class SignerNameAdapter extends BaseRecyclerViewAdapter {
    public Context context;
    /**
     * Null when the one-argument constructor is used; the tooltip then never shows, because
     * isAddSign stays false.
     */
    public AssSignDocumentFragment fragment;
    public int getIndextSelect() {
        return indextSelect;
    }

    public void setIndextSelect(int indextSelect) {
        this.indextSelect = indextSelect;
    }

    /**
     * Starts at 0, so the first row is highlighted until setIndextSelect changes it. The caller
     * must refresh the list for a change to show.
     */
    public int indextSelect = 0;
    public boolean singleSelect = false;
    public LayoutInflater inflater;

    public SignerNameAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only the first varargs value is read; with no flag given, singleSelect stays false.
     */
    public SignerNameAdapter(Context context, AssSignDocumentFragment fragment, boolean... sigleSelect) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        if (sigleSelect != null && sigleSelect.length > 0) {
            this.singleSelect = sigleSelect[0];
        }
    }


    @Override
    public BaseViewHolder<SignerReq> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignerViewHolder(this.inflater.inflate(R.layout.item_signer_name, parent, false));
    }

    public class SignerViewHolder extends BaseViewHolder<SignerReq> {
        public CustomTexView nameView;
        public View colorView;
        public LinearLayout itemLayout;

        public SignerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(SignerReq document, int position) {
            try {
                // Both help flags are read on every bind, so once the select-signer flag is stored
                // as true, later binds skip the tooltip.
                boolean isShowSetupSignature = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE);
                boolean isShowSelectSignature = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SELECT_SIGNER);
                boolean isAddSign = false;
                if (fragment != null) {
                    isAddSign = fragment.isAddSign();
                }

                // Example: setup-signature help already shown (true), select-signer help not yet
                // shown (false), fragment in add-sign mode. Binding position 1 then shows the
                // tooltip under that row and records the flag; binding position 0 never does.
                if(position == 1 && !isShowSelectSignature && isShowSetupSignature && isAddSign){
                    MISACommon.showTooltip(context, itemLayout, context.getString(R.string.tooltip_add_select_people), Gravity.BOTTOM);
                    MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SELECT_SIGNER, true);
                }
                // Label order: own participant id gives the name plus R.string.me in parentheses.
                // Otherwise a non-empty full name is used, else the job position.
                if (document.getId().toString().equals(MISACommon.getPaticipantId())) {
                    String name = String.format("%s (%s)", document.getFullName(),
                            context.getResources().getString(R.string.me));
                    nameView.setText(name);
                } else if (!MISACommon.isNullOrEmpty(document.getFullName())) {
                    nameView.setText(document.getFullName());
                } else {
                    nameView.setText(document.getJobPosition());

                }
                // mutate() keeps this recolor from reaching other rows that share the drawable
                // resource.
                GradientDrawable currentBackground = (GradientDrawable) colorView.getBackground().mutate().getCurrent();
                currentBackground.setColor(context.getResources().getColor(CommonEnum.ColorItem.getType(document.getColor()).value));

                // Example with indextSelect 2 and singleSelect false: row 2 gets its signer color
                // and a hidden swatch, while rows 0, 1 and 3 are gray with a visible swatch. Both
                // branches set every property, because recycled holders carry state from earlier
                // rows.
                if (position == indextSelect || singleSelect) {
                    GradientDrawable currentBackgroundLayoutItem = (GradientDrawable) itemLayout.getBackground().mutate().getCurrent();
                    currentBackgroundLayoutItem.setColor(context.getResources().getColor(CommonEnum.ColorItem.getType(document.getColor()).value));
                    colorView.setVisibility(View.GONE);
                } else {
                    GradientDrawable currentBackgroundLayoutItem = (GradientDrawable) itemLayout.getBackground().mutate().getCurrent();
                    currentBackgroundLayoutItem.setColor(context.getResources().getColor(R.color.color_background_item_gray));
                    colorView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // An error while binding one row is passed to handleException and does not stop
                // other rows.
                MISACommon.handleException(e," binData");
            }
        }

        @Override
        public void findViewByID(View itemView) {
            // The layout must contain llItem, ctvSignerName and vColor, since binData uses all
            // three without null checks.
            itemLayout = itemView.findViewById(R.id.llItem);
            nameView = itemView.findViewById(R.id.ctvSignerName);
            colorView = itemView.findViewById(R.id.vColor);
        }
    }
}
