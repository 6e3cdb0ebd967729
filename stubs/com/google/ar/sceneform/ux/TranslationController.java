// Stand-in for Sceneform UX's TranslationController (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): moves a selected node along the planes a
// drag crosses. With no scene to hit-test here, a drag leaves the node where it is.
package com.google.ar.sceneform.ux;

public class TranslationController extends BaseTransformationController<DragGesture> {
    public TranslationController(BaseTransformableNode transformableNode, DragGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(DragGesture gesture) {
        return getTransformableNode().isSelected();
    }

    @Override
    protected void onContinueTransformation(DragGesture gesture) {
    }

    @Override
    protected void onEndTransformation(DragGesture gesture) {
    }
}
