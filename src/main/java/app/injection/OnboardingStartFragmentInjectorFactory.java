/*
 * Builds a new injector for each OnboardingStartFragment, with a view model factory that wraps a
 * StartFactory over the container's onboarding navigator. The component argument is accepted but
 * dropped. The provider field is filled before the injector is returned, because its inject reads
 * that field without checking it.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartFragment;
import eu.telmetix.shop.onboarding.presentation.start.StartFactory;
import onboardingstart.OnboardingStartDependencies;
import onboarding.OnboardingNavigator;

public final class OnboardingStartFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;

    public OnboardingStartFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((OnboardingStartFragment) obj).getClass();
        OnboardingStartFragmentInjector onboardingStartFragmentInjector = new OnboardingStartFragmentInjector();
        di.ValueProvider<OnboardingNavigator> onboardingNavigator = this.appContainer.onboardingNavigator;
        onboardingStartFragmentInjector.provider = provider.InstanceFactory.of(new StartFactory(new OnboardingStartDependencies(onboardingNavigator)));
        return onboardingStartFragmentInjector;
    }
}
