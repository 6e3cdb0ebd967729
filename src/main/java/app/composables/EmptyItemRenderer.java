/*
 * Item callback for pills blocks that takes a PillsBlockContent and two integers, checks that the
 * item is non-null and that both integers unbox, and otherwise does nothing but return Unit.
 */
package app.composables;

import app.article.block.PillsBlockContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemRenderer implements Function3 {
    @Override
    public final Object invoke(Object itemArg, Object itemIndexArg, Object itemsCountArg) {
        PillsBlockContent item = (PillsBlockContent) itemArg;
        ((Integer) itemIndexArg).intValue();
        ((Integer) itemsCountArg).intValue();
        Intrinsics.checkNotNullParameter(item, "<unused var>");
        return Unit.INSTANCE;
    }
}
