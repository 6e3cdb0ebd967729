/*
 * Keeps the arguments of a CardStackKt.CardStackWithSelection call and repeats that call when
 * invoked with a Composer. Beyond the card list and layout values it carries itemSpacing as a
 * float and three int masks. The masks are treated differently: count gets its low bit set and is
 * converted, flags is converted as is, and extraFlags is passed without conversion.
 */
package app.cards;

import androidx.compose.ui.Modifier;
import app.layout3.Layout2;
import app.layout3.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import java.util.List;
import androidx.compose.ui.Alignment;
import layout.ListState;
import androidx.compose.runtime.Composer;
import textutil.RecomposeScopeImpl;
import androidx.compose.ui.unit.Density;

public final class ItemsContent implements Function2 {
    public final List items;
    public final Layout2 arrangement;
    public final Orientation orientation;
    public final Modifier modifier;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final long seed;
    public final Density density;
    public final Function1 onItemClick;
    public final Modifier itemModifier;
    /**
     * The only spacing value here; it is passed after itemModifier, near the end of the argument
     * list.
     */
    public final float itemSpacing;
    public final int count;
    public final int flags;
    public final int extraFlags;

    public ItemsContent(List items, Layout2 arrangement, Orientation orientation, Modifier modifier,
                        Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, Brush contentPadding,
                        ListState state, TextStyle textStyle, long seed, Density density,
                        Function1 onItemClick, Modifier itemModifier, float itemSpacing,
                        int count, int flags, int extraFlags) {
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.modifier = modifier;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.seed = seed;
        this.density = density;
        this.onItemClick = onItemClick;
        this.itemModifier = itemModifier;
        this.itemSpacing = itemSpacing;
        this.count = count;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // count is OR-ed with 1 before updateChangedFlags, so the first mask always has its lowest
        // bit set, for example 2 becomes 3.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.count | 1);
        // extraFlags is the last argument and, unlike flags, is not passed through
        // updateChangedFlags, so whatever the caller stored reaches CardStackWithSelection
        // unchanged.
        CardStackKt.CardStackWithSelection(items, arrangement, orientation, modifier,
                horizontalAlignment, verticalAlignment, contentPadding, state, textStyle, seed,
                density, onItemClick, itemModifier, itemSpacing, composer, changedValue,
                RecomposeScopeImpl.updateChangedFlags(flags), extraFlags);
        return Unit.INSTANCE;
    }
}
