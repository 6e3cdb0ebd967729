/*
 * Composable callback that shows the header for a stored ActionBarState and Modifier, taking the
 * Composer as the first invoke argument and returning Unit.
 */
package app.actions;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.ActionBarState;
import textutil.ComposeUtils;

public final class ModifiedStateLambda implements Function2 {
    public final ActionBarState actionBarState;
    public final Modifier modifier;

    public ModifiedStateLambda(ActionBarState actionBarState, Modifier modifier, int i) {
        this.actionBarState = actionBarState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed flags are always the constant 1; neither the constructor's int nor the
        // incoming Integer reaches showHeader.
        EvmeTraScreenKt.showHeader(
            this.actionBarState,
            this.modifier,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
