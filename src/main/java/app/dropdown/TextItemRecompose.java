/*
 * Captures a TextDropdownMenuItem call with its state, modifier and changed flags so the composer
 * can repeat it. Each invoke sets bit 0 of the stored flags and updates them before delegating,
 * e.g. a stored 6 becomes 7 first.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.state.DropdownMenuItemViewState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextItemRecompose implements Function2 {
    public final DropdownMenuItemViewState state;
    public final Modifier modifier;
    public final int changed;

    public TextItemRecompose(DropdownMenuItemViewState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.TextDropdownMenuItem(this.state, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
