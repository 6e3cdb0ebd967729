// Stand-in for Sceneform UX's BaseTransformableNode (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a node that transformation controllers
// move, rotate or scale while it is selected; a tap on it (or on a node under it) selects it.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;

import java.util.ArrayList;

public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final ArrayList<BaseTransformationController<?>> controllers = new ArrayList<>();

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }

    public void addTransformationController(BaseTransformationController<?> controller) {
        controllers.add(controller);
    }

    @Override
    protected boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (super.onTouch(hitTestResult, motionEvent)) {
            return true;
        }
        return motionEvent.getActionMasked() == MotionEvent.ACTION_UP && select();
    }
}
