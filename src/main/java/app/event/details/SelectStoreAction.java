/*
 * Zero-argument callback whose f passes the link's relative URL to the stored one-argument
 * callback and then returns Unit.
 */
package app.event.details;

import app.content.model.Link2;
import kotlin.Unit;

public final class SelectStoreAction implements oj1.a_2 {
    public final oj1.l_2 callback;
    public final Link2 link;
    public SelectStoreAction(oj1.l_2 callback, Link2 link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public final Object f() {
        callback.j(link.getRelativeUrl());
        return Unit.INSTANCE;
    }
}
