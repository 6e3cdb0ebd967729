/*
 * Builds a new OrderMockViewModel on each create() call, taking an OrderMockingStore from the
 * ApolloStoreProvider held in field a of the stored da2 value.
 */
package app.delivery;

import com.google.android.gms.internal.ads.da2;

import data.apollo.ApolloStoreProvider;

import orders.OrderMockingStore;

public final class DeliveryStatusProvider implements OrderMockViewModel.Factory {
	public final da2 service;

	public DeliveryStatusProvider(da2 service) {
		this.service = service;
	}

	@Override
	public final OrderMockViewModel create() {
		OrderMockingStore orderMockingStore = (OrderMockingStore) ((ApolloStoreProvider) service.a).get();
		return new OrderMockViewModel(orderMockingStore);
	}
}
