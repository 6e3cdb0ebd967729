package app.chat.navigation;

import app.functions2.Composer;
import textutil.ComposeUtils;
import app.functions3.Function0;
import app.functions3.Function2;
import stdlib.Unit;

public final class ChatScreenContent implements Function2 {

    public final Function0 content;

    /**
     * The int argument is dropped; changed flags are always computed from 1 alone.
     */
    public ChatScreenContent(int i, Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposeUtils.changedFlags(1);
        ChatScreenKt.ListenToKeyboardHiding(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
