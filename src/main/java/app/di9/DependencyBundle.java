/*
 * Carries the four providers that ViewModelFactory reads whenever it builds a
 * VisitReasonViewModel, so one bundle serves every view model that the factory creates.
 */
package app.di9;

import javax.inject.Provider;
import store.chat.StoreChatActions;
import app.configurator2.LoggerProvider;
import app.di.factories.SwitchingFactory;
import app.factory6.ProviderSwitch;
import app.featureflag.FeatureFlagProvider;
import logging.Logger;

public final class DependencyBundle {
    public final ProviderSwitch analytics;
    public final Provider<Logger> lookupProvider;
    public final Provider<FeatureFlagProvider> sessionProvider;
    public final Provider<StoreChatActions> settingsProvider;

    /**
     * Each provider is stored as given and get is not called here, so nothing is resolved until a
     * view model is created.
     */
    public DependencyBundle(SwitchingFactory settingsProvider, LoggerProvider lookupProvider, ProviderSwitch analytics, Provider sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.lookupProvider = lookupProvider;
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
    }
}
