/*
 * Creates the IdentityApi REST interface: get reads the identity provider URLs, wraps the HTTP
 * client provider in a lazy supplier and passes both to provideIdentityApi. That static method
 * sets up a RestClient builder with the interceptor as call factory, the identity base URL of the
 * environment and a converter factory, then builds the client and creates the API from the
 * interface.
 */
package app.identity;

import app.configurator2.LoggerProvider;
import app.di2.IdentityProviderUrls;
import app.di2.IdentityProviderUrlsProvider;
import app.supplier.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import converter.ConverterFactory;
import http.HttpClient;
import identityapi.IdentityApi;
import provider.InstanceProvider;
import provider.Provider;
import provider.SingleInstanceProvider;
import rest.RestClient;

public final class IdentityApiFactory implements InstanceProvider {
  public final IdentityModule identityModule;

  public final Provider<IdentityProviderUrls> identityUrlProvider;

  public final LoggerProvider httpClientProvider;

  public IdentityApiFactory(IdentityModule identityModule,
      IdentityProviderUrlsProvider identityUrlProvider, LoggerProvider httpClientProvider) {
    this.identityModule = identityModule;
    this.identityUrlProvider = identityUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final Object get() {
    IdentityProviderUrls identityProviderUrls = identityUrlProvider.get();
    // Wrapping the provider this way means the HTTP client is obtained only when
    // HttpClientInterceptor first asks for it, not when the API is built.
    ValueSupplier httpClient = SingleInstanceProvider.lazy(httpClientProvider);
    return provideIdentityApi(identityModule, identityProviderUrls, httpClient);
  }

  public static IdentityApi provideIdentityApi(IdentityModule instance,
      IdentityProviderUrls identityUrlProvider, ValueSupplier<HttpClient> httpClient) {
    Intrinsics.checkNotNullParameter(identityUrlProvider, "identityUrlProvider");
    Intrinsics.checkNotNullParameter(httpClient, "httpClient");
    RestClient.Builder builder = new RestClient.Builder();
    builder.callFactory = new HttpClientInterceptor(httpClient);
    // The base URL is fixed when this API is built, so an API created before an environment switch
    // keeps the earlier identity URL.
    builder.baseUrl(identityUrlProvider.environmentProvider.getEnvironment(null).getIdentity().baseUrl);
    ConverterFactory converterFactory = ConverterFactory.create();
    builder.converterFactories.add(converterFactory);
    // create returns a proxy that implements IdentityApi, and its calls go through the call
    // factory and converters configured above.
    Object api = builder.build().create(IdentityApi.class);
    Intrinsics.checkNotNullExpressionValue(api, "create(...)");
    return (IdentityApi) api;
  }
}
