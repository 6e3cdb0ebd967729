/*
 * Handles a touch on a scene node by placing the model at the hit result stored when this listener
 * was built. It then hides the controller's type-label node and, if one exists, the place-here
 * anchor node.
 */
package app.ar.scene;

import android.view.MotionEvent;

import com.google.ar.core.HitResult;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;

public final class ArPlacementTouchListener implements Node.OnTouchListener {
    public final ArSceneController presenter;
    public final ArSceneView arSceneView;
    public final HitResult hitResult;

    public ArPlacementTouchListener(ArSceneController controller, ArSceneView view, HitResult result) {
        this.presenter = controller;
        this.arSceneView = view;
        this.hitResult = result;
    }

    @Override
    public final boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        ArSceneView arView = this.arSceneView;
        HitResult hitResult = this.hitResult;
        ArSceneController controller = this.presenter;
        // Placement uses the stored hit result, not the hit-test result of this touch.
        controller.placeModel(arView, hitResult);
        controller.getTvTypeNode().setEnabled(false);
        Node node = controller.getPlaceHereAnchorNode();
        if (node != null) {
            node.setEnabled(false);
        }
        // Returning true marks the touch as consumed.
        return true;
    }
}
