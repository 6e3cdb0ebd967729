/*
 * Builds a no-argument action that, each time it is invoked, passes the captured Channel to the
 * captured one-argument store function and returns Unit.
 */
package app.chat.bot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.livechat.model.Channel;

public final class StoreAction implements Function0 {
    public final Function1 store;
    public final Channel action;

    public StoreAction(Function1 storeProp, Channel actionProp) {
        this.store = storeProp;
        this.action = actionProp;
    }

    @Override
    public final Object invoke() {
        store.invoke(action);
        return Unit.INSTANCE;
    }
}
