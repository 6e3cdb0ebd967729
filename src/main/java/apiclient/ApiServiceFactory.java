/*
 * Builds one of three objects from a single provider, with mFlag choosing both what is built and
 * what runtime type the provider must have. Flag 1 expects a RepositoryProvider, flag 0 a
 * FacebookAnalyticsFactory, and any other value a provider of ApiClientFactory.
 */
package apiclient;

import dagger.internal.Factory;
import javax.inject.Provider;
import network.ApiClientFactory;
import secondchancedata.SecondChanceCollectionRepository;
import app.secondchance.handler.SecondChanceCollectionHandler;
import secondchancemodule.RepositoryProvider;
import network.urlexpander.RedirectUrlService;

public final class ApiServiceFactory implements Factory {
    public final int mFlag;

    public final Provider provider;

    public ApiServiceFactory(Factory provider, int flag) {
        this.mFlag = flag;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch(this.mFlag) {
            case 1:
                // The casts throw ClassCastException if the provider given with this flag is not
                // of the expected type.
                return new SecondChanceCollectionHandler((SecondChanceCollectionRepository)((RepositoryProvider)this.provider).get());
            case 0:
                FacebookAnalyticsFactory analyticsFactory = (FacebookAnalyticsFactory)this.provider;
                // FacebookAnalyticsFactory.get builds a new FacebookAnalytics on every call, so
                // each mapper gets its own analytics object.
                return new ProductTypeEventMapper((AnalyticsLogger)analyticsFactory.get());
        }
        // Every other flag creates the redirect URL service through the API client
        ApiClientFactory apiClientFactory = (ApiClientFactory)this.provider.get();
        Object service = apiClientFactory.retrofit.b(RedirectUrlService.class);
        return (RedirectUrlService)service;
    }
}
