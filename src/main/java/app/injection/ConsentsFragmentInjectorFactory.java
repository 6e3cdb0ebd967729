/*
 * Factory that checks the instance is a ConsentsFragment and returns a new
 * ConsentsFragmentInjector over the two stored components; the fragment itself is not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.consents.presentation.ui.ConsentsFragment;

public final class ConsentsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public ConsentsFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ConsentsFragment) instance).getClass();
        return new ConsentsFragmentInjector(appComponent, activityComponent);
    }
}
