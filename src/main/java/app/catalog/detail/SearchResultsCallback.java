package app.catalog.detail;

import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import kotlin.reflect.KProperty;

/**
 * Forwards every accepted value to the wrapped handler, so the handler's kind decides what
 * happens.
 */
public final class SearchResultsCallback implements di1.e_2 {
	public final SearchResultsHandler handler;

	public SearchResultsCallback(SearchResultsHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void accept(Object unappliedSequence) {

		KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
		handler.invoke(unappliedSequence);
	}
}
