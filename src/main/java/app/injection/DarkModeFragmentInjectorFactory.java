/*
 * For a dark mode fragment, creates a new DarkModePresenterHolder on each call. Its presenter
 * provider is a DarkModeViewModelFactory built from the activity's pair and config providers and
 * the app logger provider.
 */
package app.injection;

import app.darkmode.DarkModeViewModelFactory;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;

public final class DarkModeFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public DarkModeFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        DarkModeFragment darkModeFragment = (DarkModeFragment) fragment;
        // getClass throws NullPointerException for a null fragment, stopping creation before the
        // holder and factory are built.
        darkModeFragment.getClass();
        DarkModePresenterHolder holder = new DarkModePresenterHolder();
        // The holder's inject casts this field back to DarkModeViewModelFactory, so it must hold
        // that type.
        holder.presenterProvider = new DarkModeViewModelFactory(activityComponent.pairProvider, appComponent.loggerProvider, activityComponent.configProvider);
        return holder;
    }
}
