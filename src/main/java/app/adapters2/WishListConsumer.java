/*
 * Adapts wish-list lambdas to RxJava. accept feeds a WishListStateHandler, and apply maps an item
 * to an ObservableSource through a LoadStateMapper.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.wishlist.WishListStateHandler;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class WishListConsumer implements Function, Consumer {
    public final Function1 handler;

    public WishListConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public void accept(Object obj) {
        ((WishListStateHandler) this.handler).invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        // In this role the handler must be a LoadStateMapper, so one instance cannot serve both
        // accept and apply.
        LoadStateMapper mapper = (LoadStateMapper) this.handler;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) mapper.invoke(obj);
    }
}
