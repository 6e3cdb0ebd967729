/*
 * Adapts a composable call to Function2. It ignores the incoming flags, passes
 * updateChangedFlags(1) instead, and forwards the stored state and onEvent to
 * OrderStatusEffectHolder.render with the given Composer.
 */
package app.navigation.compose;

import kotlin.Unit;
import app.delivery.OrderMockState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class OrderEffect implements Function2 {
    public final OrderMockState.Content appState;
    public final Function1 onEvent;

    public OrderEffect(OrderMockState.Content content, Function1 function1, int i) {
        this.appState = content;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        OrderStatusEffectHolder.render(this.appState, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
