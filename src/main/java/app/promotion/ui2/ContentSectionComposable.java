/*
 * Holds a ProductPlusModalBlockState, a v1_2 value, an optional Integer title and two actions so
 * that v can call PromotionContentKt.PromotionContent with them and a composer. v then returns
 * Unit.INSTANCE.
 */
package app.promotion.ui2;

import app.productdetails.ProductPlusModalBlockState;

import k3.v1_2;

import app.functions2.j_2;

import oj1.p_2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ContentSectionComposable implements p_2 {
    public final ProductPlusModalBlockState uiState;
    public final v1_2 resources;
    public final Integer title;
    public final oj1.a_2 onPrimaryClick;
    public final oj1.a_2 onSecondaryClick;
    public final int variant;

    public ContentSectionComposable(ProductPlusModalBlockState uiState, v1_2 resources, Integer title, oj1.a_2 function0, oj1.a_2 function02, int i, int i2) {
        this.uiState = uiState;
        this.resources = resources;
        this.title = title;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        // variant comes from the last constructor argument, i2, and is passed unchanged as the
        // last argument of PromotionContent.
        this.variant = i2;
    }

    @Override
    public final Object v(Object v, Object v2) {
        j_2 composer = (j_2) v;
        ((Integer) v2).getClass();
        // The changed flags are always updateChangedFlags(1). v2 is only cast to Integer, so a
        // non-Integer throws ClassCastException and null throws NullPointerException.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        ProductPlusModalBlockState productPlusModalBlockState = uiState;
        v1_2 textStyle2 = resources;
        Integer num = title;
        oj1.a_2 function0 = onPrimaryClick;
        oj1.a_2 function02 = onSecondaryClick;
        PromotionContentKt.PromotionContent(productPlusModalBlockState, textStyle2, num, function0, function02, composer, changedFlags, variant);
        return Unit.INSTANCE;
    }
}
