/*
 * Composable item body that draws a text dropdown item for the given view state when kind is 0;
 * every other kind does nothing and returns Unit.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.ui.state.DropdownMenuItemViewState;

import kotlin.Unit;

public final class DropdownLambda implements Function3 {
    public final int kind;

    public DropdownLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                DropdownMenuItemViewState state = (DropdownMenuItemViewState) stateArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If bits 1 and 2 are unset, the state's change is unknown, so it is compared with
                // the previous one: 4 records changed, 2 records unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(state) ? 4 : 2;
                }

                // Mask 19 covers bits 0, 1 and 4, and only a result of 18 allows skipping; changed
                // & 14 passes just the state's bits on.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    DropdownMenuKt.TextDropdownMenuItem(state, (Modifier) null, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
