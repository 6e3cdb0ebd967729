/*
 * Creates a ConfiguratorAlternativesPresenter on each call. It pulls current values from every
 * provider in CheckoutDependencies and builds new discount and sales-total use cases. It then
 * passes these, together with the five call arguments, to the presenter constructor. Nothing is
 * cached between calls, so two presenters never share use case instances.
 */
package configurator.alternatives2;

import com.google.android.gms.internal.ads.s52;

import java.math.BigDecimal;

public final class ConfiguratorFactory implements ConfiguratorAlternativesPresenter.PresenterContract {
    public final CheckoutDependencies dependencies;

    public ConfiguratorFactory(CheckoutDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ConfiguratorAlternativesPresenter create(String webDetailPage, String configuratorName, String configuratorId, int selectedSlotIndex, BigDecimal totalPrice) {
        CheckoutDependencies dependency = this.dependencies;
        // The configuration provider is untyped, so the cast checks its value on each create.
        alternativesconfig.AlternativesConfig config = (alternativesconfig.AlternativesConfig)dependency.config.get();
        app.configurator.pricing.DiscountPercentageUseCase discountPercentageUseCase = new app.configurator.pricing.DiscountPercentageUseCase();
        app.configurator.pricing.SalesPriceTotalUseCase salesPriceTotalUseCase = new app.configurator.pricing.SalesPriceTotalUseCase();
        app.presentation.state.StateStore readStates = dependency.productsProvider.get();
        // Obtained through CartStateProvider, which returns a new mapper bundle each time.
        ConfiguratorDetailsMappers alternativesBlockStateReducers = (ConfiguratorDetailsMappers)dependency.stateProvider.get();
        s52 alternativesTrackerFactory = new s52(3);
        app.productevents.ProductEventListener editEventListener = (app.productevents.ProductEventListener)dependency.analyticsProvider.get();
        app.errors.ErrorReporter errorReporter = dependency.checkoutProvider.get();
        // The first five constructor arguments are the call's own, in the same order they were
        // received.
        return new ConfiguratorAlternativesPresenter(webDetailPage, configuratorName, configuratorId, selectedSlotIndex, totalPrice, config, discountPercentageUseCase, salesPriceTotalUseCase, readStates, alternativesBlockStateReducers, alternativesTrackerFactory, editEventListener, errorReporter);
    }
}
