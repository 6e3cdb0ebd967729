/*
 * Re-runs RoundedPointsStrip for a composer, passing the item list, pager state, scope and click
 * callback held in its fields. The changed mask is derived from the stored bits.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArticleListWrapper implements kotlin.jvm.functions.Function2 {
    public final java.util.ArrayList items;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;

    public ArticleListWrapper(java.util.ArrayList items, p0.t0_2 pagerState,
            um1.f0_2 scope, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.items = items;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // The stored changed bits with the lowest bit set, for example 2 becomes 3, go through
        // updateChangedFlags before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        InspirationalBlockItemKt2.RoundedPointsStrip(
                items, pagerState, scope, onClick, composer, updateChangedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
