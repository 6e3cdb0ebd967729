/*
 * Creates a GetActiveTokenUseCase from an access-token reader, a near-expiration check, a token
 * refresher and a coroutine Mutex, resolving each provider on every get(). The refresher comes
 * from DetailFactory, whose get() constructs a new RefreshOAuthTokensUseCase, so each call here
 * also builds a new refresher.
 */
package app.screen3;

import app.accesstoken.GetOAuthAccessTokenUseCaseFactory;
import app.expiration.IsOAuthAccessTokenNearExpirationUseCaseFactory;
import kotlinx.coroutines.sync.Mutex;
import provider.InstanceProvider;
import provider.Provider;

public final class GetActiveTokenUseCaseFactory implements InstanceProvider {
    public final Provider<GetOAuthAccessTokenUseCase> getAccessTokenUseCase;
    public final Provider<IsOAuthAccessTokenNearExpirationUseCase> isAccessTokenNearExpirationUseCase;
    public final Provider<RefreshOAuthTokensUseCase> refreshTokensUseCase;
    /**
     * Passed in as a raw Provider; whether separate use cases share one Mutex depends on what this
     * provider returns.
     */
    public final Provider<Mutex> mutex;

    public GetActiveTokenUseCaseFactory(GetOAuthAccessTokenUseCaseFactory getAccessTokenUseCase, IsOAuthAccessTokenNearExpirationUseCaseFactory isAccessTokenNearExpirationUseCase, DetailFactory refreshTokensUseCase, Provider mutex) {
        this.getAccessTokenUseCase = getAccessTokenUseCase;
        this.isAccessTokenNearExpirationUseCase = isAccessTokenNearExpirationUseCase;
        this.refreshTokensUseCase = refreshTokensUseCase;
        this.mutex = mutex;
    }

    @Override
    public Object get() {
        GetOAuthAccessTokenUseCase getOAuthAccessTokenUseCase = getAccessTokenUseCase.get();
        IsOAuthAccessTokenNearExpirationUseCase isOAuthAccessTokenNearExpirationUseCase = isAccessTokenNearExpirationUseCase.get();
        RefreshOAuthTokensUseCase refreshOAuthTokensUseCase = refreshTokensUseCase.get();
        Mutex mutex = this.mutex.get();
        return new GetActiveTokenUseCase(getOAuthAccessTokenUseCase, isOAuthAccessTokenNearExpirationUseCase, refreshOAuthTokensUseCase, mutex);
    }
}
