package app.catalog.detail;

import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import kotlin.reflect.KProperty;

/**
 * RxJava Consumer that passes every emitted item straight to the wrapped SearchResultsHandler and
 * drops the handler's return value.
 */
public final class SearchResultsCallback implements io.reactivex.rxjava3.functions.Consumer {
	public final SearchResultsHandler handler;

	public SearchResultsCallback(SearchResultsHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void accept(Object unappliedSequence) {

		KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
		// Exceptions from the handler, such as a failed cast, propagate out of accept.
		handler.invoke(unappliedSequence);
	}
}
