/*
 * Wraps an observer so that a value is forwarded only while the owning SingleEventLiveData has
 * hasPendingValue set. Forwarding clears the flag, so a later value goes through only after the
 * flag has been set to true again.
 */
package app.common2;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final Object delegate;
    public final SingleEventLiveData owner;

    public OneShotObserver(SingleEventLiveData liveData, Observer observer) {
        this.owner = liveData;
        this.delegate = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // Only the observer that clears the pending flag receives the value.
        if (this.owner.hasPendingValue.compareAndSet(true, false)) {
            ((Observer) this.delegate).onChanged(value);
        }
    }
}
