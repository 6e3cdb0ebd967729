/*
 * Holds one target object whose role depends on the interface called. As an RxJava Consumer, the
 * target must be a CheckoutResultMapper, and it receives each accepted value. As a Play services
 * OnFailureListener, the target must be a RemoteConfigManager, and the manager and the exception
 * are passed to RemoteConfigManager.a.
 */
package app.checkout.handlers;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.firebase.perf.config.RemoteConfigManager;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ErrorCallbackAdapter implements Consumer, OnFailureListener {
    public final Object target;

    public ErrorCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        CheckoutResultMapper checkoutResultMapper = (CheckoutResultMapper) this.target;
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        checkoutResultMapper.invoke(obj);
    }

    @Override
    public void onFailure(Exception it) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, it);
    }
}
