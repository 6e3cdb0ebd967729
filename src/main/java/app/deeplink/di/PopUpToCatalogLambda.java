/*
 * Function1 with two behaviours chosen by the constructor int. Branch 0 receives a PopUpToBuilder,
 * sets its a field to true and returns Unit. Any other value receives a CatalogViewState and
 * returns it with its content replaced by Loading.
 */
package app.deeplink.di;

import androidx.navigation.PopUpToBuilder;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewState;
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PopUpToCatalogLambda implements Function1 {
    public final int branch;

    /**
     * Only 0 selects the PopUpToBuilder branch; every other value, including negatives, selects
     * the catalog-state branch.
     */
    public PopUpToCatalogLambda(int i) {
        this.branch = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                KProperty[] kPropertyArr = DeeplinkFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                return Unit.INSTANCE;
            default:
                // The input must be a CatalogViewState, or the cast throws ClassCastException.
                return CatalogViewState.withContent((CatalogViewState) obj, CatalogViewState.Content.Loading.instance);
        }
    }

}
