/*
 * Function1 whose kind picks a state transform. Kind 0 copies a CatalogDetailViewState with
 * ErrorContent. Kind 1 returns its input as is. Any other kind copies a
 * MyChargingStationBlockState, passing true as its boolean argument.
 */
package app.catalog.detail;

import app.charging3.MyChargingStationBlockState;
import eu.telmetix.shop.presentation.catalog.CatalogDetailContent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogStateReducer implements Function1 {
	public final int kind;

	public CatalogStateReducer(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {

		int index = kind;
		Object obj2 = obj;
		switch (index) {
			case 0:
				CatalogDetailViewState viewState2 = (CatalogDetailViewState) obj2;
				return CatalogDetailViewState.copy(viewState2, CatalogDetailContent.ErrorContent.INSTANCE, null, 5);
			case 1:
				// The break leaves obj2 untouched, so kind 1 returns any input, null included,
				// unchanged and with no cast.
				break;
			default:
				MyChargingStationBlockState myChargingStationBlockState = (MyChargingStationBlockState) obj2;
				Intrinsics.checkNotNullParameter(myChargingStationBlockState, "currentState");
				obj2 = MyChargingStationBlockState.copy(myChargingStationBlockState, null, null, null, null, true, 15);
				break;
		}
		return obj2;
	}
}
