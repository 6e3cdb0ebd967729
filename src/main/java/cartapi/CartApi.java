package cartapi;

import android.content.SharedPreferences;

import app.injection.SharedPrefsProvider;
import cart.CartModule;
import delegation.DelegatingProvider;
import storage.TokenDataStore;

/**
 * The login's token store: the tokens and the values of the authorization exchange, kept in the
 * app's "TELMETIX" preferences (read from the shared prefs provider's context on each call). It
 * also holds the cart repository provider and the lazy holder that the container wires into it;
 * the kind says which of the container's bindings it stands for.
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

    private SharedPreferences preferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return sharedPrefsProvider.get().getSharedPreferences("TELMETIX", 0);
    }

    @Override
    public String getAccessToken() {
        return preferences().getString("ACCESS_TOKEN", null);
    }

    @Override
    public void saveAccessToken(String accessToken) {
        preferences().edit().putString("ACCESS_TOKEN", accessToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return preferences().getString("REFRESH_TOKEN", null);
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        preferences().edit().putString("REFRESH_TOKEN", refreshToken).apply();
    }

    @Override
    public String getAuthorizeState() {
        return preferences().getString("AUTHORIZE_STATE", null);
    }

    @Override
    public String getCodeVerifier() {
        return preferences().getString("CODE_VERIFIER", null);
    }

    @Override
    public String getAuthorizationCode() {
        return preferences().getString("AUTHORIZATION_CODE", null);
    }

    @Override
    public void saveAuthorizationCode(String authorizationCode) {
        preferences().edit().putString("AUTHORIZATION_CODE", authorizationCode).apply();
    }

    /**
     * Removes the access and refresh tokens; the values of the authorization exchange stay.
     */
    @Override
    public void clearTokens() {
        preferences().edit().remove("ACCESS_TOKEN").remove("REFRESH_TOKEN").apply();
    }
}
