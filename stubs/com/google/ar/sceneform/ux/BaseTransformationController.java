// Stand-in for Sceneform UX's BaseTransformationController (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): changes a node through the gestures
// of one recognizer; a subclass says which gestures it takes and what each step does.
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController<T extends BaseGesture<T>> {
    private final BaseTransformableNode transformableNode;
    private final BaseGestureRecognizer<T> gestureRecognizer;
    private boolean enabled = true;

    public BaseTransformationController(BaseTransformableNode transformableNode, BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        this.gestureRecognizer = gestureRecognizer;
    }

    public BaseTransformableNode getTransformableNode() {
        return transformableNode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
