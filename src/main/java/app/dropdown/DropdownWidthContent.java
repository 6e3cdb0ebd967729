/*
 * Composable body that takes a width and draws a dropdown menu box. The caller's modifier wins,
 * and only when it is null is a modifier with that width built. The page state, toggle, select
 * callback and enabled flag are passed through as stored.
 */
package app.dropdown;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.state.PageResult;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class DropdownWidthContent implements Function3 {
    public final Modifier modifier;
    public final PageResult state;
    public final Function0 onToggle;
    public final Function1 onSelect;
    public final boolean enabled;

    public DropdownWidthContent(Modifier modifier, PageResult state, Function0 onToggle, Function1 onSelect, boolean enabled) {
        this.modifier = modifier;
        this.state = state;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object widthArg, Object composerArg, Object changedArg) {
        Dp width = (Dp) widthArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1 and 2 unset mean the width's change is unknown, so its value is compared and 4 or
        // 2 recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(width.value) ? 4 : 2;
        }
        // 0x13 masks bits 0, 1 and 4, and only a result of 18 lets the composer skip. For example,
        // changed = 18 skips, while 19 or 20 draws.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier boxModifier = this.modifier;
            // Without an explicit modifier the box takes the given width.
            if (boxModifier == null) {
                float resolvedWidth = Dp.resolve(width.value);
                boxModifier = SizeKt.width(Modifier.Companion, resolvedWidth);
            }
            DropdownMenuKt.DropdownMenuBox(this.state, this.onToggle, this.onSelect, boxModifier, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
