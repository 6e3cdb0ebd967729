/*
 * Adapts an ARActionMapper to RxJava's Consumer and Function types.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ViewActionAdapter implements Function, Consumer {
    public final int id;
    public final Function1 function;

    public ViewActionAdapter(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        ARActionMapper mapper = (ARActionMapper) this.function;
        // Both id branches do the same thing: invoke the mapper and discard its result.
        switch (this.id) {
            case 1:
                mapper.invoke(obj);
                return;
            default:
                mapper.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ARActionMapper mapper = (ARActionMapper) this.function;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The result is cast to SystemReady, so apply works only with a mapper built with id 0;
        // other ids throw ClassCastException.
        return (ARSessionAction.SystemReady) mapper.invoke(obj);
    }
}
