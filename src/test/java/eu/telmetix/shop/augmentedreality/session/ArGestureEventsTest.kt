/*
 * Checks that the drag and twist gesture listeners turn the start of a gesture into system events
 * on a shared relay. A drag start emits Ready and a twist start then emits Failed, in that order.
 */
package eu.telmetix.shop.augmentedreality.session

import app.adapters2.DragStartListener
import app.adapters2.TwistGestureListener
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.TwistGesture
import org.junit.Test
import com.jakewharton.rxrelay3.PublishRelay

class ArGestureEventsTest {
    @Test
    fun aDragStartReportsReadyAndATwistStartReportsFailed() {
        val systemEvents = PublishRelay.create<ArTransformationSystem.SystemEvent>()
        // The test observer subscribes before either gesture starts, because a PublishRelay does
        // not replay earlier values to later subscribers.
        val received = systemEvents.test()

        DragStartListener(systemEvents).onGestureStarted(DragGesture())
        TwistGestureListener(systemEvents).onGestureStarted(TwistGesture())

        received.assertValues(ArTransformationSystem.SystemEvent.Ready, ArTransformationSystem.SystemEvent.Failed)
    }
}
