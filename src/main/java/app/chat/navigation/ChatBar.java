/*
 * Holds twelve values and, when invoked with a Composer, hands them to
 * ChatScreenKt.ChatStateContent. This lets a restart or recomposition lambda redraw the chat state
 * content with the same inputs. The fields are declared in a different order than the constructor
 * assigns them, so mapping is by name, not position.
 */
package app.chat.navigation;

import androidx.compose.ui.Modifier;

import support.chat.ChatState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatBar implements Function2 {

    public final int flags;
    public final Function0 bottom;
    public final Function0 footer;
    public final Function1 onClear;
    public final ChatState config;
    public final Function0 trailing;
    public final Modifier modifier;
    public final Function1 onOpen;
    public final Function0 actions;
    public final Function0 header;
    public final Function1 onRefresh;
    public final Function1 onSelect;

    /**
     * The parameter order matches the argument order of the ChatStateContent call, not the field
     * declaration order. Reordering either side silently swaps callbacks of the same type.
     */
    public ChatBar(ChatState chatState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, Function1 function14, Function0 function04, Function0 function05, Modifier modifier, int i) {
        this.config = chatState;
        this.header = function0;
        this.onOpen = function1;
        this.onSelect = function12;
        this.onClear = function13;
        this.footer = function02;
        this.trailing = function03;
        this.onRefresh = function14;
        this.bottom = function04;
        this.actions = function05;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before ComposeUtils.changedFlags derives the value. For
        // example, flags 6 becomes 7 and flags 7 stays 7.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        ChatScreenKt.ChatStateContent(this.config, this.header, this.onOpen, this.onSelect, this.onClear, this.footer, this.trailing, this.onRefresh, this.bottom, this.actions, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
