package home;

import di.ValueProvider;
import events.EventBus;
import orders.OrderSource;
import settings.SettingsCacheFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class HomeRepositoryFactory {
    public final SettingsCacheFactory cacheManager;
    public final EventBus eventBus;
    public final ValueProvider<OrderSource> orderProvider;

    public HomeRepositoryFactory(SettingsCacheFactory cacheManager, EventBus eventBus, ValueProvider<OrderSource> orderProvider) {
        this.cacheManager = cacheManager;
        this.eventBus = eventBus;
        this.orderProvider = orderProvider;
    }
}
