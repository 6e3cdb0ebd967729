/*
 * Captures a MenuItemWithArrow call with its option, arrow flag and original changed flags, so the
 * composer can repeat it. invoke sets bit 0 before updating the flags.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.state.DropdownOption;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class MenuItemRecompose implements Function2 {
    public final DropdownOption option;
    public final boolean showArrow;
    public final int changed;

    public MenuItemRecompose(DropdownOption option, boolean showArrow, int changed) {
        this.option = option;
        this.showArrow = showArrow;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A stored changed of 48 becomes 49 before updateChangedFlags.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownMenuKt.MenuItemWithArrow(this.option, this.showArrow, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
