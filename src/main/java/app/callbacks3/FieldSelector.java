/*
 * A Function1 that, for kind 0, reads the state out of a ProductScreenUseCase and, for any
 * non-zero kind, returns the order-detail block with its content set to WaitingForLogin.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;
import app.order.events.OrderDetailBlockState;
import app.order.events.OrderDetailState;

public final class FieldSelector implements Function1 {
    public final int kind;

    public FieldSelector(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            return OrderDetailBlockState.withContent((OrderDetailBlockState) obj, OrderDetailState.WaitingForLogin.INSTANCE);
        }
        return ((ProductScreenUseCase) obj).state;
    }
}
