/*
 * Holds a loaded chat state and eight callbacks and passes them, with derived flags, to
 * ChatScreenKt.ChatMessagesContent when invoked with a Composer. Only a LoadedState can be stored,
 * so this is only built once the chat has loaded.
 */
package app.chat.navigation;

import support.chat.ChatState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatInputField implements Function2 {

    public final int flags;
    public final Function1 onDismiss;
    public final Function1 onBack;
    public final ChatState.LoadedState config;
    public final Function0 sheet;
    public final Function0 trailing;
    public final Function1 onSend;
    public final Function0 overlay;
    public final Function1 onSelect;
    public final Function0 leading;

    /**
     * Constructor order is the same as the argument order of the ChatMessagesContent call. The
     * field names differ from that order, so changes must follow the constructor, not the
     * declarations.
     */
    public ChatInputField(ChatState.LoadedState loadedState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function1 function14, Function0 function03, Function0 function04, int i) {
        this.config = loadedState;
        this.onBack = function1;
        this.onSend = function12;
        this.onSelect = function13;
        this.leading = function0;
        this.trailing = function02;
        this.onDismiss = function14;
        this.sheet = function03;
        this.overlay = function04;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: flags 8 becomes 9 before changedFlags is applied.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        ChatScreenKt.ChatMessagesContent(this.config, this.onBack, this.onSend, this.onSelect, this.leading, this.trailing, this.onDismiss, this.sheet, this.overlay, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
