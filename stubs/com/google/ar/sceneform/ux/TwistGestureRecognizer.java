// Stand-in for Sceneform UX's TwistGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes twist gestures from touches.
package com.google.ar.sceneform.ux;

public class TwistGestureRecognizer extends BaseGestureRecognizer<TwistGesture> {
    public TwistGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        super(gesturePointersUtility);
    }
}
