/*
 * Recomposition callback that calls renderContent on the captured NavigationIntentHandler with the
 * captured OrderMockState and intent callback. It uses the composer passed in, but ignores its
 * flags argument in favour of the stored flags.
 */
package app.navigation.compose;

import textutil.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.delivery.OrderMockState;

import kotlin.Unit;

public final class OrderMockingScreenContent implements Function2 {
    public final NavigationIntentHandler state;
    public final OrderMockState actions;
    public final Function1 onClick;
    public final int flags;

    public OrderMockingScreenContent(NavigationIntentHandler state, OrderMockState actions, Function1 onIntent, int i) {
        this.state = state;
        this.actions = actions;
        this.onClick = onIntent;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // The stored flags get bit 0 set, e.g. 0 becomes 1, before updateChangedFlags forms the
        // value passed on.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        this.state.renderContent(this.actions, this.onClick, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
