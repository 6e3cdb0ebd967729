package arhandler

import android.view.MotionEvent
import app.ar.scene.ArSceneController
import com.google.ar.core.Plane
import com.google.ar.sceneform.ArSceneView

/**
 * A tap on the scene's empty space (kind 0 of the session's tap callbacks): places the model where
 * the tap hits a detected plane inside its polygon; a tap beside every plane places nothing.
 */
class SceneTapListener(
    private val controller: ArSceneController,
    private val sceneView: ArSceneView,
    private val kind: Int
) {
    fun onTap(motionEvent: MotionEvent) {
        val frame = sceneView.arFrame ?: return
        val hit = frame.hitTest(motionEvent).firstOrNull {
            val trackable = it.trackable
            trackable is Plane && trackable.isPoseInPolygon(it.hitPose)
        } ?: return
        controller.placeModel(sceneView, hit)
    }
}
