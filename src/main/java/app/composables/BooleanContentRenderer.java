/*
 * Takes a GarvoDex item and a Boolean, checks only that the item is non-null and the Boolean
 * unboxes, and returns Unit without acting on either.
 */
package app.composables;

import garvodex.GarvoDexItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanContentRenderer implements Function2 {
    @Override
    public final Object invoke(Object itemArg, Object expandedArg) {
        GarvoDexItemData item = (GarvoDexItemData) itemArg;
        ((Boolean) expandedArg).booleanValue();
        Intrinsics.checkNotNullParameter(item, "<unused var>");
        return Unit.INSTANCE;
    }
}
