/*
 * Dagger factory that builds one of two objects from the same pair of providers, chosen by
 * switchId, creating a new instance on each get().
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import locale.LocalePreferences;

import app.config.EnvironmentConfig;
import app.account.AccountRepository;
import app.account.GetAccountInformationUseCase;

import errorhandling.ErrorHandler;

public final class SwitchFactory implements Factory {
    public final int switchId;
    public final Provider first;
    public final Provider second;

    public SwitchFactory(Factory first, Provider second, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // Id 0 reads locale preferences and environment config to build an
        // IdentityProviderUrlBuilder; any other id reads an account repository and an error
        // handler for a GetAccountInformationUseCase, so the providers passed in must match the id
        // or a cast fails.
        switch (switchId) {
            case 0:
                LocalePreferences localePrefs = (LocalePreferences) first.get();
                EnvironmentConfig envConfig = (EnvironmentConfig) second.get();
                return new IdentityProviderUrlBuilder(localePrefs, envConfig);

            default:
                AccountRepository accountRepo = (AccountRepository) first.get();
                ErrorHandler errorHandler = (ErrorHandler) second.get();
                return new GetAccountInformationUseCase(accountRepo, errorHandler);
        }
    }
}
