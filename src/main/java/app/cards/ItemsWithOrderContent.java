/*
 * Stores the arguments of a CardStackKt.CardStack call and repeats it when invoked with a
 * Composer. Fields, constructor order and the call match ItemsWithFlagContent one for one, so the
 * two classes yield the same CardStack call for equal inputs. count and flags become the two
 * trailing changed masks rather than item data.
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
import androidx.compose.ui.Alignment;
import layout.ListState;
import androidx.compose.runtime.Composer;
import textutil.RecomposeScopeImpl;
import androidx.compose.ui.unit.Density;

public final class ItemsWithOrderContent implements Function2 {
    public final List items;
    public final Layout2 arrangement;
    public final Orientation orientation;
    /**
     * Typed AnimationSpec, yet passed to CardStack as the fourth argument after orientation, the
     * same slot ItemsWithFlagContent uses.
     */
    public final AnimationSpec measureModifier;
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
    public final int count;
    public final int flags;

    public ItemsWithOrderContent(List items, Layout2 arrangement, Orientation orientation,
                                 AnimationSpec measureModifier, Modifier modifier,
                                 Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment,
                                 Brush contentPadding, ListState state, TextStyle textStyle,
                                 long seed, Density density, Function1 onItemClick,
                                 Modifier itemModifier, int count, int flags) {
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.measureModifier = measureModifier;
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
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // count gets its low bit set before updateChangedFlags; an even value like 4 becomes 5, an
        // odd one is unchanged.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.count | 1);
        // flags is converted as is, so only the first mask is guaranteed to carry the low bit.
        int changedValue2 = RecomposeScopeImpl.updateChangedFlags(this.flags);
        // The order of seed, density and onItemClick must match CardStack; since seed is a long
        // and density a Density, a swap there would not compile.
        CardStackKt.CardStack(items, arrangement, orientation, measureModifier, modifier,
                horizontalAlignment, verticalAlignment, contentPadding, state, textStyle,
                seed, density, onItemClick, itemModifier, composer, changedValue, changedValue2);
        return Unit.INSTANCE;
    }
}
