/*
 * A Function2 adapter that lets Compose call ImageAdapter.render with the item, click action and
 * modifier it captured. invoke takes the Composer from its first argument, ignores the second, and
 * always derives the changed mask from the constant 1.
 */
package app.review.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import renvotix.PromotionImage;

import textutil.ComposeUtils;

public final class ContentLambda implements Function2 {

    public final PromotionImage item;
    public final Function0 onClick;
    public final androidx.compose.ui.e_2 modifier;

    public ContentLambda(PromotionImage item, Function0 onClick, androidx.compose.ui.e_2 modifier, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int update = ComposeUtils.updateChangedFlags(1);
        ImageAdapter.render(item, onClick, modifier, composer, update);
        return Unit.INSTANCE;
    }
}
