// Stand-in for Sceneform's FrameTime (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): the time of one frame of the scene and the time since the one before.
package com.google.ar.sceneform;

public class FrameTime {
    public final long startNanos;
    public final long deltaNanos;

    public FrameTime(long startNanos, long deltaNanos) {
        this.startNanos = startNanos;
        this.deltaNanos = deltaNanos;
    }

}
