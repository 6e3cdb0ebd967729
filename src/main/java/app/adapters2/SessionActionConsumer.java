/*
 * Rx Consumer that hands each item to a SessionActions function.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class SessionActionConsumer implements Consumer {
    public final int id;
    public final Function1 handler;

    public SessionActionConsumer(int i, Function1 function1) {
        this.id = i;
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The handler must be a SessionActions, and either id value forwards the item to it
        // unchanged.
        SessionActions actions = (SessionActions) this.handler;
        switch (this.id) {
            case 0:
                actions.invoke(obj);
                return;
            default:
                actions.invoke(obj);
                return;
        }
    }
}
