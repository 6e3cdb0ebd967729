/*
 * Injects the notification onboarding fragment. The constructor builds one NotificationFactory
 * from NotificationOnboardingDependencies and wraps it in an InstanceFactory. Those dependencies
 * combine feature flags derived from the order provider with the activity pair and notification
 * preferences providers and several app container providers. inject casts the wrapped factory to
 * the fragment's view model factory type and fetches a notification manager from the activity's
 * injector factory provider.
 */
package app.injection;

import provider.InstanceFactory;

import app.onboarding.notification.NotificationFeatureFlags;
import app.onboarding.notification.NotificationOnboardingDependencies;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationFactory;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingViewModel;

public final class NotificationOnboardingFactory implements AndroidInjector {

    public final AppComponent activityComponent;
    public final InstanceFactory presenterProvider;

    public NotificationOnboardingFactory(final AppContainer appComponent, final AppComponent activityComponent) {
        this.activityComponent = activityComponent;
        // The order provider is used twice: once through these feature flags and once directly as
        // a dependency.
        final NotificationFeatureFlags features = new NotificationFeatureFlags(appComponent.orderProvider);
        presenterProvider = InstanceFactory.of(new NotificationFactory(new NotificationOnboardingDependencies(features, activityComponent.pairProvider, appComponent.ratingProvider, appComponent.navigationHandler, activityComponent.notificationPreferencesProvider, appComponent.orderProvider, appComponent.themeProvider)));
    }

    @Override
    public final void inject(final Object fragmentObject) {
        final NotificationOnboardingFragment fragment = (NotificationOnboardingFragment) fragmentObject;
        // A wrapped object of another type throws ClassCastException on this cast.
        fragment.notificationOnboardingViewModelFactory = (NotificationOnboardingViewModel.NotificationOnboardingViewModelFactory) presenterProvider.instance;
        // Fetched on every inject call, unlike the view model factory, which is built once in the
        // constructor.
        fragment.notificationManager = activityComponent.injectorFactory.get();
    }
}
