/*
 * Listens for drag gestures starting and publishes a Ready system event to a relay, so relay
 * subscribers are notified without seeing the gesture itself.
 */
package app.adapters2;

import com.google.ar.sceneform.ux.DragGesture;
import com.google.ar.sceneform.ux.DragGestureRecognizer;
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem;
import com.jakewharton.rxrelay3.PublishRelay;

public final class DragStartListener implements DragGestureRecognizer.OnGestureStartedListener<DragGesture> {
    public final PublishRelay listener;

    public DragStartListener(PublishRelay provider) {
        this.listener = provider;
    }

    @Override
    public final void onGestureStarted(DragGesture gesture) {
        // The same Ready singleton is sent for every gesture start, and the gesture argument is
        // not read.
        ArTransformationSystem.SystemEvent.Ready ready = ArTransformationSystem.SystemEvent.Ready.INSTANCE;
        final PublishRelay provider = this.listener;
        provider.accept(ready);
    }
}
