/*
 * Draws the highlighted product of a stored BlockState.Content inside a list item scope. It uses
 * an IndexedLambda(1) as the click callback and a NoOpAction as the second callback. Each callback
 * comes from its own A read, and a new one is built and passed to s only when that read returns
 * the sentinel.
 */
package app.composables;

import callbacks.IndexedLambda;
import highlighted.HighlightedProductViewState;
import highlightedview.HighlightedProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.blocks.BlockState;

public final class ItemWithActionRenderer implements Function3 {
    public final BlockState.Content content;

    public ItemWithActionRenderer(BlockState.Content content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m0.g_2 itemScope = (m0.g_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The product is drawn only when q returns true; changed 16 makes (changed & 0x11) != 16
        // false, while 0 or 17 make it true; otherwise H is called.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            HighlightedProductViewState highlightedState = content.highlightedProductViewState;
            Object rememberedClick = composer.A();
            // The same sentinel value serves both checks below.
            Object empty = n1.j_2.a_2.a;
            if (rememberedClick == empty) {
                rememberedClick = new IndexedLambda(1);
                composer.s(rememberedClick);
            }
            Function1 onClick = (Function1) rememberedClick;
            Object rememberedTap = composer.A();
            if (rememberedTap == empty) {
                rememberedTap = new NoOpAction();
                composer.s(rememberedTap);
            }
            // The null fourth argument and the integers 440 and 120 are passed to
            // HighlightedProduct.render as they stand.
            HighlightedProduct.render(highlightedState, onClick, (Function0) rememberedTap, null, composer, 440, 120);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
