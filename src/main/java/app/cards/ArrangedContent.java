/*
 * Holds every argument of a CardStackKt.CardStackPager call and repeats that call when invoked
 * with a Composer, so the pager can be composed again with the values captured at construction.
 * Unlike the orientation-based variant, arrangement is a Layout2.Spacing and spacing sits after
 * onItemClick, matching CardStackPager's parameter order. The int fields count and flags are bit
 * masks for the trailing arguments, not item data.
 */
package app.cards;

import androidx.compose.ui.Modifier;
import animation.AnimationSpec;
import app.layout3.Layout2;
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

public final class ArrangedContent implements Function2 {
    public final List items;
    /**
     * Typed as Layout2.Spacing, so only spacing variants can be captured here, not the wider
     * Layout2 type used by other content classes.
     */
    public final Layout2.Spacing arrangement;
    public final Orientation orientation;
    public final Function1 onItemClick;
    public final float spacing;
    public final Modifier modifier;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final Density density;
    public final Modifier itemModifier;
    public final long seed;
    public final AnimationSpec measureModifier;
    public final int count;
    public final int flags;

    public ArrangedContent(List items, Layout2.Spacing arrangement, Orientation orientation,
                           Function1 onItemClick, float spacing, Modifier modifier,
                           Brush contentPadding, ListState state, TextStyle textStyle,
                           Density density, Modifier itemModifier, long seed,
                           AnimationSpec measureModifier, int count, int flags) {
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.density = density;
        this.itemModifier = itemModifier;
        this.seed = seed;
        this.measureModifier = measureModifier;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Setting the low bit of count before updateChangedFlags means the first mask always has
        // bit 1 set, whatever the caller stored; for example 0 becomes 1.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.count | 1);
        int changedValue2 = RecomposeScopeImpl.updateChangedFlags(this.flags);
        // measureModifier is passed after seed, not next to onItemClick, because that is where
        // CardStackPager expects it; the order differs from CardStackByOrientation.
        CardStackKt.CardStackPager(items, arrangement, orientation, onItemClick, spacing,
                modifier, contentPadding, state, textStyle, density, itemModifier, seed,
                measureModifier, composer, changedValue, changedValue2);
        return Unit.INSTANCE;
    }
}
