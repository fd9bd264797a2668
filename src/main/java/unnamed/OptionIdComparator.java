/*
 * Comparator that orders Config.Option objects by their ids.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class OptionIdComparator implements Comparator {
    public static final OptionIdComparator instance = new OptionIdComparator();

    @Override
    public final int compare(final Object o1, final Object o2) {
        Config.Option option1 = (Config.Option) o1;
        Config.Option option2 = (Config.Option) o2;
        Comparator idComparator = OptionsBundle.ID_COMPARE;
        // Both arguments must be Config.Option or the casts throw ClassCastException; ids compare
        // in natural String order, so "a.x" sorts before "b.y".
        return option1.getId().compareTo(option2.getId());
    }
}
