/*
 * Creates a new NotificationOnboardingFactory injector for each notification onboarding fragment,
 * passing along the app container and activity component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;

public final class NotificationOnboardingInjector implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public NotificationOnboardingInjector(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((NotificationOnboardingFragment) fragment).getClass();
        // The cast and getClass above reject a fragment of another type with ClassCastException
        // and a null one with NullPointerException before this runs.
        return new NotificationOnboardingFactory(appComponent, activityComponent);
    }
}
