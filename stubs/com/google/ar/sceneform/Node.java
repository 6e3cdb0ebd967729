// Stand-in for Sceneform's Node (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): a named scene-graph node with a parent, a local rotation, a renderable and
// touch listeners. No renderer draws it here: a touch reaches it only where the scene is handed a
// hit on it (Scene.dispatchTouchEvent).
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private String name = "Node";
    private Quaternion localRotation = Quaternion.identity();
    private NodeParent parent;
    private boolean enabled = true;
    private Renderable renderable;
    private OnTouchListener onTouchListener;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation);
    }

    public void setLocalRotation(Quaternion rotation) {
        this.localRotation = new Quaternion(rotation);
    }

    public NodeParent getParent() {
        return parent;
    }

    /** Moves the node under another parent (a scene or a node), or out of the scene graph with null. */
    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.children.remove(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.children.add(this);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.onTouchListener = listener;
    }

    /** The node's up direction: the y axis turned by its rotation. */
    public Vector3 getUp() {
        return localRotation.rotateVector(Vector3.up());
    }

    /** Turns the node so that its forward axis (-z) points along the direction, its top towards up. */
    public void setLookDirection(Vector3 lookDirection, Vector3 upDirection) {
        setLocalRotation(Quaternion.lookRotation(lookDirection, upDirection));
    }

    /**
     * Hands a touch that hit this node to its touch listener, then, while none takes it, to its
     * parents' in turn.
     */
    public boolean dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        if (onTouch(hitTestResult, motionEvent)) {
            return true;
        }
        return parent instanceof Node && ((Node) parent).dispatchTouchEvent(hitTestResult, motionEvent);
    }

    /** What the node itself does with a touch that hit it: its listener's answer. */
    protected boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return onTouchListener != null && onTouchListener.onTouch(hitTestResult, motionEvent);
    }
}
