/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, and the kind fixed at construction decides the
 * handler's expected type. Kind 0 expects a ShoppingCartErrorHandler, while kind 1 and every other
 * kind expect a ResultCallback. Each branch passes the value on unchanged and discards the result.
 * A handler of the wrong type throws ClassCastException at its cast.
 */
package app.checkout.handlers;

import callbacks.ResultCallback;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class ConsumerSwitch implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ConsumerSwitch(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final void accept(Object p0) {
        int i = this.kind;
        Function1 function1 = this.handler;
        switch (i) {
            case 0:
                ShoppingCartErrorHandler shoppingCartErrorHandler = (ShoppingCartErrorHandler) function1;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                shoppingCartErrorHandler.invoke(p0);
                return;
            case 1:
                ResultCallback resultCallback = (ResultCallback) function1;
                KProperty<Object>[] kPropertyArr2 = QuerySearchResultFragment.$$delegatedProperties;
                resultCallback.invoke(p0);
                return;
            default:
                ((ResultCallback) function1).invoke(p0);
                return;
        }
    }
}
