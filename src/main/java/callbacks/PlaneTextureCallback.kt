package callbacks

import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.rendering.PlaneRenderer
import com.google.ar.sceneform.rendering.Texture

/**
 * Receives the plane texture (kind 2 of the session's texture callbacks) and gives it to the
 * material the scene view draws its detected planes with, tiled at a fixed scale (as kind 1 of
 * app/callbacks2/ResourceCallback.java, out, sets it).
 */
class PlaneTextureCallback(private val kind: Int, private val sceneView: ArSceneView) {
    fun accept(texture: Texture) {
        sceneView.planeRenderer.material.thenAccept {
            it.setTexture(PlaneRenderer.MATERIAL_TEXTURE, texture)
            it.setFloat2("uvScale", 50.0f, 18.557505f)
        }
    }
}
