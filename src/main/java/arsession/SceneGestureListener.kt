package arsession

import android.view.GestureDetector
import android.view.MotionEvent
import arhandler.SceneTapListener
import com.google.ar.sceneform.ArSceneView

/**
 * Reads the touches on the scene's empty space: a single tap goes to the tap listener.
 */
class SceneGestureListener(
    private val sceneView: ArSceneView,
    private val tapListener: SceneTapListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        tapListener.onTap(e)
        return true
    }

    // A gesture is only read when its first touch is taken.
    override fun onDown(e: MotionEvent): Boolean = true
}
