/*
 * Assembles a RefreshOAuthTokensUseCase on each get() from seven dependency sources: a
 * refresh-token reader, an access-token saver, a refresh-token saver, the authentication
 * repository, a logger, a logout action and a metric reporter. Each source is resolved once per
 * call, in constructor order. GetActiveTokenUseCaseFactory takes this factory as its source of
 * refreshers.
 */
package app.screen3;

import app.configurator2.LoggerProvider;
import app.customer.session.LogoutUser;
import app.customer.session.LogoutUserFactory;
import app.home.MetricReporter;
import app.identity.AuthRepositoryFactory;
import app.prefs2.AuthenticationRepository;
import app.refreshtoken.GetOAuthRefreshTokenUseCaseFactory;
import app.tokenstorage.SaveOAuthRefreshTokenUseCaseFactory;
import datadog.RumModuleProvider;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

public final class DetailFactory implements InstanceProvider {
    public final Provider<GetOAuthRefreshTokenUseCase> repositoryProvider;
    /**
     * Holds the RepositoryFactory, so it yields SaveOAuthAccessTokenUseCase instances built from a
     * TokenStore, despite the field's name.
     */
    public final Provider<SaveOAuthAccessTokenUseCase> mapperProvider;
    public final Provider<SaveOAuthRefreshTokenUseCase> useCaseProvider;
    public final Provider<AuthenticationRepository> cacheProvider;
    public final Provider<Logger> eventProvider;
    /**
     * Typed only as LogoutUserFactory, so get() casts its result to LogoutUser.
     */
    public final LogoutUserFactory dispatcherConfig;
    public final RumModuleProvider flagsProvider;

    public DetailFactory(GetOAuthRefreshTokenUseCaseFactory repositoryProvider, RepositoryFactory mapperProvider, SaveOAuthRefreshTokenUseCaseFactory useCaseProvider, AuthRepositoryFactory cacheProvider, LoggerProvider eventProvider, LogoutUserFactory dispatcherConfig, RumModuleProvider flagsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
        this.cacheProvider = cacheProvider;
        this.eventProvider = eventProvider;
        this.dispatcherConfig = dispatcherConfig;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public Object get() {
        GetOAuthRefreshTokenUseCase getOAuthRefreshTokenUseCase = repositoryProvider.get();
        SaveOAuthAccessTokenUseCase saveOAuthAccessTokenUseCase = mapperProvider.get();
        SaveOAuthRefreshTokenUseCase saveOAuthRefreshTokenUseCase = useCaseProvider.get();
        AuthenticationRepository authenticationRepository = cacheProvider.get();
        Logger logger = eventProvider.get();
        LogoutUser logoutUser = (LogoutUser)dispatcherConfig.get();
        // A result of any other type fails here with ClassCastException, before the use case is
        // built.
        MetricReporter monitoring = (MetricReporter)flagsProvider.get();
        return new RefreshOAuthTokensUseCase(getOAuthRefreshTokenUseCase, saveOAuthAccessTokenUseCase, saveOAuthRefreshTokenUseCase, authenticationRepository, logger, logoutUser, monitoring);
    }
}
