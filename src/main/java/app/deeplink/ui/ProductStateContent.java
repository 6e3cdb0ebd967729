/*
 * Recomposition content that redraws the product state section. It calls ProductState.show with
 * the stored state provider, NavControllerHolder, condition mapping and return-status mapping,
 * plus the supplied Composer and updateChangedFlags(1). The constructor's trailing int is not
 * stored.
 */
package app.deeplink.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation3.NavControllerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import condition.ConditionMapping;
import condition.ReturnStatusMapping;

import productstate.ProductStateProvider;

public final class ProductStateContent implements Function2 {
    public final ProductStateProvider stateProvider;
    /**
     * This is a NavControllerHolder despite the field name, and it is passed unchanged to
     * ProductState.show.
     */
    public final NavControllerHolder explanationHolder;
    public final ConditionMapping explanationMapper;
    public final ReturnStatusMapping typeTextMapper;

    public ProductStateContent(
        ProductStateProvider productStateProvider,
        NavControllerHolder explanationHolder,
        ConditionMapping explanationMapper,
        ReturnStatusMapping typeTextMapper,
        int i
    ) {
        this.stateProvider = productStateProvider;
        this.explanationHolder = explanationHolder;
        this.explanationMapper = explanationMapper;
        this.typeTextMapper = typeTextMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always derived from 1, independent of the Integer argument, which is only
        // null-checked through getClass().
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductState.show(this.stateProvider, this.explanationHolder, this.explanationMapper, this.typeTextMapper, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
