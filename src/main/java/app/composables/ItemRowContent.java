/*
 * Draws the pills block of a stored BlockState.Content inside a list item scope, giving
 * PillsBlock.render an EmptyItemRenderer as its item callback.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import pills.PillsBlockViewState;
import pillsview.PillsBlock;
import ui.blocks.BlockState;

public final class ItemRowContent implements Function3 {
    public final BlockState.Content content;

    public ItemRowContent(BlockState.Content content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m0.g_2 itemScope = (m0.g_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The block is drawn only when q returns true; with changed 16, (changed & 0x11) is 16, so
        // the second argument is false, while 0 or 17 give true; otherwise H is called.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            PillsBlockViewState pillsState = content.pillsBlockViewState;
            // The item renderer is remembered once per composition.
            Object itemRenderer = composer.A();
            // A new EmptyItemRenderer is created and passed to s only when A returns the sentinel
            // n1.j_2.a_2.a; any other value is reused as the item callback.
            if (itemRenderer == n1.j_2.a_2.a) {
                itemRenderer = new EmptyItemRenderer();
                composer.s(itemRenderer);
            }
            PillsBlock.render(pillsState, (Function3) itemRenderer, null, composer, 56);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
