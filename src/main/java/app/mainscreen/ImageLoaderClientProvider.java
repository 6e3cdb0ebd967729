/*
 * Returns the App's imageLoaderOkHttpClient, reading the field on every f() call, so it only needs
 * to be set before the first call.
 */
package app.mainscreen;

import eu.telmetix.shop.presentation.App;

import oj1.a_2;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderClientProvider implements a_2 {
    public final App app;

    public ImageLoaderClientProvider(App app) {
        this.app = app;
    }

    @Override
    public final Object f() {
        OkHttpClient client;
        int i = App.DEFAULT_VALUE;
        client = this.app.imageLoaderOkHttpClient;
        if (client != null) {
            return client;
        }
        // Reports the client as not yet initialized.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoaderOkHttpClient");
        // Unreachable; the Intrinsics call above always throws.
        throw null;
    }
}
