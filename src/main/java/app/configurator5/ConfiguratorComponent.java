/*
 * Holds the dependency sources that ConfiguratorFactoryImpl reads each time it builds a
 * configurator view model. The constructor only stores its arguments and creates nothing itself.
 * Every value is produced later, when the factory calls get() on a field. Which view-model
 * parameter a field feeds is fixed by the casts in ConfiguratorFactoryImpl.create, not by the
 * field's name.
 */
package app.configurator5;

import analytics.ConfiguratorAnalyticsTracker;
import cart.AddProductFromNewConfiguratorToCartUseCase;
import cartfactory.AddProductFromNewConfiguratorToCartUseCaseFactory;
import app.errors.ErrorReporter;
import chat2.ApiServiceFactory;
import app.injection.ContextProvider;
import app.home.MetricReporter;
import datadog.RumModuleProvider;
import app.navigation2.DeeplinkNavigator;
import provider.InstanceProvider;
import app.presentation.state.StateStore;
import usecase.GetConfiguratorPricingUseCase;
import usecase.GetConfiguratorUseCase;
import usecasefactory.GetConfiguratorPricingUseCaseFactory;
import usecasefactory.GetConfiguratorUseCaseFactory;

public final class ConfiguratorComponent {
    /**
     * Not wrapped in InstanceProvider. create still calls get() on it and casts the result to
     * ConfiguratorPresentationMappers.
     */
    public final ApiServiceFactory apiClient;
    public final InstanceProvider<ErrorReporter> analytics;
    public final InstanceProvider<StateStore> stockSource;
    public final InstanceProvider<GetConfiguratorPricingUseCase> configuratorSource;
    public final InstanceProvider<AddProductFromNewConfiguratorToCartUseCase> sessionStore;
    public final InstanceProvider<GetConfiguratorUseCase> cartSource;
    public final InstanceProvider<ConfiguratorAnalyticsTracker> productSource;
    public final InstanceProvider<MetricReporter> basketSource;

    /**
     * Arguments are stored as-is, without null checks. Their order differs from the field order,
     * so match call sites by parameter name.
     */
    public ConfiguratorComponent(ApiServiceFactory apiClient, DeeplinkNavigator productSource, GetConfiguratorUseCaseFactory cartSource, GetConfiguratorPricingUseCaseFactory configuratorSource, InstanceProvider stockSource, ContextProvider analytics, RumModuleProvider basketSource, AddProductFromNewConfiguratorToCartUseCaseFactory sessionStore) {
        this.apiClient = apiClient;
        this.productSource = productSource;
        this.cartSource = cartSource;
        // The cast through raw InstanceProvider is unchecked. A provider of the wrong element type
        // only fails later, at the cast in create.
        this.configuratorSource = (InstanceProvider<GetConfiguratorPricingUseCase>) (InstanceProvider) configuratorSource;
        this.stockSource = stockSource;
        this.analytics = analytics;
        this.basketSource = basketSource;
        this.sessionStore = sessionStore;
    }
}
