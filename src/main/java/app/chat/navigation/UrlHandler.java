/*
 * Wraps a clicked link's URL in a link-clicked chat event and passes it to the delegate.
 */
package app.chat.navigation;

import support.chat.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UrlHandler implements Function1 {

    public final Function1 delegate;

    public UrlHandler(Function1 function1) {
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null URL fails here, naming "url".
        Intrinsics.checkNotNullParameter(str, "url");
        delegate.invoke(new ChatEvent.OnLinkClicked(str));
        return Unit.INSTANCE;
    }
}
