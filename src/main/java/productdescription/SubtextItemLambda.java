/*
 * Re-invokes renderTitleItem for the captured subtext item each time it is called with a Composer,
 * always passing 1 through updateChangedFlags because no flags are kept.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.product2.ContentItem;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class SubtextItemLambda implements Function2 {
    public final ContentItem.SubtextItem item;

    public SubtextItemLambda(ContentItem.SubtextItem item, int unused) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Throws a NullPointerException if the second argument is null.
        p2.getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        ProductDescriptionComposables.renderTitleItem(item, composer, changed);
        return Unit.INSTANCE;
    }
}
