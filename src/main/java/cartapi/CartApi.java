package cartapi;

import app.injection.SharedPrefsProvider;
import cart.CartModule;
import delegation.DelegatingProvider;
import storage.PreferencesTokenDataStore;
import storage.TokenDataStore;

/**
 * The login's token store as the container's providers hand it out: it answers through the app's
 * PreferencesTokenDataStore. It also holds the cart repository provider and the lazy holder that
 * the container wires into it; the kind says which of the container's bindings it stands for.
 */
public final class CartApi implements TokenDataStore {
    public final CartModule cartRepositoryProvider;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public CartApi(CartModule cartRepositoryProvider, SharedPrefsProvider sharedPrefsProvider, DelegatingProvider lazyHolder, int kind) {
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    /**
     * The app's token store over the "TELMETIX" preferences of
     * the shared prefs provider's context; mode 0 is Context.MODE_PRIVATE.
     */
    private TokenDataStore store() {
        return new PreferencesTokenDataStore(sharedPrefsProvider.get().getSharedPreferences("TELMETIX", 0));
    }

    @Override
    public String getAccessToken() {
        return store().getAccessToken();
    }

    @Override
    public void saveAccessToken(String accessToken) {
        store().saveAccessToken(accessToken);
    }

    @Override
    public String getRefreshToken() {
        return store().getRefreshToken();
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        store().saveRefreshToken(refreshToken);
    }

    @Override
    public String getAuthorizeState() {
        return store().getAuthorizeState();
    }

    @Override
    public void saveAuthorizeState(String authorizeState) {
        store().saveAuthorizeState(authorizeState);
    }

    @Override
    public void saveCodeVerifier(String codeVerifier) {
        store().saveCodeVerifier(codeVerifier);
    }

    @Override
    public String getCodeVerifier() {
        return store().getCodeVerifier();
    }

    @Override
    public String getAuthorizationCode() {
        return store().getAuthorizationCode();
    }

    @Override
    public void saveAuthorizationCode(String authorizationCode) {
        store().saveAuthorizationCode(authorizationCode);
    }

    @Override
    public void clearTokens() {
        store().clearTokens();
    }
}
