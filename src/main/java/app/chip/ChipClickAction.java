/*
 * Pairs a callback with one chip state, so that calling f() later hands that chip to the callback
 * and returns Kotlin's Unit.
 */
package app.chip;

import oj1.a_2;
import oj1.l_2;

import kotlin.Unit;

public final class ChipClickAction implements a_2 {
    public final l_2 callback;
    public final ChipState chip;

    public ChipClickAction(l_2 callback, ChipState chip) {
        this.callback = callback;
        this.chip = chip;
    }

    @Override
    public Object f() {
        callback.j(chip);
        return Unit.INSTANCE;
    }
}
