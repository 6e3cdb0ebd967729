package auth;

/**
 * Holds the auth source factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class AuthProviderFactory {
    public final AuthSourceFactory authSourceFactory;
    public final int kind;

    public AuthProviderFactory(AuthSourceFactory authSourceFactory, int kind) {
        this.authSourceFactory = authSourceFactory;
        this.kind = kind;
    }
}
