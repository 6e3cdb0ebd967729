/*
 * Holds the arguments of one GalraNia call so the call can be replayed with a new composer. v uses
 * only its first argument, and unboxes the second just to check its type.
 */
package app.galrania;

import androidx.compose.ui.Modifier;


import java.util.List;

import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes GalraNia with the captured arguments when the composer restarts this group.
 */
public final class ContentRenderer implements p_2 {
    public final List ratingStatuses;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;

    public ContentRenderer(List list, Modifier modifier, int i, int i2) {
        this.ratingStatuses = list;
        this.modifier = modifier;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the changed word makes the replayed call run instead of being skipped.
        // defaultMask is passed through untouched, so the same parameters fall back to their
        // defaults as in the first call.
        int i = this.changed | 1;
        GalraNiaKt.GalraNia(this.ratingStatuses, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultMask);
        return Unit.INSTANCE;
    }
}
