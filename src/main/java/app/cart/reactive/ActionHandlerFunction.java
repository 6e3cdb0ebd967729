/*
 * Adapts AddToCartActionHandler to the RxJava Function interface, so a stream of button actions
 * can be mapped through the handler.
 */
package app.cart.reactive;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHandlerFunction implements io.reactivex.rxjava3.functions.Function {
    public final AddToCartActionHandler handler;

    public ActionHandlerFunction(AddToCartActionHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The handler's result is cast to yh1.i_2, so a handler result of any other type throws
        // ClassCastException here.
        return (yh1.i_2) this.handler.invoke(p0);
    }
}
