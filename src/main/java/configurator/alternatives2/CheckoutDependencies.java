/*
 * Holds the five providers that ConfiguratorFactory reads each time it creates a presenter:
 * configuration, state store, mappers, product event listener and error reporter.
 */
package configurator.alternatives2;

import app.injection.ContextProvider;

public final class CheckoutDependencies {
    public final configprovider.AlternativesConfigProvider config;
    public final provider.Provider<app.presentation.state.StateStore> productsProvider;
    public final CartStateProvider stateProvider;
    public final eventsprovider.ProductEventListenerProvider analyticsProvider;
    public final provider.Provider<app.errors.ErrorReporter> checkoutProvider;

    /**
     * productsProvider arrives as a raw Provider. Its values are checked for StateStore only when
     * ConfiguratorFactory reads one, where a wrong type throws ClassCastException.
     */
    public CheckoutDependencies(configprovider.AlternativesConfigProvider config, provider.Provider productsProvider, CartStateProvider stateProvider, eventsprovider.ProductEventListenerProvider analyticsProvider, ContextProvider checkoutProvider) {
        this.config = config;
        this.productsProvider = productsProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.checkoutProvider = checkoutProvider;
    }
}
