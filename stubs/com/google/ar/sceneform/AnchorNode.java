// Stand-in for Sceneform's AnchorNode (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): a node fixed to an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
