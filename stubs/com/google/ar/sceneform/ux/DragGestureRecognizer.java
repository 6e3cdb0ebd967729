// Stand-in for Sceneform UX's DragGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes drag gestures from one-finger touches.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class DragGestureRecognizer extends BaseGestureRecognizer<DragGesture> {
    public DragGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        super(gesturePointersUtility);
    }

    @Override
    protected DragGesture createGesture(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return new DragGesture(gesturePointersUtility, hitTestResult, motionEvent);
    }
}
