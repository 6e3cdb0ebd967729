/*
 * Makes a ScanProductFragmentInjector per fragment and passes the fragment itself to it, along
 * with the stored container and component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment;

public final class ScanProductFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public ScanProductFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ScanProductFragment scanProductFragment = (ScanProductFragment) obj;
        // The discarded getClass() call makes a null fragment throw NullPointerException here
        // rather than inside the injector.
        scanProductFragment.getClass();
        return new ScanProductFragmentInjector(this.appContainer, this.appComponent, scanProductFragment);
    }
}
