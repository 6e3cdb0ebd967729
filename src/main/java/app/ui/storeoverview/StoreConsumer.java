/*
 * Adapter that is both an RxJava Consumer and a Function around one stored Function1. accept casts
 * the callback to OrderEventHandler and passes the value on. apply casts the same callback to
 * DispatchFunction and returns its result. Which of the two methods may be called depends on the
 * callback's actual type.
 */
package app.ui.storeoverview;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import eu.telmetix.shop.presentation.order.OrderOverviewFragment;
import kotlin.jvm.functions.Function1;
import orderevents.OrderEventHandler;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.presentation.compose.DispatchFunction;

public final class StoreConsumer implements Consumer, Function {
    public final Function1 callback;

    public StoreConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // rxfunctions.Consumer
    public void accept(Object obj) {
        // A callback that is not an OrderEventHandler throws ClassCastException here. apply fails
        // the same way when the callback is not a DispatchFunction.
        OrderEventHandler orderEventHandler = (OrderEventHandler) this.callback;
        KProperty<Object>[] kPropertyArr = OrderOverviewFragment.$$delegatedProperties;
        orderEventHandler.invoke(obj);
    }

    @Override // rxfunctions.Function
    public Object apply(Object obj) {
        DispatchFunction dispatchFunction = (DispatchFunction) this.callback;
        KProperty<Object>[] kPropertyArr = StoreOverviewFragment.$$delegatedProperties;
        return dispatchFunction.invoke(obj);
    }
}
