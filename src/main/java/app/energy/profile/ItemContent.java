/*
 * Lazy-list item content that renders ItemList from the captured collection's items, with the
 * navigator passed along. It skips its body when the composer's flags allow it.
 */
package app.energy.profile;

import cl0.ItemCollection;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import xl0.ProfileNavigator;

import kotlin.Unit;

public final class ItemContent implements Function3 {
    public final ItemCollection items;
    public final ProfileNavigator navigator;

    public ItemContent(ItemCollection itemCollection, ProfileNavigator profileNavigator) {
        this.items = itemCollection;
        this.navigator = profileNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The receiver scope is only null-checked and is not otherwise used.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when bits 0x11 of i equal 16. In that case skipToGroupEnd reuses the previous
        // output instead of rebuilding the list.
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Reads getItems() on every execution, so the list reflects the collection's current
        // contents.
        ql0.ItemListKt.ItemList(this.items.getItems(), this.navigator, composer, 0);
    }
}
