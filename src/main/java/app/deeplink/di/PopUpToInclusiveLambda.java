/*
 * Function1 with the same two branches as PopUpToCatalogLambda. With 0, it sets a to true on the
 * given PopUpToBuilder and returns Unit. With any other constructor value, it returns the given
 * CatalogViewState with its content set to Loading.
 */
package app.deeplink.di;

import androidx.navigation.PopUpToBuilder;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewState;
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PopUpToInclusiveLambda implements Function1 {
    public final int branch;

    /**
     * 0 selects the PopUpToBuilder branch; any other int selects the CatalogViewState branch.
     */
    public PopUpToInclusiveLambda(int i) {
        this.branch = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                KProperty[] kPropertyArr = DeeplinkFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // The builder is changed in place, and the caller keeps using that same builder.
                popUpToBuilder.a = true;
                return Unit.INSTANCE;
            default:
                return CatalogViewState.withContent((CatalogViewState) obj, CatalogViewState.Content.Loading.instance);
        }
    }

}
