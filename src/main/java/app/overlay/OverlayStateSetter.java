/*
 * Callback with two behaviours chosen by mode. Mode 0 stores true in openState and returns Unit.
 * Any other mode returns the current value of openState cast to List, or null when no state holder
 * was given.
 */
package app.overlay;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class OverlayStateSetter implements kotlin.jvm.functions.Function0 {
    public final MutableState openState;
    public final int mode;

    public OverlayStateSetter(MutableState openState, int mode) {
        this.mode=mode;
        this.openState = openState;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
              this.openState.setValue(true);
                return Unit.INSTANCE;

            default:
                List currentList = null;
                MutableState elementState = this.openState;
                // Only this branch checks for a null holder. Mode 0 calls setValue without a
                // check.
                if (elementState != null)
                  currentList = (List) elementState.getValue();
                return currentList;
        }
    }
}
