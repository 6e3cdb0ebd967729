/*
 * Re-runs InspirationalPoints each time it is invoked with a composer. It passes on the two lists,
 * the start index and count, the pager state, the scope and the click callback, all held in final
 * fields. Each run therefore sees exactly the values given to the constructor.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArticleItemWrapper implements kotlin.jvm.functions.Function2 {
    public final java.util.ArrayList items;
    public final int startIndex;
    public final int count;
    public final java.util.ArrayList list;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Changed bits from the call this object re-runs; they are only ever read together with the
     * low bit forced on.
     */
    public final int changed;

    public ArticleItemWrapper(java.util.ArrayList items, int startIndex, int count,
            java.util.ArrayList list, p0.t0_2 pagerState,
            um1.f0_2 scope, kotlin.jvm.functions.Function1 onClick,
            int changed) {
        this.items = items;
        this.startIndex = startIndex;
        this.count = count;
        this.list = list;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // With changed 4 the value handed to updateChangedFlags is 4 | 1 = 5; with changed 5 it
        // stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        InspirationalBlockItemKt2.InspirationalPoints(
                items,
                startIndex,
                count,
                list,
                pagerState,
                scope,
                onClick,
                composer,
                updateChangedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
