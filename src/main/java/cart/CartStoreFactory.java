package cart;

import app.factory5.ViewModelFactoryProvider;
import checkout.CheckoutProviderFactory;
import delegation.DelegatingProvider;
import home.ListRepositoryFactory;
import payment.PaymentRepositoryFactory;
import screens.DetailFactoryProvider;
import di.ValueProvider;

/**
 * Builds the cart store from the cart repository provider, the view model factory, the rum module
 * provider, the detail factory, the checkout provider, the favorites repository and the lazy holder
 * it holds.
 */
public final class CartStoreFactory implements ValueProvider<CartStore> {
    public final CartModule cartRepositoryProvider;
    public final ViewModelFactoryProvider viewModelFactory;
    public final PaymentRepositoryFactory rumModuleProvider;
    public final DetailFactoryProvider detailFactory;
    public final CheckoutProviderFactory checkoutProvider;
    public final ListRepositoryFactory favoritesRepository;
    public final DelegatingProvider lazyHolder;

    public CartStoreFactory(CartModule cartRepositoryProvider, ViewModelFactoryProvider viewModelFactory, PaymentRepositoryFactory rumModuleProvider, DetailFactoryProvider detailFactory, CheckoutProviderFactory checkoutProvider, ListRepositoryFactory favoritesRepository, DelegatingProvider lazyHolder) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.viewModelFactory = viewModelFactory;
        this.rumModuleProvider = rumModuleProvider;
        this.detailFactory = detailFactory;
        this.checkoutProvider = checkoutProvider;
        this.favoritesRepository = favoritesRepository;
        this.lazyHolder = lazyHolder;
    }

    @Override
    public CartStore get() {
        return new CartStore(cartRepositoryProvider, viewModelFactory, rumModuleProvider, detailFactory, checkoutProvider, favoritesRepository, lazyHolder);
    }
}
