/*
 * Accepts a key event when its key code is Enter, for key-down and key-up alike, since the action
 * is not checked.
 */
package app.search.toolbar;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class EnterKeyPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        KeyEvent event = (KeyEvent) value;
        // 66 is the Enter key code
        return event.getKeyCode() == 66;
    }
}
