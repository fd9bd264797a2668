/*
 * Firebase ComponentFactory that ignores the container and returns the same stored object on every
 * create call, so each lookup sees that one instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory2 implements ComponentFactory {
    public final Object value;

    public ConstantComponentFactory2(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return value;
    }
}
