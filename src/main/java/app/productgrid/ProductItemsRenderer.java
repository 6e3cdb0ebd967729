/*
 * Per-item grid content that reads the index only to check it and, when composer.q allows it,
 * emits one k0.k_2.a element. That element's modifier is built from the 1.0f call, the spacingSize
 * from LocalDimensions, and ModifiersKt.decorate.
 */
package app.productgrid;

import androidx.compose.ui.Modifier;

import app.actions3.Dimensions;

import app.ui.modifiers.ModifiersKt;

import app.layout.flow.t_2;

import app.functions2.j_2;

import oj1.r_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemsRenderer implements r_2 {
    @Override
    public Object o(Object scopeArg, Object indexArg, Object composerArg, Object changed) {
        t_2 t = (t_2) scopeArg;
        ((Integer) indexArg).getClass();
        // The index argument above is only checked to be a non-null Integer; it does not affect
        // what is drawn.
        j_2 composer = (j_2) composerArg;
        int n = (Integer) changed;
        Intrinsics.checkNotNullParameter(t, "$this$items");
        // Drawing depends on composer.q, given the low bit and whether bits 0x81 differ from 128;
        // when it returns false, composer.H is called instead.
        if (composer.q(n & 1, (n & 0x81) != 128)) {
            k0.k_2.a(ModifiersKt.decorate(androidx.compose.foundation.layout.j_2.d(androidx.compose.foundation.layout.j_2.c(Modifier.Companion.b, 1.0f), ((Dimensions.Values) composer.r(Dimensions.LocalDimensions)).spacingSize)), composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
