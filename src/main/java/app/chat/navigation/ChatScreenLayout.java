/*
 * Holds a chat state and twelve callbacks and, when invoked with a Composer, passes them to
 * ChatScreenKt.ChatScreen. The flags passed are always derived from the constant 1, and a trailing
 * 0 is passed as the final argument. The constructor takes fourteen arguments, but only thirteen
 * are kept.
 */
package app.chat.navigation;

import support.chat.ChatState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatScreenLayout implements Function2 {

    public final Function1 onBack;
    public final Function0 sheet;
    public final Function0 header;
    public final Function1 onRetry;
    public final ChatState config;
    public final Function0 trailing;
    public final Function0 footer;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onSend;
    public final Function1 onMore;
    public final Function0 overlay;
    public final Function0 leading;

    /**
     * Parameter order follows the ChatScreen argument order. Many Function0 and Function1
     * callbacks sit side by side, so a swapped position still compiles but wires the wrong
     * handler. The final int is not stored.
     */
    public ChatScreenLayout(ChatState chatState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Function1 function13, Function1 function14, Function0 function04, Function0 function05, Function1 function15, Function0 function06, Function0 function07, int i) {
        this.config = chatState;
        this.header = function0;
        this.footer = function02;
        this.onBack = function1;
        this.onSend = function03;
        this.onSelect = function12;
        this.onDismiss = function13;
        this.onRetry = function14;
        this.leading = function04;
        this.trailing = function05;
        this.onMore = function15;
        this.sheet = function06;
        this.overlay = function07;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses a fixed 1 rather than any stored flags.
        int changedFlags = ComposeUtils.changedFlags(1);
        ChatScreenKt.ChatScreen(this.config, this.header, this.footer, this.onBack, this.onSend, this.onSelect, this.onDismiss, this.onRetry, this.leading, this.trailing, this.onMore, this.sheet, this.overlay, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
