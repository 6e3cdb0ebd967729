package arhandler

import app.ar.scene.ArSceneController
import java.util.function.Function

/**
 * Failure callback for the place-here marker's renderable: logs it; the scene works without the
 * marker.
 */
class PlaceHereErrorHandler(private val controller: ArSceneController) : Function<Throwable, Void?> {
    override fun apply(throwable: Throwable): Void? {
        controller.logger.exception("Error when loading the place here marker", throwable)
        return null
    }
}
