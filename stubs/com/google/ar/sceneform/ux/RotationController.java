// Stand-in for Sceneform UX's RotationController (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): turns a selected node with a twist.
package com.google.ar.sceneform.ux;

public class RotationController extends BaseTransformationController<TwistGesture> {
    public RotationController(BaseTransformableNode transformableNode, TwistGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(TwistGesture gesture) {
        return getTransformableNode().isSelected();
    }

    @Override
    protected void onContinueTransformation(TwistGesture gesture) {
    }

    @Override
    protected void onEndTransformation(TwistGesture gesture) {
    }
}
