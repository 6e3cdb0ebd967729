/*
 * Adapts an ArEventMapper to RxJava's Function interface, checking that each value is non-null and
 * returning the mapper's result as an ARSessionAction.MappedAction.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SessionStateFunction implements io.reactivex.rxjava3.functions.Function {
    public final ArEventMapper delegate;

    public SessionStateFunction(ArEventMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object value) {
        // reading the field makes sure ARSessionFragment is initialised
        KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        // A null value throws before delegation, and a result of another type makes the cast below
        // throw ClassCastException.
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ARSessionAction.MappedAction) delegate.invoke(value);
    }
}
