/*
 * Bridges RxJava Consumer to Function1 for product actions: kind 0 passes values to a
 * StoreCallbackLambda, any other kind to ProductActionButton.IntentsFunction.
 */
package app.presentation.compose;

import app.chat.items.StoreCallbackLambda;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductActionConsumer implements Consumer {
    public final Function1 callback;
    public final int kind;

    public ProductActionConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                ((StoreCallbackLambda) function1).invoke(value);
                return;
            default:
                ProductActionButton.IntentsFunction intentsFunction = (ProductActionButton.IntentsFunction) function1;
                // Reads the static $stable field before forwarding; the value is not passed on.
                int stable = ProductActionButton.$stable;
                intentsFunction.invoke(value);
                return;
        }
    }
}
