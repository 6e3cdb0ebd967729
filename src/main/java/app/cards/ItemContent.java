/*
 * Stores the arguments of an IdTypes.ItemContent call for a card list with a more button and
 * repeats that call when invoked with a Composer. It holds a single item rather than a list, a
 * fixed-spacing item type, and two callbacks: onClick with no argument and onItemClick with one.
 * Only one changed mask is passed on, derived from flags.
 */
package app.cards;

import androidx.compose.ui.Modifier;
import app.layout3.Layout2;
import app.layout3.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import layout.LazyState;
import app.ui.cards.CardList;
import androidx.compose.runtime.Composer;
import textutil.RecomposeScopeImpl;

public final class ItemContent implements Function2 {
    public final CardList.WithMoreButtonCards item;
    public final Layout2.Spacing.FixedSpacing itemType;
    public final Orientation orientation;
    public final Function0 onClick;
    public final Modifier modifier;
    public final LazyState state;
    public final TextStyle textStyle;
    public final long seed;
    public final Function1 onItemClick;
    public final Modifier itemModifier;
    public final int flags;

    public ItemContent(CardList.WithMoreButtonCards item, Layout2.Spacing.FixedSpacing itemType,
                       Orientation orientation, Function0 onClick, Modifier modifier,
                       LazyState state, TextStyle textStyle, long seed,
                       Function1 onItemClick, Modifier itemModifier, int flags) {
        this.item = item;
        this.itemType = itemType;
        this.orientation = orientation;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.textStyle = textStyle;
        this.seed = seed;
        this.onItemClick = onItemClick;
        this.itemModifier = itemModifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // flags gets its low bit set before updateChangedFlags; this is the only mask
        // IdTypes.ItemContent receives from here.
        int changex1 = RecomposeScopeImpl.updateChangedFlags(this.flags | 1);
        // Both onClick and onItemClick are passed in their own positions; swapping them would not
        // compile because one takes no argument and one takes an item.
        IdTypes.ItemContent(item, itemType, orientation, onClick, modifier, state, textStyle, seed, onItemClick, itemModifier, composer, changex1);
        return Unit.INSTANCE;
    }
}
