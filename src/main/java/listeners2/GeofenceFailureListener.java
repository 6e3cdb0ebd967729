/*
 * Serves as an RxJava Consumer that forwards values to a ResultCallback target, and as a
 * FailureListener that logs failures through the logger of a GeofenceRegionManager target. Each
 * method casts the same target field to a different type, so an instance works only on the path
 * that matches the object it was built with.
 */
package listeners2;

import callbacks.ResultCallback;

import com.google.android.gms.common.api.ApiException;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.collections.EmptyList;

import java.util.Collections;

import logging.Logger;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

import tasks.FailureListener;

public final class GeofenceFailureListener implements FailureListener, Consumer {
    public final Object target;

    public GeofenceFailureListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ResultCallback callback = (ResultCallback) this.target;
        KProperty<Object>[] properties = CheckoutMviFragment.bindingProperties;
        callback.invoke(obj);
    }

    @Override
    public void onFailure(Exception e) {
        Logger logger = ((GeofenceRegionManager) this.target).logger;
        // An ApiException whose nested code field equals 1000 gets the info message without the
        // exception. Any other exception, including one that is not an ApiException, is logged
        // through logger.exception.
        if (!(e instanceof ApiException) || ((ApiException) e).a.a != 1000) {
            logger.exception("Failed to add geofence regions", e, Collections.emptyMap());
        } else {
            logger.info("Failed to add geofence regions user disagreed to use Google Location services or disabled Improve location Accuracy", Collections.emptyMap());
        }
    }
}
