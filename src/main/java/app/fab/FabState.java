/*
 * Mutable holder pairing a FloatingActionButton with an expanded flag and an integer mode, which
 * start out as false and 0.
 */
package app.fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public final FloatingActionButton fab;
    public boolean expanded = false;
    public int mode = 0;

    public FabState(FloatingActionButton fab) {
        this.fab = fab;
    }
}
