/*
 * Each interface method casts the single target to a different type, so an instance works only in
 * the role its target fits: a StoreOverviewFragment for activity results, an ErrorStateMapper for
 * apply, or an OrderOverviewHandler for accept.
 */
package app.cart.reactive;

import androidx.activity.result.ActivityResultCallback;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;

import kotlin.jvm.internal.Intrinsics;

import overview.OrderOverviewHandler;

// Lets a single target act as an Rx function, an Rx consumer or an activity result callback.
public final class DelegatingCallback implements io.reactivex.rxjava3.functions.Function, ActivityResultCallback, io.reactivex.rxjava3.functions.Consumer {
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object t) {
        StoreOverviewFragment fragment = (StoreOverviewFragment) target;
        Boolean granted = (Boolean) t;
        // The Boolean is unboxed, so a null result throws NullPointerException; true dispatches
        // AllowPermission, false DeniedPermission.
        if (granted) {
            fragment.getViewModel().dispatch(StoreOverviewEvent.AllowPermission.Instance);
        } else {
            fragment.getViewModel().dispatch(StoreOverviewEvent.DeniedPermission.Instance);
        }
    }

    @Override
    public Object apply(Object t) {
        ErrorStateMapper mapper = (ErrorStateMapper) target;
        Intrinsics.checkNotNullParameter(t, "p0");
        // The mapper's result must be a yh1.i_2, or this cast throws ClassCastException.
        return (yh1.i_2) mapper.invoke(t);
    }

    @Override
    public void accept(Object t) {
        ((OrderOverviewHandler) target).invoke(t);
    }
}
