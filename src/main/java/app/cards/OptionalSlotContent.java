/*
 * Renders the card at a given index of a list as a slot whose index arrives as the first argument,
 * and makes it clickable only when a click callback is present. The click action is remembered in
 * the composition and rebuilt only when the callback, the list or the index changes. The card is
 * always drawn vertically with the captured modifiers, density, padding, state, style and seed.
 */
package app.cards;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import app.layout3.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import java.util.List;
import layout.ListState;
import app.ui.cards.CardState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public final class OptionalSlotContent implements Function3 {
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final List items;
    public final Modifier itemModifier;
    public final Density density;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final long seed;

    public OptionalSlotContent(Function1 onItemClick, Modifier modifier, List items,
                               Modifier itemModifier, Density density, Brush contentPadding,
                               ListState state, TextStyle textStyle, long seed) {
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.items = items;
        this.itemModifier = itemModifier;
        this.density = density;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        // With the index's bits clear, composer.changed on the int decides the mask: 4 when the
        // index differs from the last composition, 2 when it matches.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(intValue) ? 4 : 2;
        }
        // Only when the masked value is exactly 18 (index unchanged plus bit 16, low bit clear)
        // may the body be skipped.
        if (composer.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
            Function1 onClick = this.onItemClick;
            Modifier resolvedModifier = this.modifier;
            Modifier clickableModifier = null;
            List items = this.items;
            // The item only becomes clickable when a click handler is given
            if (onClick == null) {
                composer.startReplaceableGroup(2077115828);
            } else {
                composer.startReplaceableGroup(2077115829);
                // Rebuild when the callback or list changed, or when the index bits read 4,
                // meaning the index itself changed; a stale action would report the old item.
                boolean changed = composer.changed(onClick) | composer.changedInstance(items)
                        | ((intValue2 & 0xe) == 4);
                Object rememberedValue = composer.rememberedValue();
                // The empty marker means nothing was remembered yet, as on the first composition,
                // so an action must be created then even if nothing reported a change.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new OptionalItemAction(intValue, items, onClick);
                    composer.updateRememberedValue(rememberedValue);
                }
                clickableModifier = ClickableKt.d(15, resolvedModifier, null,
                        (Function0) rememberedValue);
            }
            composer.endReplaceableGroup();
            // With no callback the original modifier is used unchanged, so the card is drawn
            // without click handling.
            if (clickableModifier == null) {
                clickableModifier = resolvedModifier;
            }
            // The cast assumes every list element is a CardState, and the index must be within the
            // list or get throws before the card is drawn.
            CardComponentsKt.Card((CardState) items.get(intValue), Orientation.VERTICAL,
                    clickableModifier, itemModifier, density, contentPadding, state,
                    textStyle, seed, composer, 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
