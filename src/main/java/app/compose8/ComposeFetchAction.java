/*
 * Defers a call to the stored callback. When f runs, it reads the link-button state from the
 * stored content at that moment, passes it with the stored changed value boxed as an Integer to
 * callback.v, and returns Unit.
 */
package app.compose8;

import app.article.block.ImageEntrancesContent;
import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;

public final class ComposeFetchAction implements oj1.a_2 {
    public final oj1.p_2 callback;
    public final ImageEntrancesContent content;
    public final int changed;

    public ComposeFetchAction(oj1.p_2 function2, ImageEntrancesContent imageEntrancesContent, int i) {
        this.callback = function2;
        this.content = imageEntrancesContent;
        this.changed = i;
    }

    @Override
    public final Object f() {
        LinkButtonViewState linkButtonViewState = this.content.getLinkButtonViewState();
        Integer valueOf = Integer.valueOf(this.changed);
        this.callback.v(linkButtonViewState, valueOf);
        return Unit.INSTANCE;
    }
}
