/*
 * Builds a new SessionData on each get() call from the Account and Config that the two injected
 * providers return at that moment. Nothing is cached, so every call asks both providers again.
 */
package app.factory.session;

import account.Account;
import accountmodule.AccountProvider;
import config.Config;
import beldaria.ConfigProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory implements Factory {
    public final Provider<Account> accountProvider;
    public final Provider<Config> configProvider;

    public DependencyFactory(AccountProvider accountProvider, ConfigProvider configProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Account account = accountProvider.get();
        Config config = configProvider.get();
        return new SessionData(account, config);
    }
}
