/*
 * Captures a DropdownMenuBox call so the composer can run it again. The flags are rebuilt from 1,
 * because the constructor's changed value is not stored.
 */
package app.dropdown;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.PageResult;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class DropdownMenuBoxRecompose implements Function2 {
    public final PageResult state;
    public final Function0 onToggle;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean enabled;

    public DropdownMenuBoxRecompose(PageResult state, Function0 onToggle, Function1 onSelect, Modifier modifier, boolean enabled, int changed) {
        this.state = state;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Starting from 1 sets only bit 0, so the repeated call does not reuse any earlier change
        // bits.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        DropdownMenuKt.DropdownMenuBox(this.state, this.onToggle, this.onSelect, this.modifier, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
