/*
 * Bridges an RxJava Consumer to a FunctionDispatcher so that emitted items reach a Kotlin function
 * callback; both kinds forward each item unchanged.
 */
package app.callbacks4;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class CallbackAdapter implements Consumer {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The callback must be a FunctionDispatcher; any other Function1 fails with
        // ClassCastException on the first accepted item.
        FunctionDispatcher dispatcher = (FunctionDispatcher) callback;
        switch (kind) {
            case 0:
                KProperty<Object>[] properties = ArPhotoFragment.delegates;
                dispatcher.invoke(obj);
                return;
            default:
                dispatcher.invoke(obj);
                return;
        }
    }
}
