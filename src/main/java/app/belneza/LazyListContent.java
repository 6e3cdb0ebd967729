/*
 * Builds the LazyColumn content of a comparison screen. It adds, in this order, a fixed leading
 * item, the section's product row, the action item, a spaced footer and a fixed trailing item.
 * Whichever form the product row takes, it receives the same section, footer content and callback.
 */
package app.belneza;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.belneza.BelneZaState.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lazy.layout.ComposableContent;
import lazy.layout.LazyContentSlotApi;

public final class LazyListContent implements Function1 {
    public final Content content;
    public final ComposableContent emptyContent;
    public final ComposableContent footer;
    public final ComposableContent header;
    public final Function1 itemsBlock;

    @Override
    public final Object invoke(Object obj) {
        LazyContentSlotApi lazyContentSlotApi2 = (LazyContentSlotApi) obj;
        Intrinsics.checkNotNullParameter(lazyContentSlotApi2, "$this$LazyColumn");
        // The leading and trailing items are shared static lambdas, so the same instances are
        // reused on every call.
        lazyContentSlotApi2.setContent(ComparisonComposables.contentLambda1);
        // more than one entry gets a sticky header, otherwise a plain item
        if (this.header.getItemCount() > 1) {
            lazyContentSlotApi2.stickyHeader(new ComposableLambdaImpl(396137092, true, new StickyHeaderItem(this.content, this.footer, this.itemsBlock)));
        } else {
            lazyContentSlotApi2.setContent(new ComposableLambdaImpl(-310665727, true, new FirstItemContent(this.content, this.footer, this.itemsBlock)));
        }
        // In either branch, the action item follows the product row, and the spaced footer built
        // with the empty-state content comes after it.
        lazyContentSlotApi2.setContent(new ComposableLambdaImpl(-1408991404, true, new ComparisonContentLambda(this.itemsBlock, this.content)));
        lazyContentSlotApi2.setContent(new ComposableLambdaImpl(1072183189, true, new SpacedItemContent(this.content, this.emptyContent)));
        lazyContentSlotApi2.setContent(ComparisonComposables.contentLambda2);
        return Unit.INSTANCE;
    }

    public LazyListContent(ComposableContent content, Content content2, ComposableContent content3, Function1 function1, ComposableContent content4) {
        this.header = content;
        this.content = content2;
        this.footer = content3;
        this.itemsBlock = function1;
        this.emptyContent = content4;
    }
}
