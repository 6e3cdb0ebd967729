/*
 * Adapts a ViewEventMapper into an RxJava Function: each input is null-checked, passed to the
 * delegate, and the delegate's result is cast to an OpenSizeSheet session action.
 */
package app.adapters2;

import callbacks.ViewEventMapper;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import io.reactivex.rxjava3.functions.Function;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ARSessionMapper implements Function {
    public final ViewEventMapper delegate;

    public ARSessionMapper(ViewEventMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        KProperty<Object>[] propertyDelegates = ARSessionFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // A result of any other type fails here with ClassCastException.
        return (ARSessionAction.OpenSizeSheet) delegate.invoke(obj);
    }
}
