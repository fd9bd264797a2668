/*
 * Shows signers as rows with a name, a color swatch and a check icon. Fill and border colors come
 * from CommonEnum.ColorItem, keyed by the signer's color value. The icon appears only on the last
 * row, and only when that row's id equals selectedId. The view holder keeps its view references in
 * findViewByID, and binData then uses them.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

public class PaticipantAdter extends BaseRecyclerViewAdapter {
    public Context context;
    /**
     * Compared with each signer id in string form, so it must use the same text form as
     * SignerReq.getId().toString().
     */
    public String selectedId;
    /**
     * Marks which position counts as last and must equal the number of bound items; otherwise no
     * row qualifies for the icon.
     */
    public int paticipantCount;
    public LayoutInflater inflater;

    public PaticipantAdter(Context context, String id, int paticipantCount) {
        super(context);
        this.context = context;
        this.selectedId = id;
        this.paticipantCount = paticipantCount;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public BaseViewHolder<SignerReq> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return  new ParticipantViewHolder(this.inflater.inflate(R.layout.item_participant, parent, false));
    }

    public class ParticipantViewHolder extends BaseViewHolder<SignerReq> {
        public CustomTexView nameView;
        public View colorView;
        public ImageView selectedIcon;

        public ParticipantViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(SignerReq document, int position) {
            nameView.setText(document.getFullName());
            // mutate() gives this row its own drawable state, so recoloring one swatch does not
            // recolor others that share the resource. getCurrent() picks the active layer when the
            // background is a state drawable.
            GradientDrawable currentBackground = (GradientDrawable) colorView.getBackground().mutate().getCurrent();
            currentBackground.setColor(context.getResources().getColor(CommonEnum.ColorItem.getType(document.getColor()).value));
            // Stroke width comes from an integer resource and the border color from the same
            // ColorItem's colorBorder, so fill and border always belong to one color entry.
            currentBackground.setStroke(context.getResources().getInteger(R.integer.with_border_view_signature), context.getResources().getColor(CommonEnum.ColorItem.getType(document.getColor()).colorBorder));

            // Both conditions must hold. With paticipantCount 3 and selectedId "42", a signer with
            // id 42 at position 2 shows the icon; the same id at position 0 does not. The else
            // branch is needed because recycled holders keep their old visibility.
            if(document.getId().toString().equals(selectedId) && position == paticipantCount - 1){
                selectedIcon.setVisibility(View.VISIBLE);
            }else{
                selectedIcon.setVisibility(View.GONE);
            }

        }

        @Override
        public void findViewByID(View itemView) {
            nameView = itemView.findViewById(R.id.ctvSignerName);
            colorView = itemView.findViewById(R.id.vColorPaticipant);
            selectedIcon = itemView.findViewById(R.id.ivSelected);

        }
    }
}
