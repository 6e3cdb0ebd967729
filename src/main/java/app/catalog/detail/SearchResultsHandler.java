/*
 * Function1 split by kind. Kind 0 answers an OrderCancelIntent.Dismiss by sending
 * CatalogDetailNavigationCommand.Dismiss to the captured fragment's view model. Any other kind
 * takes a captured id string and rebuilds the store stock list of a Content view state. Only items
 * whose id matches and that are not disabled get true as the second copy argument. Non-Content
 * states come back unchanged.
 */
package app.catalog.detail;

import app.productlist.ViewState;
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import eu.telmetix.shop.presentation.catalog.CatalogDetailNavigationCommand;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import ordercancel.OrderCancelIntent;
import storestock.StoreStockItemState;

import java.util.ArrayList;

public final class SearchResultsHandler implements Function1 {
	public final int kind;

	public final Object state;

	public SearchResultsHandler(int kind, Object state) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		int index = kind;

		final Object state = this.state;
		switch (index) {
			case 0:
				CatalogDetailFragment fragment = (CatalogDetailFragment) state;
				OrderCancelIntent.Dismiss unused = (OrderCancelIntent.Dismiss) unappliedSequence;
				KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
				((CatalogDetailViewModel) fragment.viewModel.getValue()).handleIntent(CatalogDetailNavigationCommand.Dismiss.instance);
				return Unit.INSTANCE;
			default:
				String str = (String) state;
				ViewState product = (ViewState) unappliedSequence;
				if (product instanceof ViewState.Content) {
					ViewState.Content content = (ViewState.Content) product;
					Iterable<StoreStockItemState> items = (Iterable) content.storeStockItems;
					ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
					for (StoreStockItemState state2 : items) {
						// Example with str "12": an enabled item "12" gets true, a disabled item
						// "12" gets false, and item "7" gets false. A null str gives false for
						// all.
						updatedItems.add(StoreStockItemState.copy(state2, null, state2.id.equals(str) && !state2.disabled, false, 14335));
					}
					product = ViewState.Content.copy(content, false, updatedItems, 7);
				}
				return product;
		}
	}
}
