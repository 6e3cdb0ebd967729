/*
 * Holds the order repository and the two providers from which the view model factory pulls
 * collaborators on each create call; the constructor takes the concrete provider types and stores
 * them as generic providers.
 */
package app.lorvetec.viewmodel;

import app.common2.StringResolver;
import app.quincy2.OrderRepository;
import app.tracking.OrderSelectionTracker;
import app.tracking.OrderSelectionTrackerProvider;

import provider.Provider;

import beldaria.ConfigProvider;

public final class VisitDependencies {
    public final Provider<OrderSelectionTracker> reasonStore;
    public final Provider<StringResolver> detailsStore;
    public final OrderRepository orderRepository;

    public VisitDependencies(OrderRepository orderRepository, OrderSelectionTrackerProvider reasonStore, ConfigProvider detailsStore) {
        this.orderRepository = orderRepository;
        this.reasonStore = reasonStore;
        this.detailsStore = detailsStore;
    }
}
