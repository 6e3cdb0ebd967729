/*
 * Checks a product node's rotation controller. A drag may start a turn only after the node is
 * selected, and only when the dragged node is named "RotationNode". A continued drag turns the
 * node about its vertical axis. Ending the transformation publishes RotationEnded on the intents
 * relay passed to the node.
 */
package eu.telmetix.shop.augmentedreality.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.augmentedreality.node.ProductTransformableNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.ux.DragGesture;
import com.google.ar.sceneform.math.Vector3;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import com.jakewharton.rxrelay3.PublishRelay;

// Java, so that it reaches the controller's protected overrides from its package.
public class RotationTransformationControllerTest {
    /**
     * A gesture whose delta is a fixed horizontal offset, so the rotation produced by one
     * continued drag can be computed exactly.
     */
    private static final class Drag extends DragGesture {
        private final float dx;

        Drag(Node target, float dx) {
            setTargetNode(target);
            this.dx = dx;
        }

        @Override
        public Vector3 getDelta() {
            return new Vector3(dx, 0f, 0f);
        }
    }

    @Test
    public void onlyADragFromTheSelectedNodesRotationArrowsTurnsItAndItsEndIsReported() {
        PublishRelay<RotationTransformationController.RotationIntent> intents = PublishRelay.create();
        TestObserver<RotationTransformationController.RotationIntent> received = intents.test();
        ProductTransformableNode tv = new ProductTransformableNode(new ArTransformationSystem(null), intents);
        RotationTransformationController controller = tv.getRotationController();
        Node arrows = new Node();
        arrows.setName("RotationNode");

        // Before select() even a drag on the arrows is refused; after it, a drag on an unnamed
        // node is refused and only the arrows' drag is accepted.
        assertFalse(controller.canStartTransformation(new Drag(arrows, 10f)));
        tv.select();
        assertFalse(controller.canStartTransformation(new Drag(new Node(), 10f)));
        assertTrue(controller.canStartTransformation(new Drag(arrows, 10f)));

        controller.onContinueTransformation(new Drag(arrows, 10f));
        // 10 px at 0.2 degrees per px: a 2 degree turn around the vertical axis
        assertEquals(Math.sin(Math.toRadians(1.0)), tv.getLocalRotation().y, 1e-6);
        controller.onEndTransformation(null);
        // assertValue requires RotationEnded to be the only value the relay has emitted, so
        // neither the refused drags nor the continued drag published anything.
        received.assertValue(RotationTransformationController.RotationIntent.RotationEnded.INSTANCE);
    }
}
