/*
 * Reports the start of a pinch gesture to the controller's event provider as PinchStarted; this
 * listener does not see later updates of the gesture.
 */
package app.ar.scene;

import com.google.ar.sceneform.ux.BaseGesture;
import com.google.ar.sceneform.ux.BaseGestureRecognizer;
import com.google.ar.sceneform.ux.PinchGesture;

import events.Provider;

public final class PinchGestureListener implements BaseGestureRecognizer.OnGestureStartedListener {
    public final ArSceneController presenter;

    public PinchGestureListener(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final void onGestureStarted(BaseGesture baseGesture) {
        PinchGesture pinchGesture = (PinchGesture) baseGesture;
        Provider<ArEvent> events = this.presenter.events;
        // No event is sent while the controller has no event provider.
        if (events != null) {
            events.send(ArEvent.PinchStarted.INSTANCE);
        }
    }
}
