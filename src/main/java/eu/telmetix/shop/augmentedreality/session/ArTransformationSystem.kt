package eu.telmetix.shop.augmentedreality.session

import app.adapters2.DragStartListener
import app.adapters2.TwistGestureListener
import android.util.DisplayMetrics
import android.view.MotionEvent
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.ux.DragGestureRecognizer
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.PinchGestureRecognizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.google.ar.sceneform.ux.TwistGestureRecognizer

class ArTransformationSystem constructor(
    displayMetrics: DisplayMetrics?,
) : TransformationSystem(displayMetrics, FootprintSelectionVisualizer()) {

    /**
     * Public so the node's controllers can be built on the drag and twist recognizers; the pinch
     * one stays private.
     */
    val dragRecognizer = DragGestureRecognizer(gesturePointersUtility)
    val twistRecognizer = TwistGestureRecognizer(gesturePointersUtility)
    private val pinchRecognizer = PinchGestureRecognizer(gesturePointersUtility)
    /** Hears each drag that starts; setting it registers it with the drag recognizer. */
    var dragStartListener: DragStartListener? = null
        set(value) {
            field = value
            value?.let { dragRecognizer.addOnGestureStartedListener(it) }
        }

    /** Hears each twist that starts; setting it registers it with the twist recognizer. */
    var twistStartListener: TwistGestureListener? = null
        set(value) {
            field = value
            value?.let { twistRecognizer.addOnGestureStartedListener(it) }
        }

    /**
     * Every touch is fed to all three recognizers, so drag, twist and pinch can each detect their
     * own gesture from the same event stream.
     */
    override fun onTouch(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        dragRecognizer.onTouch(hitTestResult, motionEvent)
        twistRecognizer.onTouch(hitTestResult, motionEvent)
        pinchRecognizer.onTouch(hitTestResult, motionEvent)
    }

    /**
     * Ready and Failed carry no data; they only signal whether the system could be set up.
     */
    sealed class SystemEvent {
        object Ready : SystemEvent()
        object Failed : SystemEvent()
    }
}
