/*
 * Keeps the title, label, selected and disabled flags and modifier for
 * DiscountedTitleCard.drawDiscountCard and replays them when v runs, with the composer cast from
 * v's first argument. The second argument is unboxed but its value is unused, and v returns
 * Unit.INSTANCE.
 */
package app.collection2;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws the discount card. The changed argument is accepted but not kept, and the redraw always
 * passes RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ChipStateLambda implements oj1.p_2 {
    public final TextViewState.StringState title;
    public final String label;
    public final boolean selected;
    public final boolean disabled;
    public final androidx.compose.ui.e_2 modifier;

    public ChipStateLambda(TextViewState.StringState title, String label, boolean selected, boolean disabled,
            androidx.compose.ui.e_2 modifier, int changed) {
        this.title = title;
        this.label = label;
        this.selected = selected;
        this.disabled = disabled;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        // selected comes before disabled, and both are booleans, so swapping them still compiles
        // but draws a different state.
        DiscountedTitleCard.drawDiscountCard(this.title, this.label, this.selected, this.disabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
