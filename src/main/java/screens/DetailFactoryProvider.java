package screens;

import app.customer.session.ViewModelFactory;
import cart.CartRepositoryFactory;
import delegation.DelegatingProvider;
import payment.PaymentRepositoryFactory;
import pricing.PricingProviderFactory;
import stock.StockRepositoryFactory;

/**
 * Holds the stock repository, the delivery provider, the pricing provider, the auth repository, the
 * lazy holder, the view model factory and the rum module provider that the container wires into it.
 */
public final class DetailFactoryProvider {
    public final StockRepositoryFactory stockRepository;
    public final DeliveryProviderFactory deliveryProvider;
    public final PricingProviderFactory pricingProvider;
    public final CartRepositoryFactory authRepository;
    public final DelegatingProvider lazyHolder;
    public final ViewModelFactory viewModelFactory;
    public final PaymentRepositoryFactory rumModuleProvider;

    public DetailFactoryProvider(StockRepositoryFactory stockRepository, DeliveryProviderFactory deliveryProvider, PricingProviderFactory pricingProvider, CartRepositoryFactory authRepository, DelegatingProvider lazyHolder, ViewModelFactory viewModelFactory, PaymentRepositoryFactory rumModuleProvider) {
        this.stockRepository = stockRepository;
        this.deliveryProvider = deliveryProvider;
        this.pricingProvider = pricingProvider;
        this.authRepository = authRepository;
        this.lazyHolder = lazyHolder;
        this.viewModelFactory = viewModelFactory;
        this.rumModuleProvider = rumModuleProvider;
    }
}
