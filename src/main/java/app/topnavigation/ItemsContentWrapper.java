/*
 * Calls the QuincyTopNavigationButtons composable again with the state, modifier, two click
 * handlers and flags captured at construction, so it can run later with only a composer. The
 * changed argument passed to invoke is read and then ignored, and the stored value is used
 * instead.
 */
package app.topnavigation;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ItemsContentWrapper implements Function2 {
    public final QuincyTopNavigationButtonsViewState state;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;
    public final int flags;

    public ItemsContentWrapper(QuincyTopNavigationButtonsViewState state, Modifier modifier,
            Function0 onPrimary, Function0 onSecondary, int changed, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored changed value before ComposeUtils.updateChangedFlags
        // adjusts it; flags is passed through unchanged.
        int j = ComposeUtils.updateChangedFlags(this.changed | 1);
        QuincyTopNavigationButtonsKt.QuincyTopNavigationButtons(this.state, this.modifier,
                this.onPrimary, this.onSecondary, c, j, this.flags);
        return Unit.INSTANCE;
    }
}
