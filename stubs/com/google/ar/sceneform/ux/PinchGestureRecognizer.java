// Stand-in for Sceneform UX's PinchGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes pinch gestures from touches.
package com.google.ar.sceneform.ux;

public class PinchGestureRecognizer extends BaseGestureRecognizer<PinchGesture> {
    public PinchGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        super(gesturePointersUtility);
    }
}
