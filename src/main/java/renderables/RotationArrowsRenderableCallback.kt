package renderables

import app.ar.scene.ArSceneController
import com.google.ar.sceneform.rendering.ModelRenderable

/**
 * Receives the rotation arrows' model (kind 1 of the session's renderable callbacks) and shows it
 * on the node that a drag turns the television by.
 */
class RotationArrowsRenderableCallback(private val kind: Int, private val controller: ArSceneController) {
    fun accept(renderable: ModelRenderable) {
        controller.horizontalSurfaceNode.renderable = renderable
    }
}
