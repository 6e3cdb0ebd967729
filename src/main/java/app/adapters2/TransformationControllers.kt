package app.adapters2

/** Sceneform UX's controller that moves a selected node with a drag. */
typealias DragTransformationController = com.google.ar.sceneform.ux.TranslationController

/** Sceneform UX's controller that turns a selected node with a twist. */
typealias TwistTransformationController = com.google.ar.sceneform.ux.RotationController
