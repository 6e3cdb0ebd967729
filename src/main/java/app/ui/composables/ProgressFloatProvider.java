package app.ui.composables;

import app.functions2.i4_2;

public final class ProgressFloatProvider implements oj1.a_2 {
    public final i4_2 progressState;

    public ProgressFloatProvider(i4_2 progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object f() {
        // Unboxes the current progress value as any Number and rewraps it as a Float, so integer
        // or double state works too.
        return Float.valueOf(((Number) this.progressState.getValue()).floatValue());
    }
}
