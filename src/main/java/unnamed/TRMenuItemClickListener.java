package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.libs.toprightmenu.TRMenuAdapter;

/**
 * A row of the top-right menu: closes the menu and tells the listener which row was chosen. The
 * row's position is read from the list that holds it.
 */
public final class TRMenuItemClickListener implements View.OnClickListener {
    public final TRMenuAdapter adapter;

    public TRMenuItemClickListener(TRMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onMenuItemClickListener != null && v.getParent() instanceof RecyclerView) {
            int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            adapter.topRightMenu.dismiss();
            adapter.onMenuItemClickListener.onMenuItemClick(position);
        }
    }
}
