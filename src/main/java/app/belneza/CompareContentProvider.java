/*
 * Builds a ComparisonViewModel on demand. The constructor stores eight providers. Each get call
 * asks every provider for a value, casts the untyped values to the types the view model's
 * constructor takes, and passes all eight in a fixed order to a newly created view model. Nothing
 * is cached here, so every get call constructs a fresh ComparisonViewModel.
 */
package app.belneza;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import client.ClientProvider;
import com.google.android.gms.internal.ads.ay2;
import com.google.android.gms.internal.ads.ei3;
import app.common2.StringResolver;
import app.comparison3.ComparisonStore;
import app.configurator2.LoggerProvider;
import initialstate.InitialStateProvider;
import logging.Logger;
import app.media.SettingsFactory;
import app.media.SettingsStore;
import app.onboarding.PreferencesServiceProvider;
import provider.InstanceProvider;
import provider.Provider;
import beldaria.ConfigProvider;

public final class CompareContentProvider implements InstanceProvider {
    /**
     * Holds the ClientProvider argument, not a tracker; get casts its value to ei3. Each field is
     * wired by constructor position, so check the assignments below before renaming or reordering.
     */
    public final ClientProvider trackerProvider;
    public final Provider<ComparisonStore> useCaseProvider;
    public final Provider<Tracker> repositoryProvider;
    public final PreferencesServiceProvider settingsProvider;
    public final Provider<StringResolver> productProvider;
    public final Provider<Logger> analyticsProvider;
    public final Provider<SettingsStore> compareProvider;
    public final InitialStateProvider styleProvider;

    public CompareContentProvider(Provider provider, PairProvider pairProvider, PreferencesServiceProvider preferencesServiceProvider, ClientProvider clientProvider, ConfigProvider configProvider, LoggerProvider loggerProvider, SettingsFactory settingsFactory, InitialStateProvider initialStateProvider) {
        this.useCaseProvider = provider;
        // This double cast is unchecked. A PairProvider that yields something other than a Tracker
        // is only caught later, by the cast that get inserts when it assigns the result to a
        // Tracker local.
        this.repositoryProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.settingsProvider = preferencesServiceProvider;
        this.trackerProvider = clientProvider;
        this.productProvider = configProvider;
        this.analyticsProvider = loggerProvider;
        this.compareProvider = settingsFactory;
        this.styleProvider = initialStateProvider;
    }

    @Override
    public final Object get() {
        ComparisonStore comparisonStore = this.useCaseProvider.get();
        Tracker tracker = this.repositoryProvider.get();
        // The casts to ay2, ei3 and ComparisonInitialState throw ClassCastException if a provider
        // yields another type. They run before the constructor call, so a failure never produces a
        // partly built view model.
        ay2 preferences = (ay2) this.settingsProvider.get();
        ei3 client = (ei3) this.trackerProvider.get();
        StringResolver stringResolver = this.productProvider.get();
        Logger logger = this.analyticsProvider.get();
        SettingsStore settingsStore = this.compareProvider.get();
        ComparisonInitialState comparisonInitialState = (ComparisonInitialState) this.styleProvider.get();
        // The argument order must match the ComparisonViewModel constructor exactly.
        return new ComparisonViewModel(comparisonStore, tracker, preferences, client, stringResolver, logger, settingsStore, comparisonInitialState);
    }
}
