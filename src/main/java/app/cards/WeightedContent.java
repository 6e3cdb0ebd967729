/*
 * Keeps the arguments of a CardStackKt.CardStackBox call and repeats that call when invoked with a
 * Composer, so the box stack composes again with the values captured at construction. It holds two
 * modifiers for items, itemModifier and itemModifier2, passed in separate slots. Three int masks
 * are passed at the end: count with its low bit set and converted, flags converted, and extraFlags
 * unchanged.
 */
package app.cards;

import androidx.compose.ui.Modifier;
import animation.AnimationSpec;
import app.layout3.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import java.util.List;
import layout.ListState;
import androidx.compose.runtime.Composer;
import textutil.RecomposeScopeImpl;
import androidx.compose.ui.unit.Density;

public final class WeightedContent implements Function2 {
    public final List items;
    public final Orientation arrangement;
    public final Orientation orientation;
    public final Function1 onItemClick;
    public final AnimationSpec measureModifier;
    public final Modifier modifier;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final Density density;
    public final Modifier itemModifier;
    public final long seed;
    /**
     * Passed as the last value argument of CardStackBox, after seed; BoxConstraintsContent fills
     * the same slot with its width-based modifier.
     */
    public final Modifier itemModifier2;
    public final int count;
    public final int flags;
    public final int extraFlags;

    public WeightedContent(List items, Orientation arrangement, Orientation orientation,
                           Function1 onItemClick, AnimationSpec measureModifier,
                           Modifier modifier, Brush contentPadding, ListState state,
                           TextStyle textStyle, Density density, Modifier itemModifier,
                           long seed, Modifier itemModifier2, int count, int flags, int extraFlags) {
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.onItemClick = onItemClick;
        this.measureModifier = measureModifier;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.density = density;
        this.itemModifier = itemModifier;
        this.seed = seed;
        this.itemModifier2 = itemModifier2;
        this.count = count;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // count is OR-ed with 1 before updateChangedFlags, so the first mask always has its lowest
        // bit set; 10 becomes 11.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.count | 1);
        int changedValue2 = RecomposeScopeImpl.updateChangedFlags(this.flags);
        // extraFlags goes to CardStackBox without updateChangedFlags, whereas
        // BoxConstraintsContent passes 0 in all three mask positions.
        CardStackKt.CardStackBox(items, arrangement, orientation, onItemClick, measureModifier,
                modifier, contentPadding, state, textStyle, density, itemModifier, seed,
                itemModifier2, composer, changedValue, changedValue2, extraFlags);
        return Unit.INSTANCE;
    }
}
