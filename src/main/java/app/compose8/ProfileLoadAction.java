/*
 * Defers a callback with a fixed link-button state. f calls callback.j with the stored state, or
 * makes no call when that state is null, and returns Unit either way.
 */
package app.compose8;

import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;

public final class ProfileLoadAction implements oj1.a_2 {
    public final LinkButtonViewState linkButtonViewState;
    public final oj1.l_2 callback;

    public ProfileLoadAction(LinkButtonViewState linkButtonViewState, oj1.l_2 function1) {
        this.linkButtonViewState = linkButtonViewState;
        this.callback = function1;
    }

    @Override
    public final Object f() {
        LinkButtonViewState linkButtonViewState = this.linkButtonViewState;
        if (linkButtonViewState != null) {
            this.callback.j(linkButtonViewState);
        }
        return Unit.INSTANCE;
    }
}
