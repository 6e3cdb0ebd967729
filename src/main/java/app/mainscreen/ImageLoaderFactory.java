/*
 * Builds the Coil singleton ImageLoader from the App's base context, ignoring the passed context,
 * and registers an OkHttp network fetcher for coil3.Uri data.
 */
package app.mainscreen;

import android.content.Context;

import eu.telmetix.shop.presentation.App;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.jvm.JvmClassMappingKt;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements SingletonImageLoader.Factory {
    public final App app;

    public ImageLoaderFactory(App app) {
        this.app = app;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        int i = App.DEFAULT_VALUE;
        ImageLoader.Builder builder = new ImageLoader.Builder(this.app.getBaseContext());
        ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
        ImageLoaderClientProvider imageLoaderClientProvider = new ImageLoaderClientProvider(this.app);
        // The lambda asks ImageLoaderClientProvider for the client only when it runs, so the
        // client need not exist while the loader is built; if it is still unset by then, the
        // provider throws.
        componentsBuilder.add(OkHttpNetworkFetcher.factory(() -> (OkHttpClient) imageLoaderClientProvider.f()), JvmClassMappingKt.getKotlinClass(coil3.Uri.class));
        builder.components(componentsBuilder.build());
        return builder.build();
    }
}
