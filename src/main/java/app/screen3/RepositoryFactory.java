/*
 * Wraps the TokenStore from its provider in a new SaveOAuthAccessTokenUseCase on every get().
 * DetailFactory and SaveOAuthTokensUseCaseFactory both take it as their access-token saver source.
 */
package app.screen3;

import app.store.TokenStore;
import provider.InstanceProvider;
import provider.Provider;

public final class RepositoryFactory implements InstanceProvider {
    public final Provider<TokenStore> source;

    public RepositoryFactory(Provider<TokenStore> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = source.get();
        return new SaveOAuthAccessTokenUseCase(tokenStore);
    }
}
