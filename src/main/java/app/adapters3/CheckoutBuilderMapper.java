/*
 * A stateless function chosen by kind: kind 0 returns a copy of the given checkout state built
 * with fixed arguments, and any other kind only rejects a null string and returns Unit.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutBuilderMapper implements oj1.l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ CheckoutBuilderMapper(int function1) {
        kind = function1;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                return CheckoutState.copy((CheckoutState) obj, null, null, null, false, 222);
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
