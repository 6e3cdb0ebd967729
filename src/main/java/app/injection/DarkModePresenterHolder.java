/*
 * Sets a dark mode fragment's view model factory to a ViewModelFactory over the presenter
 * provider, wrapped by SingleInstanceProvider.
 */
package app.injection;

import provider.SingleInstanceProvider;

import app.common2.ViewModelFactory;
import app.darkmode.DarkModeViewModelFactory;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;

public final class DarkModePresenterHolder implements AndroidInjector {

    /**
     * Assigned by DarkModeFragmentInjectorFactory before inject runs, and cast to
     * DarkModeViewModelFactory there, so any other provider type throws ClassCastException.
     */
    public javax.inject.Provider presenterProvider;

    @Override
    public void inject(Object target) {
        DarkModeFragment darkModeFragment = (DarkModeFragment) target;
        darkModeFragment.viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.wrap((DarkModeViewModelFactory) presenterProvider));
    }
}
