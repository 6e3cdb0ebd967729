/*
 * Redraws the collection title by calling CollectionCardComposables.CollectionTitle. It passes the
 * stored title, the composer cast from v's first argument, and the stored changed flags with bit 1
 * set and run through updateChangedFlags.
 */
package app.collection2;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipIconLambda implements oj1.p_2 {
    public final TextViewState.StringState title;
    public final int changed;

    public ChipIconLambda(TextViewState.StringState title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        CollectionCardComposables.CollectionTitle(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
