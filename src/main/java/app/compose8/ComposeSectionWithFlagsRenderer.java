/*
 * Draws product card info for a stored product-row block and click callback through
 * ProductRowCardsKt.ProductCardInfo when v runs. Its flags are updateChangedFlags of the stored
 * changed value with bit 1 forced on, so 0 becomes 1.
 */
package app.compose8;

import app.article.block.ArticleBlock;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionWithFlagsRenderer implements oj1.p_2 {
    public final ArticleBlock.ProductRowCardsBlock block;
    public final oj1.l_2 onClick;
    public final int changed;

    public ComposeSectionWithFlagsRenderer(ArticleBlock.ProductRowCardsBlock productRowCardsBlock, oj1.l_2 function1, int i) {
        this.block = productRowCardsBlock;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = this.changed;
        int i2 = 1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i | i2);
        ProductRowCardsKt.ProductCardInfo(this.block, this.onClick, this$0, i2);
        return Unit.INSTANCE;
    }
}
