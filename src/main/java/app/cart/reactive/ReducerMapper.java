/*
 * Adapts LoadingStateMapper to an RxJava Function, rejecting a null input and casting the
 * handler's result to a Function1 reducer.
 */
package app.cart.reactive;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReducerMapper implements io.reactivex.rxjava3.functions.Function {
    public final LoadingStateMapper handler;

    public ReducerMapper(LoadingStateMapper handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Function1) this.handler.invoke(p0);
    }
}
