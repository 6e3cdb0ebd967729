package app.mainscreen;

import android.content.Context;

import eu.telmetix.shop.presentation.App;

import app.host.j_2;

import pj1.e0_2;

public final class ImageLoaderFactory implements i9.a0_2.a_2 {
    public final App app;

    public ImageLoaderFactory(App app) {
        this.app = app;
    }

    @Override
    public final i9.r_2 a(Context context) {
        int i = App.DEFAULT_VALUE;
        // Builds on the app's base context, not the context passed in.
        i9.n_2.a_2 builder = new i9.n_2.a_2(this.app.getBaseContext());
        i9.e_2.a_2 componentsBuilder = new i9.e_2.a_2();
        // The provider reads the app's client only when called, so the client may be set after
        // this factory runs.
        ImageLoaderClientProvider imageLoaderClientProvider = new ImageLoaderClientProvider(this.app);
        componentsBuilder.a(new s9.k_2.a_2(new j_2(2, imageLoaderClientProvider)), e0_2.a.b(i9.d0_2.class));
        builder.c = componentsBuilder.c();
        return builder.a();
    }
}
