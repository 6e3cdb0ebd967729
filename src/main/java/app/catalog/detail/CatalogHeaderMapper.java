/*
 * Function1 with two branches: kind 0 copies a CatalogDetailViewState with EmptyContent, and any
 * other kind null-checks an l0_2 and returns its field c.
 */
package app.catalog.detail;

import eu.telmetix.shop.presentation.catalog.CatalogDetailContent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import p6.l0_2;

public final class CatalogHeaderMapper implements Function1 {
	public final int kind;

	public CatalogHeaderMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {

		// kind fixes the expected input type, so passing the other type throws ClassCastException.
		int index = kind;
		Object obj2 = obj;
		switch (index) {
			case 0:
				CatalogDetailViewState viewState2 = (CatalogDetailViewState) obj2;
				return CatalogDetailViewState.copy(viewState2, CatalogDetailContent.EmptyContent.INSTANCE, null, 5);
			default:
				l0_2 it = (l0_2) obj2;
				Intrinsics.checkNotNullParameter(it, "it");
				return it.c;
		}
	}
}
