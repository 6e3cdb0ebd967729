/*
 * Four-argument lazy-list item callback that renders
 * StoreSelectionSections.StoreSelectionPlaceholder for each item; the index argument is unboxed
 * and discarded.
 */
package app.postalcode;

import lazy.layout.g_2;

import app.functions2.j_2;

import oj1.r_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsLambda implements r_2 {
    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        j_2 composer;
        g_2 lazyItemScope = (g_2) obj;
        ((Number) obj2).intValue();
        j_2 composer2 = (j_2) obj3;
        int i = (Integer) obj4;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Masks with 129 here, not 3 as in the two-argument lambdas; for i equal to 128 the second
        // argument to q is false. When q returns false, H runs instead of the placeholder.
        if (composer2.q(i & 1, (i & 129) != 128)) {
            composer = composer2;
            StoreSelectionSections.StoreSelectionPlaceholder(composer, 0);
        } else {
            composer = composer2;
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
