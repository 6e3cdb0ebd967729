// Stand-in for Sceneform UX's DragGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a one-finger drag from the node it started on and how far it moved (in
// pixels) with its latest step. It starts once the finger has moved past the touch slop.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final Vector3 start = new Vector3();
    private final Vector3 position = new Vector3();
    private final Vector3 delta = new Vector3();
    private float slopPixels;
    private boolean pastSlop;

    public DragGesture() {
    }

    DragGesture(GesturePointersUtility gesturePointersUtility, HitTestResult hitTestResult, MotionEvent motionEvent) {
        setTargetNode(hitTestResult.getNode());
        start.x = position.x = motionEvent.getX();
        start.y = position.y = motionEvent.getY();
        slopPixels = gesturePointersUtility.inchesToPixels(SLOP_INCHES);
    }

    public Vector3 getDelta() {
        return new Vector3(delta.x, delta.y, delta.z);
    }

    @Override
    protected boolean updateGesture(MotionEvent motionEvent) {
        delta.x = motionEvent.getX() - position.x;
        delta.y = motionEvent.getY() - position.y;
        position.x = motionEvent.getX();
        position.y = motionEvent.getY();
        if (!pastSlop && Math.hypot(position.x - start.x, position.y - start.y) > slopPixels) {
            pastSlop = true;
            return true;
        }
        return false;
    }

    private static final float SLOP_INCHES = 0.1f;
}
