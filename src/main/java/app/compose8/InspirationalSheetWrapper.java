/*
 * Re-runs ProductRowCards for a composer. It passes the block, the item-content lambda, the three
 * callbacks and the modifier stored at construction. The changed mask sent each time comes from
 * the stored bits with the lowest bit set.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InspirationalSheetWrapper implements kotlin.jvm.functions.Function2 {
    public final app.article.block.ArticleBlock.ProductRowCardsBlock data;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function1 onThird;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Changed bits for the ProductRowCards call being re-run.
     */
    public final int changed;

    public InspirationalSheetWrapper(app.article.block.ArticleBlock.ProductRowCardsBlock data,
            kotlin.jvm.functions.Function3 itemContent,
            kotlin.jvm.functions.Function1 onFirst,
            kotlin.jvm.functions.Function1 onSecond,
            kotlin.jvm.functions.Function1 onThird,
            androidx.compose.ui.e_2 modifier,
            int changed) {
        this.data = data;
        this.itemContent = itemContent;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // For example, changed 8 becomes 9 before updateChangedFlags; an odd value such as 9
        // passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ProductRowCardsKt.ProductRowCards(
                data,
                itemContent,
                onFirst,
                onSecond,
                onThird,
                modifier,
                composer,
                updateChangedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
