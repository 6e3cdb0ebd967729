/*
 * Recomposes PreOrderContent with the captured pre-order state and callback, taking the Composer
 * from the first argument. The Integer second argument is only unboxed, flags always come from
 * updateChangedFlags(1), and the constructor's int argument is discarded.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import preorder.PreOrderState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class StateCollector implements Function2 {
    public final PreOrderState state;
    public final Function0 callback;

    public StateCollector(PreOrderState preOrderState, Function0 function0, int unused) {
        this.state = preOrderState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int flags = ComposeUtils.updateChangedFlags(1);
        PreOrderContent.content(this.state, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
