/*
 * Wraps a single Function1 so it can serve as an RxJava Consumer and as a SuccessListener. accept
 * casts the function to CheckoutCallback, and onSuccess casts it to ResultCallback, before
 * forwarding the value. Each path therefore works only when the wrapped function has the matching
 * type.
 */
package listeners2;

import callbacks.ResultCallback;

import checkout.CheckoutCallback;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

import tasks.SuccessListener;

public final class CheckoutConsumer implements SuccessListener, Consumer {
    public final Function1 handler;

    public CheckoutConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public void accept(Object obj) {
        CheckoutCallback callback = (CheckoutCallback) this.handler;
        KProperty<Object>[] properties = CheckoutMviFragment.bindingProperties;
        callback.invoke(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultCallback) this.handler).invoke(obj);
    }
}
