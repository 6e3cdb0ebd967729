// Tests' stand-in for the device's camera and ARCore's tracking of what it sees.
package eu.telmetix.shop.augmentedreality

import android.content.Context
import android.view.MotionEvent
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.Trackable
import com.google.ar.core.TrackingState
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for an ARCore session on a device: ARCore's own asks the device's camera and its
 * services, which no JVM host has. Each frame shows what a run or a test hands in ([sees]): a
 * tracked plane (updated in the first frame after it is handed in) and where a ray from the screen
 * hits it. Every run has it (robolectric.properties, with ARCore's Config instrumented); a test
 * that hands in a plane resets it after.
 */
@Implements(value = Session::class, isInAndroidSdk = false)
class ShadowArCoreSession {

    @Implementation
    fun __constructor__(context: Context, features: Set<Session.Feature>) = Unit

    @Implementation
    fun configure(config: Config) = Unit

    @Implementation
    fun resume() = Unit

    @Implementation
    fun pause() = Unit

    @Implementation
    fun update(): Frame {
        val updated = pending.toList()
        pending.clear()
        val hits = hits.toList()
        return object : Frame() {
            override fun <T : Trackable> getUpdatedTrackables(filterType: Class<T>): Collection<T> =
                updated.filterIsInstance(filterType)

            override fun hitTest(xPx: Float, yPx: Float): List<HitResult> = hits

            override fun hitTest(motionEvent: MotionEvent): List<HitResult> = hits
        }
    }

    /** A plane on the floor or a wall, [inPolygon] where a hit lies within the detected polygon. */
    class FloorPlane(private val inPolygon: Boolean = true) : Plane() {
        override fun getTrackingState() = TrackingState.TRACKING

        override fun isPoseInPolygon(pose: Pose) = inPolygon
    }

    /** Where a ray from the screen meets [plane]: an anchor can be made there. */
    class PlaneHit(private val plane: Plane) : HitResult() {
        override fun getTrackable(): Trackable = plane

        override fun getHitPose(): Pose = Pose.IDENTITY

        override fun createAnchor(): Anchor = object : Anchor() {
            override fun detach() = Unit
        }
    }

    companion object {
        private val pending = mutableListOf<Plane>()
        private val hits = mutableListOf<HitResult>()

        /** The camera now sees [plane], and a ray from the screen hits it as [hit] says. */
        fun sees(plane: Plane, hit: HitResult = PlaneHit(plane)) {
            pending += plane
            hits.clear()
            hits += hit
        }

        fun reset() {
            pending.clear()
            hits.clear()
        }
    }
}
