/*
 * EventConsumer that passes every accepted item to its wrapped Function1, which accept treats as a
 * MultiActionHandler. For index 0 or 1 it first reads the delegatedProperties array of the
 * write-review or product fragment. Every branch then makes the same invoke call with the
 * unchanged item.
 */
package app.presentation.review;

import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewFragment;

import app.streams.EventConsumer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConsumerDispatcher implements EventConsumer {

    public final int index;
    public final Function1 delegate;

    public ConsumerDispatcher(int i, Function1 function1) {
        this.index = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // The cast comes before the switch, so a delegate of any other Function1 type throws
        // ClassCastException whatever the index is.
        MultiActionHandler function1 = (MultiActionHandler) this.delegate;
        switch (i) {
            case 0:
                KProperty<Object>[] properties = WriteReviewFragment.delegatedProperties;
                function1.invoke(obj);
                return;
            case 1:
                KProperty<Object>[] productProperties = ProductFragment.delegatedProperties;
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
