/*
 * Composable slot body that renders one dropdown option through the shared item content in
 * DropdownMenuSingletons, or skips when nothing changed.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.ui.state.DropdownOption;

import kotlin.Unit;

public final class DropdownItemContent implements Function3 {
    public final DropdownOption option;

    public DropdownItemContent(DropdownOption option) {
        this.option = option;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 0x11 checks bits 0 and 4; only a result of 16 lets the composer skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Integer flags = 0;
            DropdownMenuSingletons.itemContent.invoke(this.option, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
