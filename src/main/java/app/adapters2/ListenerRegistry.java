/*
 * Holds one registration object and uses it three ways. unregister removes it from the observer
 * list held in x1.l_2.h, apply maps values through an ActionMapper into ARSessionAction.ViewEvent,
 * and accept passes values to the same ActionMapper. Each method casts the delegate to a different
 * type, so each call works only if the delegate is of the type that method expects.
 */
package app.adapters2;

import app.util.actions.ActionMapper;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final zi1.f_2 delegate;

    public ListenerRegistry(zi1.f_2 registration) {
        this.delegate = registration;
    }

    // Removes the wrapped observer from the shared observer list while holding its lock
    public void unregister() {
        oj1.p_2 observer = (oj1.p_2) this.delegate;
        synchronized (x1.l_2.c) {
            // Both reading h and storing the new list happen under the lock on x1.l_2.c, so two
            // unregister calls cannot interleave between the read and the write.
            x1.l_2.h = aj1.z_2.c0((Iterable) x1.l_2.h, observer);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ActionMapper mapper = (ActionMapper) this.delegate;
        kotlin.reflect.KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ARSessionAction.ViewEvent) mapper.j(obj);
    }

    @Override
    public final void accept(Object obj) {
        ActionMapper mapper = (ActionMapper) this.delegate;
        kotlin.reflect.KProperty<Object>[] properties = RenbeBexFragment.properties;
        mapper.j(obj);
    }
}
