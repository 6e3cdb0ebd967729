/*
 * Builds a ConfiguratorBlockViewModel for one configurator id from the sources held in a
 * ConfiguratorComponent. Each create call asks every source for a value once, casts it, and passes
 * all of them in a fixed order to the view-model constructor.
 */
package app.configurator5;

import analytics.ConfiguratorAnalyticsTracker;
import cart.AddProductFromNewConfiguratorToCartUseCase;
import app.errors.ErrorReporter;
import app.home.MetricReporter;
import app.presentation.state.StateStore;
import usecase.GetConfiguratorPricingUseCase;
import usecase.GetConfiguratorUseCase;

public final class ConfiguratorFactoryImpl implements ConfiguratorBlockViewModel.Factory {
    /**
     * One component serves every create call made on this factory.
     */
    public final ConfiguratorComponent components;

    public ConfiguratorFactoryImpl(ConfiguratorComponent configuratorComponent) {
        this.components = configuratorComponent;
    }

    /**
     * Whether view models share dependency instances depends on what each source's get() returns.
     * A source that yields another type makes create throw ClassCastException. configuratorId is
     * passed through unchanged.
     */
    @Override // ConfiguratorBlockViewModel.Factory
    public final ConfiguratorBlockViewModel create(String configuratorId) {
        ConfiguratorComponent configuratorComponent = this.components;
        Object objGet = configuratorComponent.apiClient.get();
        Object objGet2 = configuratorComponent.productSource.get();
        Object objGet3 = configuratorComponent.cartSource.get();
        Object objGet4 = configuratorComponent.configuratorSource.get();
        Object objGet5 = configuratorComponent.stockSource.get();
        Object objGet6 = configuratorComponent.analytics.get();
        Object objGet7 = configuratorComponent.basketSource.get();
        Object objGet8 = configuratorComponent.sessionStore.get();
        // Argument order must match the ConfiguratorBlockViewModel constructor: id, mappers,
        // tracker, the two use cases, state store, error reporter, metric reporter, cart use case.
        return new ConfiguratorBlockViewModel(configuratorId, (ConfiguratorPresentationMappers) objGet, (ConfiguratorAnalyticsTracker) objGet2, (GetConfiguratorUseCase) objGet3, (GetConfiguratorPricingUseCase) objGet4, (StateStore) objGet5, (ErrorReporter) objGet6, (MetricReporter) objGet7, (AddProductFromNewConfiguratorToCartUseCase) objGet8);
    }
}
