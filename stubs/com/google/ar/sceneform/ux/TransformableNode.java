// Stand-in for Sceneform UX's TransformableNode (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a transformable node with the transformation system's gestures.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }
}
