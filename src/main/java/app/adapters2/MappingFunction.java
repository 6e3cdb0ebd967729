/*
 * An RxJava Function that forwards each value to a Function1 delegate and casts the result. The
 * opcode decides both the delegate type and the result type expected.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.checkout.CheckoutAction;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import lambdas.CheckoutMapper;
import io.reactivex.rxjava3.functions.Function;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import streams.StreamSource;

public final class MappingFunction implements Function {
    public final int opcode;
    public final Function1 delegate;

    public MappingFunction(int i, Function1 function1) {
        this.opcode = i;
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int opcode = this.opcode;
        Function1 delegate = this.delegate;
        switch (opcode) {
            case 0:
                {
                    SourceMapper mapper = (SourceMapper) delegate;
                    // Only this branch rejects a null input; the checkout branch passes null
                    // straight to its mapper.
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (StreamSource) mapper.invoke(obj);
                }
            default:
                {
                    // Every opcode other than 0 lands here, so the delegate must be a
                    // CheckoutMapper whose result is a CheckoutAction.StateChanged.
                    CheckoutMapper mapper = (CheckoutMapper) delegate;
                    KProperty<Object>[] propertyDelegates = CheckoutFragment.propertyDelegates;
                    return (CheckoutAction.StateChanged) mapper.invoke(obj);
                }
        }
    }
}
