/*
 * Composable callback that shows a text item with a stored Modifier, taking the Composer as its
 * first invoke argument.
 */
package app.actions;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.ItemState;
import textutil.ComposeUtils;

public final class ItemModifierLambda implements Function2 {
    public final ItemState.Text item;
    public final Modifier modifier;
    public final int changed;

    public ItemModifierLambda(ItemState.Text item, Modifier modifier, int i) {
        this.item = item;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags go through with bit 0 set, for example 8 becomes 9; the
        // incoming Integer is not used for them.
        EvmeTraScreenKt.showTextItem(
            this.item,
            this.modifier,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
