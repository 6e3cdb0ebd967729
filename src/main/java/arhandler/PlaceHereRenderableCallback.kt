package arhandler

import app.ar.scene.ArSceneController
import com.google.ar.sceneform.rendering.ViewRenderable

/**
 * Receives the place-here marker's renderable and shows it on the marker node, flat, without
 * shadows.
 */
class PlaceHereRenderableCallback(private val controller: ArSceneController) {
    fun accept(renderable: ViewRenderable) {
        renderable.setShadowCaster(false)
        renderable.setShadowReceiver(false)
        controller.placeHereNode.renderable = renderable
    }
}
