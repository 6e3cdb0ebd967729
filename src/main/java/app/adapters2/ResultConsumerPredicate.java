/*
 * Adapts one Function1 delegate to both an RxJava Consumer and a Predicate. accept picks the
 * delegate type by opcode and forwards each value, dropping the result. test null-checks the
 * value, passes it to an ActionFilter and unboxes the filter's Boolean answer.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import callbacks.ViewEventHandler;
import callbacks.ViewEventMapper;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumerPredicate implements Predicate, Consumer {
    public final int opcode;
    public final Function1 delegate;

    public ResultConsumerPredicate(int i, Function1 function1) {
        this.opcode = i;
        this.delegate = function1;
    }

    @Override
    public void accept(Object obj) {
        int opcode = this.opcode;
        Function1 delegate = this.delegate;
        switch (opcode) {
            // Opcode 1 expects a ViewEventMapper, and every other opcode, including 0, expects a
            // ViewEventHandler.
            case 1:
                {
                    ViewEventMapper mapper = (ViewEventMapper) delegate;
                    KProperty<Object>[] propertyDelegates = SearchFragment.propertyDelegates;
                    mapper.invoke(obj);
                    return;
                }
            default:
                {
                    ViewEventHandler handler = (ViewEventHandler) delegate;
                    KProperty<Object>[] propertyDelegates = RenbeBexFragment.propertyDelegates;
                    handler.invoke(obj);
                    return;
                }
        }
    }

    /**
     * test ignores the opcode, so any instance used as a predicate must wrap an ActionFilter. A
     * null Boolean from the filter fails at the unboxing.
     */
    @Override
    public boolean test(Object obj) {
        ActionFilter filter = (ActionFilter) this.delegate;
        KProperty<Object>[] propertyDelegates = ARSessionFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) filter.invoke(obj);
    }
}
