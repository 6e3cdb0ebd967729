/*
 * Produces a value on demand, chosen by kind: kind 0 throws an IllegalStateException saying the
 * LocalLifecycleOwner composition local is not present, and any other kind builds a new l9_2 from
 * fifteen static a0_2 values on each call.
 */
package app.lifecycle.content;

import app.ui.l9_2;
import k3.v1_2;
import kotlin.jvm.functions.Function0;
import app.design.theme.a0_2;

public final class LocalLifecycleOwnerProvider implements Function0 {
    public final int kind;

    public LocalLifecycleOwnerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                {
                    // The fields are read in the order d to i, m to o, a to c, then j to l, not
                    // alphabetically; the l9_2 constructor is positional, so this order decides
                    // which value lands in which slot.
                    v1_2 styleD = a0_2.d;
                    v1_2 styleE = a0_2.e;
                    v1_2 styleF = a0_2.f;
                    v1_2 styleG = a0_2.g;
                    v1_2 styleH = a0_2.h;
                    v1_2 styleI = a0_2.i;
                    v1_2 styleM = a0_2.m;
                    v1_2 styleN = a0_2.n;
                    v1_2 styleO = a0_2.o;
                    v1_2 styleA = a0_2.a;
                    v1_2 styleB = a0_2.b;
                    v1_2 styleC = a0_2.c;
                    v1_2 styleJ = a0_2.j;
                    v1_2 styleK = a0_2.k;
                    v1_2 styleL = a0_2.l;
                    // the same fifteen styles fill both halves of the argument list
                    return new l9_2(styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL,
                            styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL);
                }
        }
    }
}
