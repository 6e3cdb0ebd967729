/*
 * Re-invokes a filter detail item's content for a fixed position. v casts the first argument to
 * the composer and calls item.content(position, flags, composer), with flags from
 * updateChangedFlags(1) rather than from the second argument.
 */
package app.collection.entrance;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EntranceContentLambda implements p_2 {
    public final FilterDetailsItem item;
    public final int position;

    public EntranceContentLambda(FilterDetailsItem item, int position, int i) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        item.content(position, flags, composer);
        return Unit.INSTANCE;
    }
}
