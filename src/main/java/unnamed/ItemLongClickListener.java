/*
 * Long-click handler for one item of the space navigation view; when a listener is set, it reports
 * that item's position and name to it.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceOnLongClickListener;

public class ItemLongClickListener implements View.OnLongClickListener {
   public final SpaceNavigationView navView;
   public final int position;

   public ItemLongClickListener(SpaceNavigationView navView, int position) {
      this.navView = navView;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      SpaceOnLongClickListener listener = this.navView.spaceOnLongClickListener;
      if (listener != null) {
         listener.onItemLongClick(this.position, this.navView.spaceItems.get(this.position).getItemName());
      }

      // Returns true even when there is no listener, so every long press is consumed and no
      // ordinary click follows it.
      return true;
   }
}
