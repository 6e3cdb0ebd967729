/*
 * Reports the start of every twist gesture by pushing ArTransformationSystem.SystemEvent.Failed
 * into the PublishRelay given at construction, ignoring the gesture itself.
 */
package app.adapters2;

import com.google.ar.sceneform.ux.TwistGesture;
import com.google.ar.sceneform.ux.TwistGestureRecognizer;

import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem;
import com.jakewharton.rxrelay3.PublishRelay;

public final class TwistGestureListener implements TwistGestureRecognizer.OnGestureStartedListener<TwistGesture> {

    public final PublishRelay callback;

    public TwistGestureListener(PublishRelay callback) {
        this.callback = callback;
    }

    @Override
    public final void onGestureStarted(TwistGesture twistGesture) {
        ArTransformationSystem.SystemEvent event = ArTransformationSystem.SystemEvent.Failed.INSTANCE;
        // A PublishRelay delivers only to current subscribers, so the event is lost if nothing has
        // subscribed yet.
        callback.accept(event);
    }
}
