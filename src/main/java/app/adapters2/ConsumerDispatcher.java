/*
 * Wraps a Function1 as an RxJava Consumer. The opcode picks the concrete delegate type to cast to
 * before each value is forwarded, and the delegate's return value is dropped.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment;
import placement.PlacementCallback;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.reflect.KProperty;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Opcode 0 and every value above 1 expect a ToolbarUpdater delegate, and opcode 1 expects a
     * PlacementCallback. A mismatched delegate fails at the cast on the first value.
     */
    public final int opcode;
    public final Function1 delegate;

    public ConsumerDispatcher(int i, Function1 function1) {
        this.opcode = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        int opcode = this.opcode;
        Function1 delegate = this.delegate;
        switch (opcode) {
            case 0:
                {
                    ((ToolbarUpdater) delegate).invoke(obj);
                    return;
                }
            case 1:
                {
                    ((PlacementCallback) delegate).invoke(obj);
                    return;
                }
            default:
                {
                    ToolbarUpdater updater = (ToolbarUpdater) delegate;
                    KProperty<Object>[] propertyDelegates = InTheStoreFragment.propertyDelegates;
                    updater.invoke(obj);
                    return;
                }
        }
    }
}
