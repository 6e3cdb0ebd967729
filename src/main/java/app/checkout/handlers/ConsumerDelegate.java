/*
 * Adapts an EventCallback to an RxJava Consumer. The handler is cast to EventCallback before the
 * kind is examined, so every kind requires that type. Both kinds pass the value unchanged to its
 * invoke and discard the result.
 */
package app.checkout.handlers;

import callbacks.EventCallback;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class ConsumerDelegate implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ConsumerDelegate(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final void accept(Object p0) {
        int i = this.kind;
        EventCallback eventCallback = (EventCallback) this.handler;
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                eventCallback.invoke(p0);
                return;
            default:
                eventCallback.invoke(p0);
                return;
        }
    }
}
