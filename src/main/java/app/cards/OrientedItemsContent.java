/*
 * Lays out a card for each item of the list inside an orientation-aware layout scope, in list
 * order, with captured content invoked between neighbouring cards as a separator. Each card
 * becomes clickable only when onItemClick is set, using a remembered action that binds the
 * callback to that card's item. The whole body is skipped when the composer reports no change,
 * keeping the previous output.
 */
package app.cards;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import animation.AnimationSpec;
import app.layout3.Orientation;
import kotlin.Unit;
import app.functional.Lists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import layout.ListState;
import app.layout.LayoutMarker;
import app.ui.cards.CardState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public final class OrientedItemsContent implements Function3 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Orientation orientation;
    public final Modifier itemModifier;
    public final Density density;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final long seed;
    /**
     * Despite its type name, this value is invoked with the composer to emit the separator between
     * cards, so it acts as composable content.
     */
    public final AnimationSpec measureModifier;

    public OrientedItemsContent(List items, Function1 onItemClick, Modifier modifier,
                                Orientation orientation, Modifier itemModifier,
                                Density density, Brush contentPadding, ListState state,
                                TextStyle textStyle, long seed, AnimationSpec measureModifier) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.orientation = orientation;
        this.itemModifier = itemModifier;
        this.density = density;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.seed = seed;
        this.measureModifier = measureModifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutMarker layoutScope = (LayoutMarker) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Checks the layout scope receiver for null before any composer work, naming it in the
        // failure.
        Intrinsics.checkNotNullParameter(layoutScope, "$this$OrientationAwareLayout");
        // There is no change check on the scope; the masked value is 16 only when the caller set
        // bit 16 without the low bit, and only then may the body be skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int index = 0;
            // An empty list runs no iterations, so neither cards nor separators are emitted.
            for (Object itemObj : items) {
                int currentIndex = index + 1;
                // The counter is incremented before this check, so a negative index means the int
                // wrapped after more than Integer.MAX_VALUE items and iteration stops with an
                // overflow error.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                CardState item = (CardState) itemObj;
                Function1 onClick = this.onItemClick;
                Modifier resolvedModifier = this.modifier;
                Modifier clickableModifier = null;
                // Each branch opens a group with a distinct key so the clickable and plain paths
                // keep separate composer state; the shared end call closes whichever was opened.
                if (onClick == null) {
                    composer.startReplaceableGroup(-253238158);
                } else {
                    composer.startReplaceableGroup(-253238157);
                    // The remembered action is rebuilt when the callback or this item instance
                    // changes; otherwise the earlier ItemClickAction is reused across
                    // compositions.
                    boolean changed = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    // The empty marker shows nothing was remembered yet, as on the first
                    // composition, so an action is created then regardless of the change flags.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemClickAction(onClick, item);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    clickableModifier = ClickableKt.d(15, resolvedModifier, null,
                            (Function0) rememberedValue);
                }
                composer.endReplaceableGroup();
                // With no callback the shared modifier is used as is, so cards carry no click
                // handling.
                if (clickableModifier == null) {
                    clickableModifier = resolvedModifier;
                }
                CardComponentsKt.Card(item, this.orientation, clickableModifier, this.itemModifier,
                        this.density, this.contentPadding, this.state, this.textStyle,
                        this.seed, composer, 0, 0);
                // Separator content between items, not after the last one
                if (index != Lists.getLastIndex(items)) {
                    composer.startReplaceableGroup(-252930606);
                    this.measureModifier.invoke(composer, 0);
                } else {
                    // The no-separator branch still opens a group with its own key so both
                    // branches leave a matching group for the shared end call.
                    composer.startReplaceableGroup(-269634398);
                }
                composer.endReplaceableGroup();
                // Moves to the next position only after the card and any separator are emitted, so
                // the separator check above always sees this card's index.
                index = currentIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
