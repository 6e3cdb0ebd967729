/*
 * Builds an AR product node that responds to three gestures: drag, rotation and twist. The init
 * block creates one controller for each and registers all three with the base node. The drag and
 * rotation controllers are given the same dragRecognizer. The rotation controller also receives
 * the intent relay. The rotation and twist controllers stay reachable as properties; the drag
 * controller is only a local.
 */
package app.augmentedreality.node

import app.adapters2.DragTransformationController
import app.adapters2.TwistTransformationController
import com.google.ar.sceneform.ux.BaseTransformableNode
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem
import eu.telmetix.shop.augmentedreality.session.RotationTransformationController
import com.jakewharton.rxrelay3.PublishRelay

class ProductTransformableNode(
    transformationSystem: ArTransformationSystem,
    cbRotationWithDragControllerIntents: PublishRelay<RotationTransformationController.RotationIntent>,
) : BaseTransformableNode(transformationSystem) {
    /**
     * Kept as a property, unlike the drag controller, so code outside the node can reach it after
     * construction.
     */
    val rotationController: RotationTransformationController

    val twistController: TwistTransformationController

    init {
        val dragController = DragTransformationController(
            this,
            transformationSystem.dragRecognizer,
        )
        // The relay from the constructor is handed on here and is used nowhere else in this class.
        rotationController = RotationTransformationController(
            this,
            transformationSystem.dragRecognizer,
            cbRotationWithDragControllerIntents,
        )
        twistController = TwistTransformationController(this, transformationSystem.twistRecognizer)
        // Registration follows construction, so every controller exists before the base node
        // receives it.
        addTransformationController(dragController)
        addTransformationController(rotationController)
        addTransformationController(twistController)
    }
}
