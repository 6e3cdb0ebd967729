// Stand-in for Sceneform's Scene (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): the root of an ArSceneView's nodes. Each frame of the view tells its update
// listeners; each touch goes to its peek-touch listeners first and then to the node it hit. With
// no renderer to hit-test here, a touch on the view hits no node; a run or a test hands in a hit on
// a node through dispatchTouchEvent.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;

public class Scene extends NodeParent {
    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final ArrayList<OnPeekTouchListener> peekTouchListeners = new ArrayList<>();
    private final ArrayList<OnUpdateListener> updateListeners = new ArrayList<>();

    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        if (!peekTouchListeners.contains(listener)) {
            peekTouchListeners.add(listener);
        }
    }

    public void removeOnPeekTouchListener(OnPeekTouchListener listener) {
        peekTouchListeners.remove(listener);
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        updateListeners.remove(listener);
    }

    /** A touch with what it hit: the peek-touch listeners see it, then the hit node and its parents. */
    public void dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        for (OnPeekTouchListener listener : new ArrayList<>(peekTouchListeners)) {
            listener.onPeekTouch(hitTestResult, motionEvent);
        }
        Node node = hitTestResult.getNode();
        if (node != null) {
            node.dispatchTouchEvent(hitTestResult, motionEvent);
        }
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(updateListeners)) {
            listener.onUpdate(frameTime);
        }
    }
}
