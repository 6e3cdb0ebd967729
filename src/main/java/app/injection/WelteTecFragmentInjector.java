/*
 * Injects a WelteTec fragment with a navigator and a view model factory. The constructor builds
 * one WelteTecViewModelFactory from the activity pair provider, the app lazyHolder and order
 * provider, and an ARViewFactory. That ARViewFactory is bound to the construction-time fragment
 * and a PreferencesServiceProvider over the network module. inject wraps the factory in
 * SingleInstanceProvider and ViewModelFactory and builds a navigator.
 */
package app.injection;

import provider.SingleInstanceProvider;

import provider.InstanceFactory;

import app.common2.ViewModelFactory;
import app.onboarding.OnboardingPreferences;
import app.onboarding.PreferencesServiceProvider;
import weltetec.compose.ARViewFactory;
import weltetec.compose.WelteTecViewModelFactory;
import com.google.android.gms.internal.ads.ib0_2;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;

public final class WelteTecFragmentInjector implements AndroidInjector {

    public final AppContainer appComponent;
    public final WelteTecFragment fragment;
    public final WelteTecViewModelFactory presenterProvider;

    public WelteTecFragmentInjector(AppContainer appComponent, AppComponent activityComponent, WelteTecFragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
        // The activity component is only read here; it is not stored, so inject relies solely on
        // the app container and the fragment kept here.
        presenterProvider = new WelteTecViewModelFactory(activityComponent.pairProvider, appComponent.lazyHolder, new ARViewFactory(InstanceFactory.of(fragment), new PreferencesServiceProvider(appComponent.networkModule, 0)), appComponent.orderProvider);
    }

    @Override
    public final void inject(Object fragment) {
        WelteTecFragment welteTecFragment = (WelteTecFragment) fragment;
        OnboardingPreferences onboardingPreferences = new OnboardingPreferences(appComponent.getAppPreferences());
        // The navigator uses the constructor's fragment, and OnboardingPreferences is rebuilt from
        // the app preferences on every inject call.
        welteTecFragment.navigator = new ib0_2(this.fragment, onboardingPreferences);
        // A new ViewModelFactory is created per inject, but it wraps the same
        // WelteTecViewModelFactory built once in the constructor.
        welteTecFragment.intents = new ViewModelFactory<>(SingleInstanceProvider.wrap(presenterProvider));
    }
}
