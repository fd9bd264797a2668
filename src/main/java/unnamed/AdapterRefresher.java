/*
 * Runnable that, for a ViewPager2 FragmentStateAdapter, sets its field g to false and then calls
 * b(), in that order.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterRefresher implements Runnable {
   public final FragmentStateAdapter adapter;

   public AdapterRefresher(FragmentStateAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void run() {
      this.adapter.g = false;
      this.adapter.b();
   }
}
