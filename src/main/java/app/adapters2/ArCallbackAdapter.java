/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function interfaces, choosing the cast target
 * from the kind value fixed at construction. As a Consumer, kind 0 forwards each value to an
 * ARSessionFragment.ViewStateHandler and any other kind forwards it to an
 * InsuranceSideEffectHandler. As a Function it hands every value to an InsuranceSideEffectHandler
 * whatever kind is, so the delegate must match the entry point that will be used.
 */
package app.adapters2;

import eu.telmetix.designsystem.components.product.productreference.ActionProductReference;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import app.insurance3.InsuranceSideEffectHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ArCallbackAdapter implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    /**
     * Read only by accept; apply does not look at it.
     */
    public final int kind;
    public final Function1 delegate;

    public ArCallbackAdapter(int i, Function1 delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // With kind 0 the delegate must be a ViewStateHandler, or this cast throws
                // ClassCastException.
                ARSessionFragment.ViewStateHandler handler = (ARSessionFragment.ViewStateHandler) this.delegate;
                KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
                handler.invoke(value);
                return;
            }
            default:
                ((InsuranceSideEffectHandler) this.delegate).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        InsuranceSideEffectHandler handler = (InsuranceSideEffectHandler) delegate;
        int ARACTION_HASH = ActionProductReference.ZERO;
        // A null value throws here, before the handler is called.
        Intrinsics.checkNotNullParameter(value, "p0");
        handler.invoke(value);
        // reached only if the handler returns, which it is not expected to do
        throw null;
    }
}
