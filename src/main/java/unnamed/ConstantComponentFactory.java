/*
 * Component factory that ignores the container it is given and returns the object captured at
 * construction on every create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object instance;

    public ConstantComponentFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.instance;
    }
}
