/*
 * Dagger-android factory that checks each DataLoaderFragment it receives and returns a new
 * DataLoaderInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment;

public final class DataLoaderInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public DataLoaderInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast and null fails getClass(); the fragment is not given to the
        // injector.
        DataLoaderFragment dataLoaderFragment = (DataLoaderFragment) obj;
        dataLoaderFragment.getClass();
        return new DataLoaderInjector(this.appContainer, this.componentImpl);
    }
}
