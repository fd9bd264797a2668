/*
 * Lazily supplies the headless fragment that RxPermissions uses, creating it at most once per
 * instance and reusing one already attached under the "RxPermissions" tag.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class LazyRxPermissionsFragment
        implements RxPermissions.Lazy<RxPermissionsFragment> {
    /**
     * Null until the first get call; after that, every call returns this same fragment.
     */
    public RxPermissionsFragment fragment;
    public final FragmentManager manager;
    public final RxPermissions permissions;

    public LazyRxPermissionsFragment(RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.permissions = rxPermissions;
        this.manager = fragmentManager;
    }

    @Override
    public RxPermissionsFragment get() {
        // Locking on this keeps concurrent first calls from both adding a fragment.
        synchronized (this) {
            if (this.fragment == null) {
                // Reuse the headless fragment if it is already attached, otherwise add a new one
                RxPermissionsFragment existing = (RxPermissionsFragment) this.manager.findFragmentByTag("RxPermissions");
                if (existing == null) {
                    existing = new RxPermissionsFragment();
                    // commitNow attaches the fragment synchronously, so a later lookup by tag
                    // finds it instead of adding a second one.
                    this.manager.beginTransaction().add(existing, "RxPermissions").commitNow();
                }
                this.fragment = existing;
            }
            RxPermissionsFragment rxPermissionsFragment = this.fragment;
            return rxPermissionsFragment;
        }
    }
}
