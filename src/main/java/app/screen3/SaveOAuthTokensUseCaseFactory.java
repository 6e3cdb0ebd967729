/*
 * Builds a SaveOAuthTokensUseCase on each get() from eleven collaborators. They are the
 * authorize-state, code-verifier and authorization-code steps, an authorization-code saver, access
 * and refresh token savers, the authentication repository, URL dependencies, a logged-in notifier,
 * a cookie jar and a customer-id saver. Ten come from providers resolved in the order of the use
 * case's arguments, and the cookie jar is created here. Several field names differ from what they
 * hold, so the casts in get() are the reliable map.
 */
package app.screen3;

import app.auth.AuthorizeUrlDependencies;
import app.auth.ResultFactory;
import app.customer.session.ConfigProviderFactory;
import app.customer.session.SaveCustomerId;
import app.customer.session.UserLoggedInNotifier;
import app.factories5.DelegatingProvider;
import app.factories5.GetAuthorizationCodeUseCase;
import app.factories5.GetAuthorizeStateUseCase;
import app.factories5.ProviderFactory;
import app.factories5.SwitchProvider;
import app.factories5.WrappingProvider;
import app.identity.AuthRepositoryFactory;
import app.media.WebCookieJar;
import app.prefs2.AuthenticationRepository;
import app.tokenstorage.SaveOAuthRefreshTokenUseCaseFactory;
import app.ui.generated.GetCodeVerifierUseCase;
import com.google.android.gms.internal.ads.y81;
import provider.InstanceProvider;
import provider.Provider;

public final class SaveOAuthTokensUseCaseFactory implements InstanceProvider {
    /**
     * Holds the constructor's resourceProvider, which supplies the GetCodeVerifierUseCase.
     */
    public final SwitchProvider resourceProvider;
    /**
     * Supplies the GetAuthorizeStateUseCase, the use case's first argument.
     */
    public final WrappingProvider apiProvider;
    public final ProviderFactory mapperProvider;
    /**
     * Its result is cast and passed as the authorization-code saver.
     */
    public final DelegatingProvider tracker;
    public final Provider<SaveOAuthAccessTokenUseCase> repositoryProvider;
    public final Provider<SaveOAuthRefreshTokenUseCase> useCaseProvider;
    public final Provider<AuthenticationRepository> cacheProvider;
    /**
     * Yields the AuthorizeUrlDependencies that are passed as the URL helper.
     */
    public final ResultFactory eventSource;
    public final Provider<UserLoggedInNotifier> flowProvider;
    /**
     * Yields the SaveCustomerId, the use case's last argument.
     */
    public final ConfigProviderFactory scopeProvider;

    public SaveOAuthTokensUseCaseFactory(WrappingProvider apiProvider, SwitchProvider resourceProvider, ProviderFactory mapperProvider, DelegatingProvider tracker, RepositoryFactory repositoryProvider, SaveOAuthRefreshTokenUseCaseFactory useCaseProvider, AuthRepositoryFactory cacheProvider, ResultFactory eventSource, Provider flowProvider, ConfigProviderFactory scopeProvider) {
        this.apiProvider = apiProvider;
        this.resourceProvider = resourceProvider;
        this.mapperProvider = mapperProvider;
        this.tracker = tracker;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.cacheProvider = cacheProvider;
        this.eventSource = eventSource;
        this.flowProvider = flowProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        GetAuthorizeStateUseCase getAuthorizeStateUseCase = (GetAuthorizeStateUseCase)apiProvider.get();
        GetCodeVerifierUseCase getCodeVerifierUseCase = (GetCodeVerifierUseCase)resourceProvider.get();
        GetAuthorizationCodeUseCase getAuthorizationCodeUseCase = (GetAuthorizationCodeUseCase)mapperProvider.get();
        y81 saveAuthorizationCodeUseCase = (y81)tracker.get();
        SaveOAuthAccessTokenUseCase saveOAuthAccessTokenUseCase = repositoryProvider.get();
        SaveOAuthRefreshTokenUseCase saveOAuthRefreshTokenUseCase = useCaseProvider.get();
        AuthenticationRepository authenticationRepository = cacheProvider.get();
        AuthorizeUrlDependencies authenticationUrlHelper = (AuthorizeUrlDependencies)eventSource.get();
        UserLoggedInNotifier userLoggedInNotifier = flowProvider.get();
        // Not injected: every get() creates its own WebCookieJar with argument 0, so each use case
        // built here gets a separate jar.
        WebCookieJar cookieStorage = new WebCookieJar(0);
        SaveCustomerId saveCustomerId = (SaveCustomerId)scopeProvider.get();
        // The arguments must stay in the order of SaveOAuthTokensUseCase's constructor, and any
        // raw provider that returns the wrong type fails at its cast above.
        return new SaveOAuthTokensUseCase(getAuthorizeStateUseCase, getCodeVerifierUseCase, getAuthorizationCodeUseCase, saveAuthorizationCodeUseCase, saveOAuthAccessTokenUseCase, saveOAuthRefreshTokenUseCase, authenticationRepository, authenticationUrlHelper, userLoggedInNotifier, cookieStorage, saveCustomerId);
    }
}
