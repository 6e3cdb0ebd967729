/*
 * Picks one of two mappings by variant. Variant 0 maps any ViewState to Error. Any other value
 * takes a non-null l0_2 and returns graph.x(graph.g.c) only when it is an n0_2.
 */
package app.productlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p6.l0_2;
import p6.n0_2;

public final class NavigationMapper implements Function1 {
    public final int variant;

    public NavigationMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ViewState state = (ViewState) obj;
                return ViewState.Error.INSTANCE;
            default:
                l0_2 it = (l0_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Inputs that are not an n0_2 yield null rather than throwing.
                n0_2 graph = (it instanceof n0_2 ? (n0_2) it : null);
                if (graph != null) {
                    return graph.x(graph.g.c);
                }
                return null;
        }
    }
}
