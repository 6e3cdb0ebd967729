/*
 * Function1 that returns getProductId of a ProductOrderStatusElement; other input types throw
 * ClassCastException.
 */
package app.home.callbacks;

import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;
import kotlin.jvm.functions.Function1;

public final class OrderStatusIdMapper implements Function1 {
	@Override
	public final Object invoke(Object obj) {

		return ((OrderStatusElement.ProductOrderStatusElement) obj).getProductId();
	}
}
