/*
 * Click callback for one card in a list. It requires a non-null argument, then calls content with
 * its own stored item, its index and the section's item count.
 */
package app.ui.card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import model.ContentModel;
import model.ContentSection;

import kotlin.Unit;

public final class ItemIndexAction implements Function1 {
    public final Function3 content;
    public final ContentModel item;
    public final int index;
    public final ContentSection model;
    public ItemIndexAction(Function3 content, ContentModel item, int index, ContentSection model) {
        this.content = content;
        this.item = item;
        this.index = index;
        this.model = model;
    }
    /**
     * model.items.size() is read when the action runs, not when it is built; for the third card of
     * five the call is content(item, 2, 5).
     */
    @Override
    public final Object invoke(Object p) { Intrinsics.checkNotNullParameter((ContentModel) p, "it"); this.content.invoke(this.item, this.index, this.model.items.size()); return Unit.INSTANCE; }
}
