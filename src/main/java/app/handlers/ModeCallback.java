/*
 * One-argument callback whose mode picks among three jobs, each returning Unit. It can cancel a
 * request on a dispatcher, look up the action for a clicked slot and forward it, or publish a
 * fetch result to a holder's state and to a callback.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import app.index.Slot;
import app.ui3.ResultHolder;
import java.util.Map;
import app.fetch.FetchResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.actions.Action;
import app.dispatch.Dispatcher;
import app.dispatch.Request;

public final class ModeCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ModeCallback(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                Dispatcher dispatcher = (Dispatcher) this.first;
                Request request = (Request) this.second;
                Throwable throwable = (Throwable) o;
                dispatcher.cancel(request);
                return Unit.INSTANCE;
            }
            case 1: {
                Map map = (Map) this.first;
                Function1 callback = (Function1) this.second;
                Slot slot = (Slot) o;
                // A null slot throws here, before the map is consulted.
                Intrinsics.checkNotNullParameter(slot, "clickUi");
                Action action = (Action) map.get(slot);
                // Slots with no entry in the map are ignored, so the callback only receives
                // actions found in the map.
                if (action != null) {
                    callback.invoke(action);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultHolder holder = (ResultHolder) this.first;
                Function1 callback = (Function1) this.second;
                FetchResult result = (FetchResult) o;
                // Holder and callback are each optional; if either is null the other still
                // receives the result, with the state set first.
                if (holder != null) {
                    holder.state.setValue(result);
                }
                if (callback != null) {
                    callback.invoke(result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
