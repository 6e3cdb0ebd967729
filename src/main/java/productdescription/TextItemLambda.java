/*
 * Re-invokes renderTextItem for the captured text string, passing the constant 1 through
 * updateChangedFlags because no flags are stored.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class TextItemLambda implements Function2 {
    public final String text;

    public TextItemLambda(String body, int unused) {
        this.text = body;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws a NullPointerException.
        p2.getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        ProductDescriptionComposables.renderTextItem(text, composer, changed);
        return Unit.INSTANCE;
    }
}
