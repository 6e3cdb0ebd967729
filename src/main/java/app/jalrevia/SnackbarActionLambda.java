/*
 * Binds a url to a one-argument handler so it can act as a zero-argument click, and each call to f
 * passes that same url to it.
 */
package app.jalrevia;

import kotlin.Unit;

public final class SnackbarActionLambda implements oj1.a_2 {
    public final oj1.l_2 onClick;
    public final String url;

    public SnackbarActionLambda(String url, oj1.l_2 onClick) {
        this.onClick = onClick;
        this.url = url;
    }

    @Override
    public final Object f() {
        onClick.j(url);
        return Unit.INSTANCE;
    }
}
