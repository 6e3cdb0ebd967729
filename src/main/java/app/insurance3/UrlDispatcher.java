/*
 * Zero-argument callback that passes the captured url to onUrl and returns Unit; the constructor
 * takes the url first and the callback second.
 */
package app.insurance3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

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
