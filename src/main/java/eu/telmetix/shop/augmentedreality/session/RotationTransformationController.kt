package eu.telmetix.shop.augmentedreality.session

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer
import app.augmentedreality.node.ProductTransformableNode
import com.jakewharton.rxrelay3.Relay as Provider

class RotationTransformationController constructor(
    transformableNode: ProductTransformableNode?,
    gestureRecognizer: DragGestureRecognizer,
    private val cbRotationWithDragControllerIntents: Provider<RotationIntent>,
) : BaseTransformationController<DragGesture>(transformableNode, gestureRecognizer) {

    /**
     * Only drags that start on a node named "RotationNode" rotate the TV, and only while the node
     * is selected; other drags are left to other controllers.
     */
    override fun canStartTransformation(gesture: DragGesture) =
        transformableNode.isSelected && gesture.targetNode?.name == "RotationNode"

    override fun onContinueTransformation(gesture: DragGesture) {
        // Horizontal drag only: a delta.x of 10 at rate 0.2 gives a 2 degree turn around the
        // vertical axis.
        val rotationAmount = gesture.delta.x * ROTATION_RATE
        val rotationQuaternion = Quaternion(Vector3.up(), rotationAmount)
        // Multiplying onto the current rotation accumulates each drag step, so the turn persists
        // between frames instead of resetting.
        transformableNode.localRotation = Quaternion.multiply(transformableNode.localRotation, rotationQuaternion)
    }

    override fun onEndTransformation(gesture: DragGesture?) {
        // Emitted on every end, including a null gesture, so listeners can react once rotation
        // stops.
        cbRotationWithDragControllerIntents.accept(RotationIntent.RotationEnded)
    }

    sealed class RotationIntent {
        object RotationEnded : RotationIntent()
    }

    private companion object {
        /**
         * The rate at which the rotation of the TV amplifies with respect to the drag length.
         * The higher the amount, the quicker the rotation will be with respect to the amount of dragging.
         */
        const val ROTATION_RATE = 0.2f
    }
}
