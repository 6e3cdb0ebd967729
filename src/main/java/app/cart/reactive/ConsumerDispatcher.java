/*
 * Adapts a Kotlin function to the RxJava Consumer interface, choosing by the constructor's int
 * which delegate type the function is cast to before each item is passed on.
 */
package app.cart.reactive;

import kotlin.jvm.functions.Function1;

import storedetail.factory.OverlayEventHandler;

// Forwards consumed items to the wrapped function.
public final class ConsumerDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    public final int switching_field;
    public final Function1 delegate;

    public ConsumerDispatcher(int type, Function1 delegate) {
        super();
        this.switching_field = type;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object t) {
        // Mode 1 expects an OverlayEventHandler and every other value a ButtonEffectHandler; a
        // mismatched delegate throws ClassCastException on the first item, not at construction.
        switch (this.switching_field) {
            case 0:
                ((ButtonEffectHandler) this.delegate).invoke(t);
                break;
            case 1:
                OverlayEventHandler handler = (OverlayEventHandler) this.delegate;
                handler.invoke(t);
                break;
            default:
                ButtonEffectHandler effectHandler = (ButtonEffectHandler) this.delegate;
                effectHandler.invoke(t);
        }

    }
}
