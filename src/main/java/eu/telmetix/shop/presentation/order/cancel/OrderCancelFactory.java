/*
 * Creates a CancelOrderViewModel for one order id by reading three values from an untyped holder
 * and casting each to the type the view model constructor expects.
 */
package eu.telmetix.shop.presentation.order.cancel;

import com.google.android.gms.internal.ads.pp1_2;
import logging.Logger;
import app.order2.OrderModel;
import order.OrderModelProvider;
import provider.Provider;
import app.common2.StringResolver;

/**
 * Creates {@link CancelOrderViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class OrderCancelFactory implements CancelOrderViewModel.Factory {
  public final pp1_2 dependencies;

  public OrderCancelFactory(pp1_2 dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CancelOrderViewModel create(String orderId) {
    // Each holder field is cast to a provider type and its result is cast again; a type mismatch
    // surfaces as ClassCastException at create time, not at compile time.
    return new CancelOrderViewModel(orderId, (OrderModel) ((OrderModelProvider) dependencies.a).get(), (StringResolver) ((Provider) dependencies.b).get(), (Logger) ((Provider) dependencies.c).get());
  }
}
