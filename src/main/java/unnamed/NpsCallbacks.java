package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Nothing follows the NPS survey offered after a document action.
 */
public final class NpsCallbacks implements Function0<Unit> {
    public static final NpsCallbacks INSTANCE = new NpsCallbacks();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
