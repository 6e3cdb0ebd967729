/*
 * Holds two unrelated callbacks that share one captured holder, with lambdaId choosing which runs.
 * Id 0 forwards a clicked site-map CTA to the SpecialistFooterBlockView's onSiteMapCtaClicked
 * listener, if one is set at click time. Any other id is a ViewState reducer for an
 * ExpandItemClicked event that rebuilds the store stock list with the clicked item toggled.
 */
package app.presentation.compose;

import app.article.block.SiteMapCtaViewData;
import app.productlist.UiEvent;
import app.productlist.ViewState;
import app.storestock.StoreStockItemState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CtaLambda implements Function1 {
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: a SpecialistFooterBlockView for id 0, an ExpandItemClicked
     * event otherwise.
     */
    public final Object $holder;

    public CtaLambda(int i, Object obj) {
        this.lambdaId = i;
        this.$holder = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                SpecialistFooterBlockView specialistFooterBlockView = (SpecialistFooterBlockView) this.$holder;
                SiteMapCtaViewData siteMapCta = (SiteMapCtaViewData) obj;
                Intrinsics.checkNotNullParameter(siteMapCta, "siteMapCta");
                Function1 onSiteMapCtaClicked = specialistFooterBlockView.onSiteMapCtaClicked;
                if (onSiteMapCtaClicked != null) {
                    onSiteMapCtaClicked.invoke(siteMapCta);
                }
                return Unit.INSTANCE;
            default:
                UiEvent.ExpandItemClicked expandItemClicked = (UiEvent.ExpandItemClicked) this.$holder;
                ViewState viewState = (ViewState) obj;
                if (!(viewState instanceof ViewState.Content)) {
                    // Only Content states hold store items, so any other state is returned
                    // unchanged and the click has no effect.
                    return viewState;
                }
                ViewState.Content content = (ViewState.Content) viewState;
                Iterable<StoreStockItemState> storeStockItems = (Iterable) content.storeStockItems;
                // Presized to the source size when it is a Collection, otherwise to 10.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storeStockItems, 10));
                for (StoreStockItemState storeStockItemState : storeStockItems) {
                    // The copy's flag is true only for the item whose storeId matches the event
                    // and that was not expanded, so every other item ends up false and at most one
                    // is open. Example: A open, B closed, click B gives A false, B true; clicking
                    // B again gives both false.
                    arrayList.add(StoreStockItemState.copy$default(storeStockItemState, null, false, storeStockItemState.storeId.equals(expandItemClicked.storeId) && !storeStockItemState.isExpanded, 8191));
                }
                return ViewState.Content.copy$default(content, false, arrayList, 7);
        }
    }
}
