/*
 * Adapts a lazily supplied HttpClient to the interceptor interface, so the REST client built in
 * IdentityApiFactory sends its requests through that HttpClient.
 */
package app.identity;

import app.supplier.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import http.HttpClient;
import http.HttpClientConfig;
import http.HttpRequest;
import httpcall.Response;

public final class HttpClientInterceptor implements HttpClientConfig.Interceptor {
    public final ValueSupplier<HttpClient> clientProvider;

    public HttpClientInterceptor(ValueSupplier<HttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Response intercept(HttpRequest it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The client is fetched on each request, so the supplier decides when it is first created,
        // and a null request throws before that point.
        return this.clientProvider.get().execute(it);
    }
}
