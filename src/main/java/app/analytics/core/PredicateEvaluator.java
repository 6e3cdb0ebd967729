/*
 * Holds a one-argument function picked by kind. Kind 0 checks that it.a is non-null and then
 * yields TRUE. Kind 1 copies a Channel, and kind 2 switches a checkout state to Content display.
 * Any other kind unboxes its Integer argument, reads y0_2.a and yields -1.
 */
package app.analytics.core;

import app.analytics.core.p_2;

import eu.telmetix.shop.presentation.checkout.CheckoutViewState;

import app.livechat.model.Channel;

import app.layout.flow.g0_2;
import app.layout.flow.y0_2;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateEvaluator implements oj1.l_2 {
    public final int kind;

    public PredicateEvaluator(int i) {
        this.kind = i;
    }


    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                p_2 it = (p_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.a.getClass();
                return Boolean.TRUE;
            case 1:
                Channel contactOption = (Channel) obj;
                Intrinsics.checkNotNullParameter(contactOption, "contactOption");
                return Channel.copy(contactOption, false, 1);
            case 2:
                // The trailing 245 is passed through with the copy call as it stands.
                return CheckoutViewState.copy((CheckoutViewState) obj, CheckoutViewState.DisplayState.Content, null, null, false, 245);
            default:
                ((Integer) obj).getClass();
                g0_2 ignored = y0_2.a;
                return -1;
        }
    }
}
