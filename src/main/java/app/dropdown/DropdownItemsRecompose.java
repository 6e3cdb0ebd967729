/*
 * Stores a DropdownMenuItems call's arguments so the composer can repeat that call on
 * recomposition.
 */
package app.dropdown;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class DropdownItemsRecompose implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final boolean enabled;

    /**
     * The changed argument is accepted but not kept; invoke passes updateChangedFlags(1) instead.
     */
    public DropdownItemsRecompose(int selectedIndex, int changed, List items, Function1 onSelect, boolean enabled) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        DropdownMenuKt.DropdownMenuItems(this.selectedIndex, updatedFlags, this.items, composer, this.onSelect, this.enabled);
        return Unit.INSTANCE;
    }
}
