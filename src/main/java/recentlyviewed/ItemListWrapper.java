/*
 * Calls the RecentlyViewedProducts composable with the state, handlers and modifier captured at
 * construction, so the same section can be composed again from one stored object.
 */
package recentlyviewed;

import androidx.compose.ui.Modifier;
import composition.ComposeContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import textutil.ComposeUtils;

public final class ItemListWrapper implements Function2 {

    public final RecentlyViewedProductsViewState items;

    public final Function3 rowRenderer;

    public final Function1 onTap;

    public final Function1 onSecondary;

    public final Function2 onDetail;

    public final Modifier modifier;

    public ItemListWrapper(final RecentlyViewedProductsViewState items, final Function3 rowRenderer, final Function1 onTap, final Function1 onSecondary, final Function2 onDetail, final Modifier modifier, final int flags) {
        super();
        this.items = items;
        this.rowRenderer = rowRenderer;
        this.onTap = onTap;
        this.onSecondary = onSecondary;
        this.onDetail = onDetail;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedFlags) {
        final ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedFlags).getClass();
        // The incoming changed flags are only cast and null-checked; the value handed on comes
        // from ComposeUtils.updateChangedFlags(1) on every call.
        final int updatedFlags = ComposeUtils.updateChangedFlags(1);
        RecentlyViewedProductsSection.RecentlyViewedProducts(items, rowRenderer, onTap, onSecondary, onDetail, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
