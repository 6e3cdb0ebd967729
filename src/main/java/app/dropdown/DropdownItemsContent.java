/*
 * Composable slot body that lists a page's options as dropdown menu items. It forwards the select
 * callback and enabled flag, and skips drawing when the composer allows it.
 */
package app.dropdown;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.state.PageResult;

import kotlin.Unit;

public final class DropdownItemsContent implements Function3 {
    public final PageResult state;
    public final Function1 onSelect;
    public final boolean enabled;

    public DropdownItemsContent(PageResult state, Function1 onSelect, boolean enabled) {
        this.state = state;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            PageResult pageState = this.state;
            List items = pageState.getItems();
            // The page total goes in the first argument, which DropdownItemsRecompose stores as
            // selectedIndex. The changed flags passed are 0.
            DropdownMenuKt.DropdownMenuItems(pageState.getTotal(), 0, items, composer, this.onSelect, this.enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
