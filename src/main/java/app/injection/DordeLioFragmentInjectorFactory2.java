/*
 * Creating an injector needs only the two components stored at construction; the fragment passed
 * to create is checked and then dropped.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.ui.dordelio.screen.DordeLioFragment;

/**
 * Checks the instance type and returns a new DordeLioFragmentInjector2 for the two
 * components.
 */
public final class DordeLioFragmentInjectorFactory2 implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public DordeLioFragmentInjectorFactory2(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((DordeLioFragment) instance).getClass();
        return new DordeLioFragmentInjector2(appComponent, activityComponent);
    }
}
