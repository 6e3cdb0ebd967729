package cart;

import app.oauth.OAuthService;
import auth.AuthProvider;
import auth.AuthProviderFactory;
import cartservice.CartService;
import deferred.Deferred;
import delegation.DelegatingProvider;
import di.Providers;
import di.ValueProvider;
import network.client.SupplierCallFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the identity server's OAuth service: its host is the one the auth provider's URL builder
 * picks for the stored locale, its calls go through the REST services' HTTP client, which the lazy
 * box hands out on the first call. It also holds the cart repository provider that the container
 * wires into it.
 */
public final class CartServiceFactory implements ValueProvider<OAuthService> {
    public final CartModule cartRepositoryProvider;
    public final AuthProviderFactory authProvider;
    public final DelegatingProvider lazyBox;

    public CartServiceFactory(CartModule cartRepositoryProvider, AuthProviderFactory authProvider, DelegatingProvider lazyBox) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.authProvider = authProvider;
        this.lazyBox = lazyBox;
    }

    public static CartService provide(CartModule cartRepository, AuthProvider authState, Deferred lazyScreenClient) {
        return new CartService(cartRepository, authState, lazyScreenClient);
    }

    @Override
    public OAuthService get() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(authProvider.authSourceFactory.get().buildUrl(null).build())
                .callFactory(new SupplierCallFactory(Providers.lazy(lazyBox)))
                .addConverterFactory(MoshiConverterFactory.create())
                .build();
        return retrofit.create(OAuthService.class);
    }
}
