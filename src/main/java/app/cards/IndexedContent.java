/*
 * Keeps the arguments of a CardStackKt.CardStackIndicator call and repeats that call when invoked
 * with a Composer. index selects which position the indicator reflects, and the horizontal and
 * vertical alignments are passed through as captured. Both int masks go through updateChangedFlags
 * before the call, unlike some sibling classes that pass their last mask raw.
 */
package app.cards;

import androidx.compose.ui.Modifier;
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

public final class IndexedContent implements Function2 {
    public final List items;
    /**
     * Passed to CardStackIndicator unchecked; nothing here compares it with the size of items.
     */
    public final int index;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final Density density;
    public final Modifier itemModifier;
    public final long seed;
    public final int flags;
    public final int extraFlags;

    public IndexedContent(List items, int index, Function1 onItemClick,
                          Modifier modifier, Alignment.Horizontal horizontalAlignment,
                          Alignment.Vertical verticalAlignment, Brush contentPadding,
                          ListState state, TextStyle textStyle, Density density,
                          Modifier itemModifier, long seed, int flags, int extraFlags) {
        this.items = items;
        this.index = index;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.density = density;
        this.itemModifier = itemModifier;
        this.seed = seed;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // flags gets its low bit set before conversion (for example 4 becomes 5); extraFlags is
        // converted without that OR, inside the call's argument list.
        int changedValue = RecomposeScopeImpl.updateChangedFlags(this.flags | 1);
        CardStackKt.CardStackIndicator(items, index, onItemClick, modifier, horizontalAlignment,
                verticalAlignment, contentPadding, state, textStyle, density, itemModifier,
                seed, composer, changedValue, RecomposeScopeImpl.updateChangedFlags(extraFlags));
        return Unit.INSTANCE;
    }
}
