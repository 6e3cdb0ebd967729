package auth;

/**
 * Holds the auth source that the container wires into it.
 */
public final class AuthProvider {
    public final AuthSource authSource;

    public AuthProvider(AuthSource authSource) {
        this.authSource = authSource;
    }
}
