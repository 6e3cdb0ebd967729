/*
 * Captures the arguments of a DropdownField call so the composer can call it again on
 * recomposition. invoke ignores the incoming changed argument. It rebuilds the flags from the
 * stored ones and passes the stored defaults value through unchanged.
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

public final class DropdownFieldRecompose implements Function2 {
    public final PageResult state;
    public final Function0 onToggle;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Modifier menuModifier;
    public final int changed;
    public final int defaults;

    public DropdownFieldRecompose(PageResult state, Function0 onToggle, Function1 onSelect, Modifier modifier, Modifier menuModifier, int changed, int defaults) {
        this.state = state;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.menuModifier = menuModifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before updateChangedFlags so the repeated call runs. For example, a stored
        // changed of 6 becomes 7 first.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.DropdownField(this.state, this.onToggle, this.onSelect, this.modifier, this.menuModifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
