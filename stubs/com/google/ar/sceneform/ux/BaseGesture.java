// Stand-in for Sceneform UX's BaseGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): one gesture, started on a target node; once it has started, the
// controllers that took it hear of each step and of its end.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;

public abstract class BaseGesture<T extends BaseGesture<T>> {
    public interface OnGestureEventListener<T extends BaseGesture<T>> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }

    private Node targetNode;
    private boolean started;
    private final ArrayList<OnGestureEventListener<T>> eventListeners = new ArrayList<>();

    public Node getTargetNode() {
        return targetNode;
    }

    protected void setTargetNode(Node targetNode) {
        this.targetNode = targetNode;
    }

    public void setGestureEventListener(OnGestureEventListener<T> listener) {
        eventListeners.add(listener);
    }

    /** Takes the touch's next step; true once the gesture has started (with this step or before). */
    boolean update(MotionEvent motionEvent) {
        boolean startsNow = updateGesture(motionEvent);
        if (started) {
            for (OnGestureEventListener<T> listener : new ArrayList<>(eventListeners)) {
                listener.onUpdated(self());
            }
        }
        started |= startsNow;
        return started;
    }

    void finish() {
        if (started) {
            for (OnGestureEventListener<T> listener : new ArrayList<>(eventListeners)) {
                listener.onFinished(self());
            }
        }
    }

    /** Follows the touch's step; true when it makes the gesture start. */
    protected boolean updateGesture(MotionEvent motionEvent) {
        return false;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
