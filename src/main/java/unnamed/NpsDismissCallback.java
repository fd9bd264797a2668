package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Nothing follows the NPS survey opened from the dashboard.
 */
public final class NpsDismissCallback implements Function0<Unit> {
    public static final NpsDismissCallback instance = new NpsDismissCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
