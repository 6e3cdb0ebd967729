/*
 * Function1 with two roles picked by kind. Kind 0 turns a clicked catalog item into
 * NavigateToSearch, carrying the product type's url and title, and hands it to the fragment's view
 * model. Any other kind ignores the incoming SearchAction apart from a null check. It returns a
 * SearchAction.Term built from the captured string.
 */
package app.catalog.detail;

import app.catalog.CatalogProductType;
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import eu.telmetix.shop.presentation.catalog.CatalogDetailNavigationCommand;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewModel;
import eu.telmetix.shop.presentation.search.catalog.CatalogItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import searchaction.SearchAction;

public final class SearchTermHandler implements Function1 {
	public final int kind;

	public final Object term;

	public SearchTermHandler(int kind, Object term) {
		this.kind = kind;
		this.term = term;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		int index = kind;

		final Object term = this.term;
		switch (index) {
			case 0:
				CatalogDetailFragment fragment = (CatalogDetailFragment) term;
				CatalogItem.Event.ItemClicked viewState2 = (CatalogItem.Event.ItemClicked) unappliedSequence;
				KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
				CatalogProductType catalogProductType = viewState2.viewState;
				((CatalogDetailViewModel) fragment.viewModel.getValue()).handleIntent(new CatalogDetailNavigationCommand.NavigateToSearch(catalogProductType.url, catalogProductType.title));
				return Unit.INSTANCE;
			default:
				String str = (String) term;
				// Only null is rejected here. Every call builds a new Term from the same captured
				// string, whatever action came in.
				Intrinsics.checkNotNullParameter((SearchAction) unappliedSequence, "<unused var>");
				return new SearchAction.Term(str);
		}
	}
}
