/*
 * Reports which layout line contains a fixed offset. The owner's text layout is read at each call,
 * so the answer follows the latest layout.
 */
package app.textselection;

import kotlin.jvm.functions.Function0;

public final class LayoutLineSupplier implements Function0 {
    public final ArticleFragment owner;
    public final int index;

    public LayoutLineSupplier(ArticleFragment article, int index) {
        this.owner = article;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return this.owner.textLayoutResult.lineLayout.getLineForOffset(this.index);
    }
}
