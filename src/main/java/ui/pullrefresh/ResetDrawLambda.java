/*
 * Draw lambda that sets up a region with the top edge at 0 and all other sides unbounded, draws
 * the scope's content through N1 inside it, and in a finally block passes the earlier v1 and the
 * value d back to e0.a0_2.c.
 */
package ui.pullrefresh;

import i2.ContentDrawScope;

import i2.a_2$b;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetDrawLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        a_2$b v1 = contentDrawScope.v1();
        long d = v1.d();
        v1.a().n();
        try {
            // Clip away anything drawn above the top edge before drawing the content.
            v1.a.b(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            contentDrawScope.N1();
            return Unit.INSTANCE;
        } finally {
            // This runs even if drawing the content throws.
            e0.a0_2.c(v1, d);
        }
    }
}
