/*
 * Supplies an AccountViewModel on demand. Each get() asks each of the four held providers for a
 * value and passes those values, in a fixed order, to a new view model, so nothing is cached
 * between calls.
 */
package app.injection;

import android.content.SharedPreferences;

import account.AccountViewModel;
import app.context.ContextBoundProvider;
import contextbinding.BoundContext;
import app.featureflag.FeatureFlagProvider;
import locale.LocalePreferences;
import prefs.LocalePreferencesProvider;
import provider.InstanceProvider;
import provider.Provider;
import storage.SharedPreferencesProvider;

public final class AccountViewModelProviderStub implements InstanceProvider {

    public final Provider<LocalePreferences> localePreferences;
    public final Provider<SharedPreferences> sharedPreferences;
    /**
     * The value this provider returns is cast to BoundContext when the view model is built, so any
     * other type makes get() throw ClassCastException.
     */
    public final ContextBoundProvider contextBoundProvider;
    public final Provider<FeatureFlagProvider> featureFlags;

    public AccountViewModelProviderStub(
            ArPhotoNavigationCommand module,
            LocalePreferencesProvider localePreferences,
            SharedPreferencesProvider sharedPreferences,
            ContextBoundProvider contextBoundProvider,
            Provider featureFlags
    ) {
        this.localePreferences = localePreferences;
        this.sharedPreferences = sharedPreferences;
        this.contextBoundProvider = contextBoundProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object get() {
        // The providers are asked again on every call, so what they return at that moment goes
        // into the view model.
        LocalePreferences preferences = this.localePreferences.get();
        SharedPreferences sharedPreferences = this.sharedPreferences.get();
        BoundContext boundContext = (BoundContext) this.contextBoundProvider.get();
        FeatureFlagProvider featureFlagProvider = this.featureFlags.get();
        return new AccountViewModel(
                preferences,
                sharedPreferences,
                boundContext,
                featureFlagProvider
        );
    }
}
