/*
 * Emits a chip's inner row through the composer given to r: a spacer built from the large padding,
 * the chip's image sized from the icon size, then a matching spacer, with both sizes read from the
 * current ComponentDimens. The row is opened, given its measure policy, local map, key hash and
 * modifier, filled, and closed by t(), so these calls must stay in that order. If q reports
 * nothing to do, only H() runs.
 */
package app.chip;

import com.google.android.gms.internal.ads.le_2;

import textutil.s0_2;

import ui.layout.lambda.f_2;
import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.j2_2;

import app.functions2.j_2;
import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import app.imageview.ImageViewKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import oj1.q_2;

import unnamed.ComposerHelpers;

import z2.d0_2$a;
import z2.g_2;
import z2.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ChipComposable implements q_2 {
    public final ChipState chipState;

    public ChipComposable(ChipState chipState) {
        this.chipState = chipState;
    }

    @Override
    public Object r(Object o, Object o1, Object o2) {
        // The untyped arguments are the scope receiver, the composer and the changed mask; a null
        // or non-Integer third argument throws here.
        j2_2 chipScope = (j2_2) o;
        j_2 composer = (j_2) o1;
        int changed = (Integer) o2;
        Intrinsics.checkNotNullParameter(chipScope, "$this$Chip");
        // The second argument to q is false only when bit 4 of changed is set and bit 0 is clear:
        // 16 & 0x11 gives 16 and so false, while 17 & 0x11 gives 17 and so true.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            // Row node: spacer, chip image, spacer
            i2_2 measurePolicy = g2_2.a(f_2.a, Alignment.Companion.getTop(), composer, 0);
            // Long.hashCode folds the 64-bit key into an int as the XOR of its high and low
            // halves, so 0x100000002 becomes 3.
            int compositeKeyHash = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(companion, composer);
            d0_2$a constructor = g_2.a_2.b_7;
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            n4_2.a(measurePolicy, composer, g_2.a_2.g_4);
            n4_2.a(localMap, composer, g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = g_2.a_2.j;
            // The hash update is skipped only when g() is false and the stored value already
            // equals the hash just computed.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            n4_2.a(rowModifier, composer, g_2.a_2.d_4);
            t0_2 dimensLocal = ComponentDimensDefaults.LocalComponentDimens;
            s0_2.a(androidx.compose.foundation.layout.j_2.o(companion, ((ComponentDimens) composer.r(dimensLocal)).getPaddingLarge()), composer);
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.d(androidx.compose.foundation.layout.j_2.u(companion,
                    3), ((ComponentDimens) composer.r(dimensLocal)).getIconSize()), 0.0F, 102, 1);
            ImageViewKt.ImageView(chipState.image, imageModifier, x2.g_2.a_2.b, null, 0.0F, composer, 24576, 108);
            s0_2.a(androidx.compose.foundation.layout.j_2.o(companion, ((ComponentDimens) composer.r(dimensLocal)).getPaddingLarge()), composer);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
