/*
 * Wraps three callbacks for ChatScreenKt.ErrorContent so the error content can be redrawn from a
 * Composer with the same inputs.
 */
package app.chat.navigation;

import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatHeader implements Function2 {

    public final int flags;
    public final Function0 body;
    public final Function0 footer;
    public final Function0 header;

    /**
     * Argument order here is header, footer, body, matching the order they are passed to
     * ErrorContent.
     */
    public ChatHeader(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.header = function0;
        this.footer = function02;
        this.body = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before conversion, e.g. 2 becomes 3.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        ChatScreenKt.ErrorContent(this.header, this.footer, this.body, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
