/*
 * Captures every argument of a DropdownMenu call, including its original changed flags, so the
 * composer can call it again. Each invoke sets bit 0 and runs the flags through updateChangedFlags
 * before delegating.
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

public final class DropdownMenuRecompose implements Function2 {
    public final PageResult state;
    public final Function0 onToggle;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Modifier menuModifier;
    public final boolean enabled;
    public final int changed;

    public DropdownMenuRecompose(PageResult state, Function0 onToggle, Function1 onSelect, Modifier modifier, Modifier menuModifier, boolean enabled,
            int changed) {
        this.state = state;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.menuModifier = menuModifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With a stored changed of 0 the call receives updateChangedFlags(1); with 4 it receives
        // updateChangedFlags(5).
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.DropdownMenu(this.state, this.onToggle, this.onSelect, this.modifier, this.menuModifier, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
