package auth;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AuthProvider {
    public final AuthSource authSource;

    public AuthProvider(AuthSource authSource) {
        this.authSource = authSource;
    }
}
