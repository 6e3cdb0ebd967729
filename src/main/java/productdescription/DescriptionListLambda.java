/*
 * Fills a lazy list slot with one item per entry. Kind 0 uses the content elements of an HTML
 * product description, and any other kind uses the stores of a manual store selection. Each branch
 * builds an item getter and an item renderer over the same list and wraps the renderer in a
 * ComposableLambdaImpl. It then passes the count, the getter and the wrapped renderer to
 * setItemContent. The captured callback goes to the renderer, so each rendered item calls it.
 */
package productdescription;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.checkin.QuaroMexStore;

import kotlinx.collections.immutable.ImmutableList;

import eu.telmetix.shop.domain.product.Description;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables.ItemAccessor;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables.ItemContentRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lazy.layout.LazyContentSlotApi;

import app.listing.ManualSelectionState;

import app.product2.ContentItem;

import storelist.StoreListItems.StoreListItemContent;
import storelist.StoreListItems.StoreListItemGetter;

public final class DescriptionListLambda implements Function1 {
    public final int kind;
    public final Object descriptions;
    public final Function1 callback;

    public DescriptionListLambda(
            int kind, Object descriptions, Function1 callback) {
        this.kind = kind;
        this.descriptions = descriptions;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only kind 0 is tested; the descriptions object must match the branch taken or its cast
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                Description.HtmlDescription description = (Description.HtmlDescription) descriptions;
                LazyContentSlotApi lazyColumn = (LazyContentSlotApi) p1;
                ImmutableList<ContentItem> contentElements = description.content.getElements();
                // The count is taken once per invoke; a description with 4 elements gives the slot
                // 4 items, indexed by ItemAccessor over that same list.
                int size = contentElements.size();
                ItemAccessor itemGetter = new ItemAccessor(contentElements);
                ItemContentRenderer contentRenderer = new ItemContentRenderer(contentElements, callback);
                // The numeric key and the true flag are passed on to ComposableLambdaImpl along with the
                // renderer; each list uses its own key.
                lazyColumn.setItemContent(size, null, itemGetter, new ComposableLambdaImpl(802480018, true, contentRenderer));
                return Unit.INSTANCE;
            }
            default: {
                ManualSelectionState.Content content = (ManualSelectionState.Content) descriptions;
                LazyContentSlotApi lazyColumn = (LazyContentSlotApi) p1;
                // Throws if the receiver is null, before any store is read.
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyOrientationAwareLayout");
                List<QuaroMexStore> stores = content.stores;
                // With 3 stores the slot gets 3 items, and the getter and renderer read from the
                // same stores list that was counted.
                int size = stores.size();
                StoreListItemGetter listItemGetter = new StoreListItemGetter(stores);
                StoreListItemContent listItemContent = new StoreListItemContent(stores, callback);
                lazyColumn.setItemContent(size, null, listItemGetter, new ComposableLambdaImpl(2039820996, true, listItemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
