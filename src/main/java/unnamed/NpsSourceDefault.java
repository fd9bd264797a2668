package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the rating prompt shown after the success dialog's main action is done: the dialog is already gone, so
 * nothing more follows.
 */
public final class NpsSourceDefault {
    public static final Function0<Unit> source = () -> Unit.INSTANCE;

    private NpsSourceDefault() {
    }
}
