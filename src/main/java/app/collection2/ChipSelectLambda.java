/*
 * Redraws a TitleCard from the stored title, selected flag, disabled flag and modifier, using the
 * composer cast from v's first argument. The constructor's changed parameter is not stored, so
 * every redraw passes updateChangedFlags(1) whatever value was given.
 */
package app.collection2;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipSelectLambda implements oj1.p_2 {
    public final TextViewState.StringState title;
    public final boolean selected;
    public final boolean disabled;
    public final androidx.compose.ui.e_2 modifier;

    public ChipSelectLambda(TextViewState.StringState title, boolean selected, boolean disabled,
            androidx.compose.ui.e_2 modifier, int changed) {
        this.title = title;
        this.selected = selected;
        this.disabled = disabled;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        TitleCard.drawTitleCard(this.title, this.selected, this.disabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
