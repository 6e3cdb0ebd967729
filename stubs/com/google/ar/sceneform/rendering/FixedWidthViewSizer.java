// Stand-in for Sceneform's FixedWidthViewSizer (com.google.ar.sceneform:core, which no registry
// serves; see README "Stand-ins"): a view renderable this many metres wide.
package com.google.ar.sceneform.rendering;

public class FixedWidthViewSizer implements ViewSizer {
    private final float widthMeters;

    public FixedWidthViewSizer(float widthMeters) {
        this.widthMeters = widthMeters;
    }
}
