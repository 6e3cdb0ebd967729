package cart;

import app.factory5.ViewModelFactoryProvider;
import checkout.CheckoutProviderFactory;
import delegation.DelegatingProvider;
import home.ListRepositoryFactory;
import payment.PaymentRepositoryFactory;
import screens.DetailFactoryProvider;

/**
 * Holds the cart repository provider, the view model factory, the rum module provider, the detail
 * factory, the checkout provider, the favorites repository and the lazy holder that the container
 * wires into it.
 */
public final class CartStore {
    public final CartModule cartRepositoryProvider;
    public final ViewModelFactoryProvider viewModelFactory;
    public final PaymentRepositoryFactory rumModuleProvider;
    public final DetailFactoryProvider detailFactory;
    public final CheckoutProviderFactory checkoutProvider;
    public final ListRepositoryFactory favoritesRepository;
    public final DelegatingProvider lazyHolder;

    public CartStore(CartModule cartRepositoryProvider, ViewModelFactoryProvider viewModelFactory, PaymentRepositoryFactory rumModuleProvider, DetailFactoryProvider detailFactory, CheckoutProviderFactory checkoutProvider, ListRepositoryFactory favoritesRepository, DelegatingProvider lazyHolder) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.viewModelFactory = viewModelFactory;
        this.rumModuleProvider = rumModuleProvider;
        this.detailFactory = detailFactory;
        this.checkoutProvider = checkoutProvider;
        this.favoritesRepository = favoritesRepository;
        this.lazyHolder = lazyHolder;
    }
}
