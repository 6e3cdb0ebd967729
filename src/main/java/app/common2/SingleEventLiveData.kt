package app.common2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation.
 *
 * This avoids a common problem with events: on configuration change or when returning to a screen,
 * the last update is redelivered to the observers.
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Set on every new value. The OneShotObserver wrapper is expected to clear it, so each value
     * is delivered only once.
     */
    @JvmField val hasPendingValue = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is still registered. The warning is there because only one of them will
        // get each event.
        if (hasActiveObservers()) {
            Timber.i("Multiple observers registered but only one will be notified of changes.")
        }

        // Wrap the observer so it only receives values that are still pending
        super.observe(owner, OneShotObserver(this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before dispatch so that observers notified during super.setValue see the
        // value as pending.
        hasPendingValue.set(true)
        super.setValue(value)
    }
}
