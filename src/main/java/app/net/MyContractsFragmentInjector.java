/*
 * Member injector for MyContractsFragment. Given the fragment, it reads the AppComponent held in
 * provider and assigns the fragment its activity injector and the component's MyContractsViewModel
 * factory instance.
 */
package app.net;

import app.delivery2.MyContractsViewModel;
import app.injection.AppComponent;

import eu.telmetix.shop.mycontracts.ui.screen.MyContractsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyContractsFragmentInjector implements dagger.android.a_2 {
    public final Object provider;

    public MyContractsFragmentInjector(Object obj) {
        this.provider = obj;
    }

    public static String applyExtension(ContentType contentType, boolean temporary) {
        if (temporary) {
            contentType.tempExtension();
            throw null;
        }
        String extension = contentType.extension;
        throw null;
    }

    @Override
    public void e(Object instance) {
        MyContractsFragment fragment = (MyContractsFragment) instance;
        AppComponent appComponent = (AppComponent) this.provider;
        fragment.injector = appComponent.activityInjector();
        MyContractsViewModel.Factory implementation =
                (MyContractsViewModel.Factory) appComponent.myContractsFactoryProvider.instance;

        // checkNotNullParameter throws when the factory instance is null, so viewModelFactory is
        // never assigned null.
        Intrinsics.checkNotNullParameter(implementation, "implementation");

        fragment.viewModelFactory = implementation;
    }
}
