/*
 * Captures every argument of a CardStackKt.CardStackByOrientation call and repeats that call
 * whenever it is invoked with a Composer, so the same card stack can be composed again with the
 * same inputs. All fields are final and set once in the constructor, so each repeat passes the
 * values captured at construction. The two int fields are not stack data; they are bit masks that
 * are reworked and passed as the last two arguments.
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

public final class AlignedContent implements Function2 {
    public final List items;
    public final Orientation arrangement;
    public final Orientation orientation;
    public final float spacing;
    public final Function1 onItemClick;
    public final AnimationSpec measureModifier;
    public final Modifier modifier;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final Density density;
    public final Modifier itemModifier;
    public final long seed;
    public final int count;
    public final int flags;

    public AlignedContent(List items, Orientation arrangement, Orientation orientation,
                          float spacing, Function1 onItemClick, AnimationSpec measureModifier,
                          Modifier modifier, Brush contentPadding, ListState state,
                          TextStyle textStyle, Density density, Modifier itemModifier,
                          long seed, int count, int flags) {
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.measureModifier = measureModifier;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.density = density;
        this.itemModifier = itemModifier;
        this.seed = seed;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // count is OR-ed with 1 before going through updateChangedFlags, so the lowest bit of the
        // first mask is always set: count 6 becomes 7, while count 7 stays 7. flags is passed
        // without that OR.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.count | 1);
        int changedValue2 = RecomposeScopeImpl.updateChangedFlags(this.flags);
        // Argument order must match CardStackByOrientation exactly; arrangement and orientation
        // are both Orientation, so swapping them would still compile but hand each parameter the
        // other's value.
        CardStackKt.CardStackByOrientation(items, arrangement, orientation, spacing, onItemClick,
                measureModifier, modifier, contentPadding, state, textStyle, density, itemModifier,
                seed, composer, changedValue, changedValue2);
        // The call's work lands on the composer as a side effect, so the function itself only
        // returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
