/*
 * Adapts a FragmentEventLambda to the reactive Consumer interface. Each accepted item is passed
 * unchanged to the handler's invoke, and the handler's kind then decides which fragment action is
 * dispatched.
 */
package app.secondchance.ui;

import app.reactive.Consumer;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;

public final class FragmentEventConsumer implements Consumer {
    public final FragmentEventLambda handler;

    public FragmentEventConsumer(FragmentEventLambda fragmentEventLambda) {
        this.handler = fragmentEventLambda;
    }

    @Override // app.reactive.Consumer
    public final void accept(Object obj) {
        KProperty[] kPropertyArr = SecondChanceFragment.delegatedProperties;
        this.handler.invoke(obj);
    }
}
