/*
 * Redraws a cards list for one discriminant through CardsListSection.drawCardsList, passing the
 * stored discriminant, click callback and forceClickable. The stored changed value gets bit 1 set
 * before updateChangedFlags, while defaultFlags is passed unchanged as the last argument. For
 * example, changed 0 becomes 1 and defaultFlags 2 stays 2.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipRowLambda implements oj1.p_2 {
    public final CollectionDiscriminantItemViewState discriminant;
    public final oj1.s_2 onItemClick;
    public final boolean forceClickable;
    public final int changed;
    public final int defaultFlags;

    public ChipRowLambda(CollectionDiscriminantItemViewState discriminant, oj1.s_2 onItemClick, boolean forceClickable,
            int changed, int defaultFlags) {
        this.discriminant = discriminant;
        this.onItemClick = onItemClick;
        this.forceClickable = forceClickable;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        CardsListSection.drawCardsList(this.discriminant, this.onItemClick, this.forceClickable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
