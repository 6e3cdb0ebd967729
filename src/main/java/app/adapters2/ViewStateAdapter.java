/*
 * Adapts one Function1 to both RxJava's Function and Consumer, but each entry point expects a
 * different delegate type. apply casts the delegate to ArEventLambda and returns its result as an
 * ARSessionAction.NavigateBack, while accept casts it to StoreDetailActionHandler and forwards the
 * value. An instance is therefore usable only through the entry point matching its delegate; the
 * other throws ClassCastException.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.presentation.gartatec.stores.detail.presentation.ui.StoreDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import storedetail.StoreDetailActionHandler;

public final class ViewStateAdapter implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    public final Function1 delegate;

    public ViewStateAdapter(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object value) {
        // The ArEventLambda must be of kind 0, the only branch that returns a NavigateBack; kind 1
        // returns a RenbeBexViewState and other kinds return Unit, so the cast below would throw.
        ArEventLambda lambda = (ArEventLambda) this.delegate;
        KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        // A null value throws before the lambda is invoked.
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ARSessionAction.NavigateBack) lambda.invoke(value);
    }

    @Override
    public void accept(Object value) {
        StoreDetailActionHandler bridgeOnReceivedAction = (StoreDetailActionHandler) this.delegate;
        KProperty<Object>[] properties = StoreDetailFragment.bindingProperties;
        bridgeOnReceivedAction.invoke(value);
    }
}
