// Stand-in for Sceneform UX's BaseGestureRecognizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): makes gestures of one kind from the touches the scene hands it (with the
// node each first hit) and tells its listeners when one starts. Only drags are recognized here.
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
    private T gesture;
    private boolean started;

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
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gesture = createGesture(hitTestResult, motionEvent);
                started = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gesture != null && gesture.update(motionEvent) && !started) {
                    started = true;
                    for (OnGestureStartedListener<T> listener : new ArrayList<>(gestureStartedListeners)) {
                        listener.onGestureStarted(gesture);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture != null) {
                    gesture.finish();
                    gesture = null;
                }
                break;
            default:
                break;
        }
    }

    /** The gesture a touch going down starts to make; null where this kind isn't recognized. */
    protected T createGesture(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return null;
    }
}
