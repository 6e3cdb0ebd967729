// Stand-in for Sceneform's Node (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): a named scene-graph node with a local rotation. No renderer draws it here.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;

public class Node {
    private String name = "Node";
    private Quaternion localRotation = Quaternion.identity();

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
}
