/*
 * Re-runs the inspirational section for a composer passed in by Compose. It calls
 * InspirationalSection with the view data, item list, pager state, scope and click callback it
 * holds. The second argument is only cast to Number and read.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArticleItemContent implements kotlin.jvm.functions.Function2 {

    public final app.article.block.InspirationalItemsViewData state;
    public final java.util.ArrayList items;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final kotlin.jvm.functions.Function1 onClick;

    public ArticleItemContent(app.article.block.InspirationalItemsViewData state,
            java.util.ArrayList items, p0.t0_2 pagerState,
            um1.f0_2 scope, kotlin.jvm.functions.Function1 onClick, int changedFlags) {
        this.state = state;
        this.items = items;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // The changed mask comes from the constant 1 alone, so every run passes
        // InspirationalSection the same value no matter what Integer arrives in p2.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        InspirationalBlockItemKt2.InspirationalSection(
                state, items, pagerState, scope, onClick, composer, updateChangedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
