/*
 * Holds only the two components. Each create call yields a new injector whose chat presenter
 * factory is built in its constructor, and the fragment is checked but not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.order.jaldeno.ui.JaldeNoFragment;

/**
 * Checks the instance type, then builds a JaldeNoFragmentMembersInjector from the two
 * components.
 */
public final class JaldeNoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public JaldeNoFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((JaldeNoFragment) instance).getClass();
        JaldeNoFragmentMembersInjector injector = new JaldeNoFragmentMembersInjector(appComponent, activityComponent);
        return injector;
    }
}
