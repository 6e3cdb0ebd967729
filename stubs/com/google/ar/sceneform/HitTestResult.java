// Stand-in for Sceneform's HitTestResult (com.google.ar.sceneform:core, which no registry serves;
// see README "Stand-ins"): the scene node a touch hit, handed along with the touch event.
package com.google.ar.sceneform;

public class HitTestResult {
    private Node node;

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
