/*
 * Holds a PricesInteractiveBlockState, an action and an int of flags so that v can call
 * PromotionScreen.showAddPromotionButton with them and a composer. v then returns Unit.INSTANCE.
 */
package app.card2;

import app.functions2.j_2;

import oj1.p_2;

import app.promotion.ui.PricesInteractiveBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ContentCardWrapper implements p_2 {
    public final PricesInteractiveBlockState state;
    public final oj1.a_2 onAction;
    public final int flags;

    public ContentCardWrapper(PricesInteractiveBlockState pricesInteractiveBlockState, oj1.a_2 function0, int i) {
        this.state = pricesInteractiveBlockState;
        this.onAction = function0;
        this.flags = i;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).intValue();
        // Bit 0 is forced on, so flags 0 reach updateChangedFlags as 1 and flags 8 reach it as 9.
        // v2 must be a non-null Integer for the unboxing to succeed.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        PricesInteractiveBlockState pricesInteractiveBlockState = state;
        oj1.a_2 function0 = onAction;
        PromotionScreen.showAddPromotionButton(pricesInteractiveBlockState, function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
