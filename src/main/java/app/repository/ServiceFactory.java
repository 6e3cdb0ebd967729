/*
 * Builds one of three objects on each get call, chosen by the kind fixed at construction: a
 * HasSupportArticlesUseCase from a ProductRepository, an ApolloService from an ApiClient, or the
 * ApiService an ApiServiceProvider returns. The delegate is asked for its input at call time, and
 * the first two kinds create a new object with new on every call.
 */
package app.repository;

import com.google.android.gms.internal.ads.ac_2;

import api.ApiService;
import api.ApiServiceProvider;

import apiclient.ApiClient;

import app.product2.ProductRepository;

import app.store2.ApolloService;

import dagger.internal.Factory;
import javax.inject.Provider;

import support.HasSupportArticlesUseCase;

public final class ServiceFactory implements Factory {
    /**
     * Selects the branch in get: 0 and 1 pick the first two cases, and any other value, negatives
     * included, falls to the default.
     */
    public final int kind;
    public final Provider delegate;

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ProductRepository productRepository = (ProductRepository) this.delegate.get();
                return new HasSupportArticlesUseCase(productRepository);
            case 1:
                ApiClient apiClient = (ApiClient) this.delegate.get();
                return new ApolloService(apiClient);
            default:
                // The default casts the delegate itself to ApiServiceProvider, so a kind other
                // than 0 or 1 given to the first constructor needs a provider of that type or get
                // throws ClassCastException.
                ApiService apiService = (ApiService) ((ApiServiceProvider) this.delegate).get();
                return apiService;
        }
    }

    // The first argument only tells this constructor apart; it always selects the third factory.
    public ServiceFactory(ac_2 marker, ApiServiceProvider apiServiceProvider) {
        this.kind = 2;
        this.delegate = apiServiceProvider;
    }
}
