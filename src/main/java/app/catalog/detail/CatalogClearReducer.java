/*
 * Maps a CatalogDetailViewState to a copy made by CatalogDetailViewState.copy, with the
 * LoadingContent singleton as its content.
 */
package app.catalog.detail;

import eu.telmetix.shop.presentation.catalog.CatalogDetailContent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewState;
import kotlin.jvm.functions.Function1;

public final class CatalogClearReducer implements Function1 {
	@Override
	public final Object invoke(Object unappliedSequence) {

		// Anything other than a CatalogDetailViewState makes this cast throw ClassCastException.
		CatalogDetailViewState viewState2 = (CatalogDetailViewState) unappliedSequence;
		return CatalogDetailViewState.copy(viewState2, CatalogDetailContent.LoadingContent.INSTANCE, null, 5);
	}
}
