package auth;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AuthProviderFactory {
    public final AuthSourceFactory authSourceFactory;
    public final int kind;

    public AuthProviderFactory(AuthSourceFactory authSourceFactory, int kind) {
        this.authSourceFactory = authSourceFactory;
        this.kind = kind;
    }
}
