package requests;

import app.provider2.ContentProviderFactory;
import com.google.android.gms.internal.ads.hn2;
import headers.HeaderProvider;
import interceptors.ApiInterceptorFactory;

/**
 * Holds the http interceptor, the content provider factory, the api interceptor factory and the
 * header provider that the container wires into it.
 */
public final class RequestBuilderFactory {
    public final hn2 httpInterceptor;
    public final ContentProviderFactory contentProviderFactory;
    public final ApiInterceptorFactory apiInterceptorFactory;
    public final HeaderProvider headerProvider;

    public RequestBuilderFactory(hn2 httpInterceptor, ContentProviderFactory contentProviderFactory, ApiInterceptorFactory apiInterceptorFactory, HeaderProvider headerProvider) {
        this.httpInterceptor = httpInterceptor;
        this.contentProviderFactory = contentProviderFactory;
        this.apiInterceptorFactory = apiInterceptorFactory;
        this.headerProvider = headerProvider;
    }
}
