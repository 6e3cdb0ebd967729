// Stand-in for Sceneform UX's TransformationSystem (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): hands touches to gesture recognizers and
// keeps the selected node.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class TransformationSystem {
    private final GesturePointersUtility gesturePointersUtility;
    private final SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this.gesturePointersUtility = new GesturePointersUtility(displayMetrics);
        this.selectionVisualizer = selectionVisualizer;
    }

    public GesturePointersUtility getGesturePointersUtility() {
        return gesturePointersUtility;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    public boolean selectNode(BaseTransformableNode node) {
        selectedNode = node;
        return true;
    }

    /**
     * The touch is dropped here, unlike Sceneform, whose TransformationSystem passes each touch to
     * its gesture recognizers, so no drag, pinch or twist starts from it.
     */
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }
}
