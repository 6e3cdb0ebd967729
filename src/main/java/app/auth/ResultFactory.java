/*
 * Assembles an AuthorizeUrlDependencies from five injected providers each time get is called. The
 * constructor takes concrete factory types and stores them as providers. Get then asks each one
 * for its value in argument order: identity provider URLs, environment config, code challenge
 * helper, the af3 value and locale preferences. It passes these straight into the new object.
 */
package app.auth;

import com.google.android.gms.internal.ads.af3;

import app.codechallenge.CodeChallengeHelper;
import app.codechallenge.CodeChallengeHelperFactory;
import app.config.EnvironmentConfig;
import app.di2.IdentityProviderUrls;
import app.di2.IdentityProviderUrlsFactory;
import app.factories5.FactoryProvider;
import app.injection.BuildConfigProvider;
import locale.LocalePreferences;
import locale.LocalePreferencesFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class ResultFactory implements InstanceProvider
{
    public final Provider<IdentityProviderUrls> sourceProvider;
    public final Provider<EnvironmentConfig> settingsProvider;
    public final CodeChallengeHelperFactory configProvider;
    public final FactoryProvider analyticsProvider;
    public final Provider<LocalePreferences> sessionProvider;

    public ResultFactory(IdentityProviderUrlsFactory sourceProvider, BuildConfigProvider settingsProvider, CodeChallengeHelperFactory configProvider, FactoryProvider analyticsProvider, LocalePreferencesFactory sessionProvider)
    {
        super();
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get()
    {
        // Every get call asks all five providers again, so the result holds whatever those
        // providers return at that moment rather than values captured at construction.
        return new AuthorizeUrlDependencies((IdentityProviderUrls) sourceProvider.get(), (EnvironmentConfig) settingsProvider.get(), (CodeChallengeHelper) configProvider.get(), (af3) analyticsProvider.get(), sessionProvider.get());
    }
}
