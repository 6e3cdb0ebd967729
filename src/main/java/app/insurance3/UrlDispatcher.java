package app.insurance3;

import app.functions3.Function0;
import app.functions3.Function1;
import core.Unit;

/**
 * Sends the captured URL to onUrl each time it is invoked.
 */
public final class UrlDispatcher implements Function0 {
    public final Function1 onUrl;
    public final String url;

    public UrlDispatcher(String url, Function1 onUrl) {
        this.onUrl = onUrl;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        onUrl.invoke(this.url);
        return Unit.INSTANCE;
    }
}
