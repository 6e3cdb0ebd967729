/*
 * RxJava Consumer that passes every emitted item, uncast and unfiltered, to the EventReceiver
 * given at construction.
 */
package discounts;

import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsFragment;
import events.EventReceiver;
import kotlin.reflect.KProperty;

public final class DiscountsEventConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EventReceiver viewModel;

    public DiscountsEventConsumer(EventReceiver eventReceiver) {
        this.viewModel = eventReceiver;
    }

    @Override
    public final void accept(Object obj) {
        EventReceiver eventReceiver = this.viewModel;
        // Reading this static array has no effect on what is forwarded.
        KProperty<Object>[] kPropertyArr = MyDiscountsFragment.properties;
        // The item reaches the receiver through j exactly as it was emitted.
        eventReceiver.j(obj);
    }
}
