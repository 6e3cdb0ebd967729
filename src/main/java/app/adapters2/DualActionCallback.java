/*
 * Acts as both an RxJava Consumer and Function over one delegate, so which interface the caller
 * uses decides the delegate type assumed. accept forwards to a RenbeBexEventHandler and drops its
 * result. apply null-checks the input and casts the ViewStateMapper's result to a ButtonClicked
 * action.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import renbebex.RenbeBexEventHandler;

public final class DualActionCallback implements Function, Consumer {
    /**
     * Using the wrong interface for the delegate's actual type fails at the cast.
     */
    public final Function1 delegate;

    public DualActionCallback(Function1 function1) {
        this.delegate = function1;
    }

    @Override
    public void accept(Object obj) {
        RenbeBexEventHandler handler = (RenbeBexEventHandler) this.delegate;
        KProperty<Object>[] propertyDelegates = RenbeBexFragment.propertyDelegates;
        handler.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        ViewStateMapper mapper = (ViewStateMapper) this.delegate;
        KProperty<Object>[] propertyDelegates = ARSessionFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ARSessionAction.ButtonClicked) mapper.invoke(obj);
    }
}
