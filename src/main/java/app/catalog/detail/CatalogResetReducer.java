/*
 * Turns a CatalogDetailViewState into a copy from CatalogDetailViewState.copy whose content is the
 * LoadingContent singleton.
 */
package app.catalog.detail;

import eu.telmetix.shop.presentation.catalog.CatalogDetailContent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewState;
import kotlin.jvm.functions.Function1;

public final class CatalogResetReducer implements Function1 {
	@Override
	public final Object invoke(Object unappliedSequence) {

		// A non-CatalogDetailViewState argument fails this cast with ClassCastException.
		CatalogDetailViewState viewState2 = (CatalogDetailViewState) unappliedSequence;
		return CatalogDetailViewState.copy(viewState2, CatalogDetailContent.LoadingContent.INSTANCE, null, 5);
	}
}
