/*
 * Re-runs RoundedPointsRow with the block view data, pager state and scope it holds. The changed
 * mask is built from the stored bits with the low bit set.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagerItemWrapper implements kotlin.jvm.functions.Function2 {
    public final app.article.block.InspirationalBlockViewData data;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final int changed;

    public PagerItemWrapper(app.article.block.InspirationalBlockViewData data,
            p0.t0_2 pagerState, um1.f0_2 scope, int changed) {
        this.data = data;
        this.pagerState = pagerState;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // For example, changed 6 becomes 7 before it passes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        InspirationalBlockItemKt2.RoundedPointsRow(
                data, pagerState, scope, composer, updateChangedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
