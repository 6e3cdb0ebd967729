// Stand-in for Sceneform UX's BaseGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes gestures of one kind from touches
// and tells its listeners when one starts. With no scene to hit-test here, no touch starts a gesture.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.ArrayList;

public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {
    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(T gesture);
    }

    protected final GesturePointersUtility gesturePointersUtility;
    private final ArrayList<OnGestureStartedListener<T>> gestureStartedListeners = new ArrayList<>();

    public BaseGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        this.gesturePointersUtility = gesturePointersUtility;
    }

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        if (!gestureStartedListeners.contains(listener)) {
            gestureStartedListeners.add(listener);
        }
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        gestureStartedListeners.remove(listener);
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }
}
