/*
 * Injects an EvmeDorOnBoardingFragment with the activity's injector and a view-model factory. The
 * constructor feeds an API-client factory, a consent-flow provider and activity-level stores into
 * ChatProviders. It then wraps a ChatViewModelFactory around them and keeps it in an
 * InstanceFactory, so all fragments injected by one instance get that same factory object.
 */
package app.injection;

import app.factories.ApiClientFactory;
import chat.di.ChatModule;
import chat.di.ChatProviders;
import chat.di.ChatViewModelFactory;
import consent.flow.ConsentFlowProvider;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingFragment;
import provider.InstanceFactory;

public final class EvmeDorOnBoardingFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final InstanceFactory presenterProvider;

    public EvmeDorOnBoardingFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;

        ApiClientFactory consentApiServiceProvider = new ApiClientFactory(activityComponent.analyticsSettingsFactory, appComponent.themeProvider);
        ConsentFlowProvider consentConfiguratorProvider = new ConsentFlowProvider(appComponent.requestFactory, 0);
        ChatProviders presenterProviders = new ChatProviders(consentApiServiceProvider, consentConfiguratorProvider, activityComponent.consentStore, activityComponent.pairProvider);
        this.presenterProvider = InstanceFactory.of(new ChatViewModelFactory(presenterProviders));
    }

    @Override
    public final void inject(Object instance) {
        EvmeDorOnBoardingFragment fragment = (EvmeDorOnBoardingFragment) instance;
        fragment.injector = this.activityComponent.activityInjector();
        // The stored ChatViewModelFactory is cast to ChatModule.Factory; inject fails with
        // ClassCastException if it is not one.
        fragment.viewModelFactory = (ChatModule.Factory) this.presenterProvider.instance;
    }
}
