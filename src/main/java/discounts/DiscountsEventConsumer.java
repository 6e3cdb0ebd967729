package discounts;

import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsFragment;
import events.EventReceiver;
import wj1.k_2;

/**
 * Forwards every received event unchanged to the event receiver.
 */
public final class DiscountsEventConsumer implements di1.e_2 {
    public final EventReceiver viewModel;

    public DiscountsEventConsumer(EventReceiver eventReceiver) {
        this.viewModel = eventReceiver;
    }

    @Override
    public final void accept(Object obj) {
        EventReceiver eventReceiver = this.viewModel;
        // The properties array is read but never used.
        k_2<Object>[] kPropertyArr = MyDiscountsFragment.properties;
        eventReceiver.j(obj);
    }
}
