// Stand-in for Sceneform's NodeParent (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): what nodes hang under, a scene or another node.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    final ArrayList<Node> children = new ArrayList<>();

    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void removeChild(Node child) {
        if (child != null && child.getParent() == this) {
            child.setParent(null);
        }
    }
}
