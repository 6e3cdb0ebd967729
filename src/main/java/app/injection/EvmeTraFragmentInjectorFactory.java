/*
 * Factory that type-checks the instance as an EvmeTraFragment and builds an
 * EvmeTraFragmentMembersInjector holding both components and that fragment, which the injector
 * later uses for its ViewTracker.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

public final class EvmeTraFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public EvmeTraFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        EvmeTraFragment fragment = (EvmeTraFragment) instance;
        // Rejects a null fragment with NullPointerException before it is stored in the new
        // injector.
        fragment.getClass();
        return new EvmeTraFragmentMembersInjector(appComponent, activityComponent, fragment);
    }
}
