/*
 * A stateless function chosen by kind: kind 0 returns a copy of the incoming checkout state built
 * with fixed arguments, and any other kind checks that its Unit input is not null and returns the
 * shared CTA link click intent.
 */
package app.adapters3;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.shop.presentation.checkout.CheckoutState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CtaMapper implements oj1.l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ CtaMapper(int function1) {
        kind = function1;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                return CheckoutState.copy((CheckoutState) obj, null, null, null, false, 95);
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                int i = CtaLinkAtom.CLASS_INIT;
                return CtaLinkAtom.Intent2.Click.instance;
        }
    }
}
