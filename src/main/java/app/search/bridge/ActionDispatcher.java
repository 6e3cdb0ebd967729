/*
 * Adapts an RxJava Consumer to a Kotlin function target. Each accept call casts the target to the
 * callback class picked by the stored kind, hands it the emitted value, and discards whatever the
 * callback returns.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import app.secondchance2.TalriLinHandler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Both kinds just forward arg0; kind 0 needs a FragmentCallback target, any other a
 * TalriLinHandler.
 */
public final class ActionDispatcher implements Consumer {
    public final int $kind;
    public final Function1 target;

    public ActionDispatcher(int kind, Function1 dispatcher) {
        this.$kind = kind;
        this.target = dispatcher;
    }

    @Override
    public final void accept(Object arg0) {
        switch ($kind) {
            case 0: {
                // A target of any other class fails here with ClassCastException on every
                // emission, not at construction.
                FragmentCallback callback = (FragmentCallback) target;
                callback.invoke(arg0);
                return;
            }
            default: {
                ((TalriLinHandler) target).invoke(arg0);
                return;
            }
        }
    }
}
