/*
 * Holds a PricesInteractiveBlockState so that v can draw PromotionScreen.showPromotion for it with
 * a composer and return Unit.INSTANCE.
 */
package app.card2;

import app.functions2.j_2;

import oj1.p_2;

import app.promotion.ui.PricesInteractiveBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ContentCardComposable implements p_2 {
    public final PricesInteractiveBlockState state;

    public ContentCardComposable(PricesInteractiveBlockState pricesInteractiveBlockState, int i) {
        this.state = pricesInteractiveBlockState;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).getClass();
        // The changed flags come from updateChangedFlags(1). The second argument is only cast to
        // Integer and must not be null.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        PricesInteractiveBlockState pricesInteractiveBlockState = state;
        PromotionScreen.showPromotion(pricesInteractiveBlockState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
