/*
 * Binds the contact list: each item supplies its own view type, item_contact rows get the contact
 * layout and every other type gets the empty-state layout. ContactViewHolder shows a Participant's
 * name, email and initials on an avatar filled with a random colour.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign.contact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.NodataViewHolder;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.model.Participant;

public class ContactAdapter extends BaseRecyclerViewAdapter {
    public LayoutInflater inflater;
    public Context context;

    public ContactAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so Participant rows and a NoDataItem can share
        // one list.
        IBaseItem item = (IBaseItem) mData.get(position);
        return item.getViewType();
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CommonEnum.ViewType.item_contact.getValue()) {
            return new ContactViewHolder(inflater.inflate(R.layout.item_contact, parent, false));
        }
        // Any view type other than item_contact gets the no-data holder.
        return new NodataViewHolder(inflater.inflate(R.layout.item_nodata, parent, false),context);
    }


    /**
     * Its fields are set in findViewByID, which must run before binData uses them.
     */
    public class ContactViewHolder extends BaseViewHolder {
        public CustomTexView tvFullName;
        public CustomTexView tvEmail;
        public CustomTexView tvAvatar;
        public ContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void binData(Object data, int position) {
            IBaseItem contactItem = (IBaseItem) data;
            Participant contact = (Participant) contactItem;

            // The avatar text is built from the full name by MISACommon.getAvataName.
            String acroname= MISACommon.getAvataName(contact.getFullName());
            tvAvatar.setText(acroname);

            tvFullName.setText(contact.getFullName());
            tvEmail.setText(contact.getEmail());

            // mutate gives this row its own drawable state, so recolouring it leaves other rows
            // that use the same background resource unchanged.
            GradientDrawable bg = (GradientDrawable) tvAvatar.getBackground().mutate().getCurrent();
            Random rnd = new Random();
            // A new opaque colour is drawn on every bind, each channel from 0 to 255, so one
            // contact can change colour when its row is bound again.
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            bg.setColor(color);

        }

        @Override
        public void findViewByID(View view) {
            tvAvatar= (CustomTexView) view.findViewById(R.id.ctvAvatar);
            tvFullName= (CustomTexView) view.findViewById(R.id.ctvFullName);
            tvEmail= (CustomTexView) view.findViewById(R.id.ctvEmail);
        }
    }

}
