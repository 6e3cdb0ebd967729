/*
 * Bridges an RxJava Consumer to an ActionHandler by passing each emitted item to its invoke. Every
 * kind takes the same path, so the handler's own kind, not this one, decides what the item means.
 */
package app.callbacks4;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ConsumerAdapter(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        // Only an ActionHandler is accepted here and the cast throws otherwise; the handler's Unit
        // result is discarded because accept returns void.
        ActionHandler actionHandler = (ActionHandler) this.handler;
        switch (kind) {
            case 0:
                KProperty<Object>[] properties = ArPhotoFragment.delegates;
                actionHandler.invoke(obj);
                return;
            case 1:
                KProperty<Object>[] checkoutProperties = CheckoutMviFragment.bindingProperties;
                actionHandler.invoke(obj);
                return;
            default:
                actionHandler.invoke(obj);
                return;
        }
    }
}
