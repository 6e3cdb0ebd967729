/*
 * Reports a product card's position through a three-argument callback: f passes the card's product
 * id, its index and the number of card view states in the block.
 */
package app.compose8;

import app.article.block.ArticleBlock;
import app.facebook2.ProductCard;
import kotlin.Unit;

public final class ReportPageLoadAction implements oj1.a_2 {
    public final oj1.q_2 callback;
    public final ProductCard productCard;
    public final int index;
    public final ArticleBlock.ProductRowCardsBlock block;

    public ReportPageLoadAction(oj1.q_2 function3, ProductCard productCard, int i, ArticleBlock.ProductRowCardsBlock productRowCardsBlock) {
        this.callback = function3;
        this.productCard = productCard;
        this.index = i;
        this.block = productRowCardsBlock;
    }

    @Override
    public final Object f() {
        String str = this.productCard.getProductContent().id;
        Integer valueOf = Integer.valueOf(this.index);
        // The count is read when f runs, so for index 2 in a block of 5 cards the callback
        // receives (id, 2, 5).
        Integer valueOf2 = Integer.valueOf(this.block.productCardViewStates.size());
        this.callback.r(str, valueOf, valueOf2);
        return Unit.INSTANCE;
    }
}
