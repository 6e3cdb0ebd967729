/*
 * Wraps one Kotlin Function1 and exposes it both as an RxJava Consumer and as an RxJava Function,
 * and the interface in use decides the handler's required type. accept needs the handler to be a
 * CheckoutMapper and drops its result. apply needs an OpeningHoursBinding and returns its result
 * cast to ReviewStars.Model.
 */
package app.checkout.handlers;

import app.ui3.OpeningHoursBinding;

import eu.telmetix.designsystem.components.reviewstars.ReviewStars;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ActionDispatcher implements Consumer, Function {
    public final Function1 handler;

    public ActionDispatcher(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public void accept(Object p0) {
        CheckoutMapper checkoutMapper = (CheckoutMapper) this.handler;
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        checkoutMapper.invoke(p0);
    }

    @Override
    public Object apply(Object p0) {
        OpeningHoursBinding openingHoursBinding = (OpeningHoursBinding) this.handler;
        int stable = ReviewStars.$stable;
        // A null input throws here, before the binding runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ReviewStars.Model) openingHoursBinding.invoke(p0);
    }
}
