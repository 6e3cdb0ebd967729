/*
 * Holds a PriceBlockState so that v can call PromotionContentKt.PriceDisplay with it and a
 * composer, returning Unit.INSTANCE.
 */
package app.promotion.ui2;

import app.productdetails.PriceBlockState;

import app.functions2.j_2;

import oj1.p_2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class SectionComposable implements p_2 {
    public final PriceBlockState viewModel;

    public SectionComposable(PriceBlockState priceBlockState, int i) {
        this.viewModel = priceBlockState;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).getClass();
        // The changed flags are always updateChangedFlags(1). v2 must be an Integer for the cast
        // to pass.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        PriceBlockState priceBlockState = viewModel;
        PromotionContentKt.PriceDisplay(priceBlockState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
