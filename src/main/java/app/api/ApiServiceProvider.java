/*
 * Dagger factory that builds a ShoppingCartRepositoryImpl. get() pulls an HTTP client, a link
 * builder, a cart store and an error handler from its providers, then hands them to the static
 * create. create null-checks those four dependencies and calls the repository constructor. Each
 * get() asks every provider again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package app.api;

import app.cart.CartStore;

import app.cart.repository.ShoppingCartRepositoryImpl;

import com.google.android.gms.internal.ads.ou3;

import app.factories4.SwitchingFactory;

import app.errors.DataErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import app.di2.ProductLinkBuilder;
import auth.AuthServiceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceProvider implements Factory {
    public final ou3 module;
    public final Provider<OkHttpClient> httpClientProvider;
    /**
     * Declared as AuthServiceFactory, but get() casts its result to ProductLinkBuilder, so it must
     * yield a ProductLinkBuilder or get() throws ClassCastException.
     */
    public final AuthServiceFactory webShopUrlProvider;
    public final Provider<CartStore> cartStoreProvider;
    public final Provider<DataErrorHandler> dataErrorHandlerProvider;

    public ApiServiceProvider(ou3 module, Provider httpClientProvider, AuthServiceFactory webShopUrlProvider, Provider cartStoreProvider, SwitchingFactory dataErrorHandlerProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.webShopUrlProvider = webShopUrlProvider;
        this.cartStoreProvider = cartStoreProvider;
        this.dataErrorHandlerProvider = dataErrorHandlerProvider;
    }

    /**
     * Usable without a factory instance. A null among the four checked arguments makes the
     * matching check throw with that parameter's name, before any repository is constructed.
     */
    public static ShoppingCartRepositoryImpl create(ou3 module, OkHttpClient httpClient, ProductLinkBuilder webShopUrlProvider, CartStore cartStore, DataErrorHandler dataErrorHandler) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(webShopUrlProvider, "webShopUrlProvider");
        Intrinsics.checkNotNullParameter(cartStore, "cartStore");
        Intrinsics.checkNotNullParameter(dataErrorHandler, "dataErrorHandler");
        return new ShoppingCartRepositoryImpl(httpClient, webShopUrlProvider, cartStore, dataErrorHandler);
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in field order on every call, so a failing provider stops the
        // later ones from being asked.
        OkHttpClient httpClient = this.httpClientProvider.get();
        ProductLinkBuilder webShopUrl = (ProductLinkBuilder) this.webShopUrlProvider.get();
        CartStore cartStore = this.cartStoreProvider.get();
        DataErrorHandler dataErrorHandler = this.dataErrorHandlerProvider.get();
        return create(this.module, httpClient, webShopUrl, cartStore, dataErrorHandler);
    }
}
