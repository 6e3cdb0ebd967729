/*
 * Injects the location permission onboarding fragment. The constructor builds one LocationFactory
 * from LocationDependencies, combining the activity pair provider with the app theme, rating and
 * order providers, and wraps it in an InstanceFactory. inject casts that wrapped object to the
 * fragment's view model factory type and sets the navigator.
 */
package app.injection;

import provider.InstanceFactory;

import app.onboarding.location.LocationDependencies;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.location.LocationFactory;
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingViewModel;

public final class LocationOnboardingInjector implements AndroidInjector {

    public final AppComponent activityComponent;
    public final InstanceFactory locationPresenterProvider;

    public LocationOnboardingInjector(final AppContainer appComponent, final AppComponent activityComponent) {
        this.activityComponent = activityComponent;
        locationPresenterProvider = InstanceFactory.of(new LocationFactory(new LocationDependencies(activityComponent.pairProvider, appComponent.themeProvider, appComponent.ratingProvider, appComponent.orderProvider)));
    }

    @Override
    public final void inject(final Object fragmentObject) {
        final LocationPermissionOnboardingFragment fragment = (LocationPermissionOnboardingFragment) fragmentObject;
        // A wrapped object that is not a LocationPermissionOnboardingViewModel.Factory throws
        // ClassCastException here.
        fragment.viewModelFactory = (LocationPermissionOnboardingViewModel.Factory) locationPresenterProvider.instance;
        // The navigator is fetched from the activity's provider on each inject call, whereas the
        // view model factory is built once per injector.
        fragment.navigator = activityComponent.injectorFactory.get();
    }
}
