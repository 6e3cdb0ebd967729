/*
 * Binds a one-argument callback to a fixed LinkButtonViewState: j discards its own argument and
 * calls callback.j with the stored state.
 */
package app.compose8;

import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;

public final class ComposeTextLoadAction implements oj1.l_2 {
    public final oj1.l_2 callback;
    public final LinkButtonViewState linkButtonViewState;

    public ComposeTextLoadAction(LinkButtonViewState linkButtonViewState, oj1.l_2 function1) {
        this.callback = function1;
        this.linkButtonViewState = linkButtonViewState;
    }

    @Override
    public final Object j(Object arg) {
        this.callback.j(this.linkButtonViewState);
        return Unit.INSTANCE;
    }
}
