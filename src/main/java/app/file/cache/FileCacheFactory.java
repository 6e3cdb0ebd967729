/*
 * Dependency provider that builds a file repository from an authorization header provider, the
 * application context's cache directory and an HTTP client. Each get call pulls all three
 * dependencies from their providers and returns a new repository instance.
 */
package app.file.cache;

import android.content.Context;

import app.auth.AuthorizationHeaderProvider;
import app.auth.RepositoryFactory;
import app.injection.ContextProvider2;
import eu.telmetix.shop.data.file.FileRepositoryImpl;
import http.HttpClient;
import provider.InstanceProvider;
import provider.Provider;
import textutil.Divider;

import java.io.File;

public final class FileCacheFactory implements InstanceProvider {

    public final Provider<AuthorizationHeaderProvider> headerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<HttpClient> httpClientProvider;

    public FileCacheFactory(Divider appModule,
                            RepositoryFactory headerProvider,
                            ContextProvider2 contextProvider,
                            Provider httpClientProvider) {
        // The repository factory and context provider are stored as plain providers, so get
        // reaches them only through Provider.get.
        this.headerProvider = headerProvider;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Object get() {
        AuthorizationHeaderProvider headerProvider = this.headerProvider.get();
        Context context = this.contextProvider.get();
        HttpClient httpClient = this.httpClientProvider.get();
        // Context.getCacheDir gives the app-private cache directory, which is handed to the
        // repository.
        File cacheDir = context.getCacheDir();
        return new FileRepositoryImpl(headerProvider, cacheDir, httpClient);
    }

}
