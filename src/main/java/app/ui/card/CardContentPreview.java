/*
 * Function2 that calls ContentCard with the item, click handler, content and modifier stored at
 * construction, taking only the composer from its caller.
 */
package app.ui.card;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.ContentModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CardContentPreview implements Function2 {
    public final ContentModel item;
    public final Function1 onClick;
    public final Function3 content;
    public final androidx.compose.ui.Modifier modifier;
    public CardContentPreview(ContentModel item, Function1 onClick, Function3 content, androidx.compose.ui.Modifier modifier, int flag) {
        this.item = item; this.onClick = onClick; this.content = content; this.modifier = modifier;
    }
    @Override public final Object invoke(Object p, Object q) {
        // The caller's Integer is only checked for null; ContentCard receives flags computed from
        // the constant 1.
        Composer composer = (Composer) p; Integer changed = (Integer) q; changed.getClass();
        int flags = ComposeUtils.updateChangedFlags(1); ContentCardKt.ContentCard(this.item, this.onClick, this.content, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
