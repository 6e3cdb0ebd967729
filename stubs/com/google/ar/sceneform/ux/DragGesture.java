// Stand-in for Sceneform UX's DragGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a one-finger drag and how far it moved.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final Vector3 delta = new Vector3();

    public Vector3 getDelta() {
        return new Vector3(delta.x, delta.y, delta.z);
    }
}
