// Stand-in for Sceneform UX's BaseGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): one gesture, started on a target node.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseGesture<T extends BaseGesture<T>> {
    private Node targetNode;

    public Node getTargetNode() {
        return targetNode;
    }

    protected void setTargetNode(Node targetNode) {
        this.targetNode = targetNode;
    }
}
