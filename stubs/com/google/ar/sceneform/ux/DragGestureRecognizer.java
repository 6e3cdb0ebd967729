// Stand-in for Sceneform UX's DragGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes drag gestures from touches.
package com.google.ar.sceneform.ux;

public class DragGestureRecognizer extends BaseGestureRecognizer<DragGesture> {
    public DragGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        super(gesturePointersUtility);
    }
}
