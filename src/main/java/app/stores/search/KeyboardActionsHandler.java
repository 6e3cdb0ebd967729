/*
 * One-argument handler that ignores its argument, clears focus without forcing it, and then passes
 * the text captured at construction to onDone.
 */
package app.stores.search;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

public final class KeyboardActionsHandler implements oj1.l_2 {
    public final FocusManager focusState;
    public final oj1.l_2 onDone;
    public final String text;

    public KeyboardActionsHandler(FocusManager focusState,
                           String text,
                           oj1.l_2 onDone) {
        this.focusState = focusState;
        this.onDone = onDone;
        this.text = text;
    }

    @Override
    public final Object j(Object p1) {
        // Focus clearing is requested before onDone is called.
        this.focusState.clearFocus(false);
        // This is the text captured when the handler was built, not any later edit.
        this.onDone.j(this.text);
        return Unit.INSTANCE;
    }
}
