/*
 * Draws the device upgrade entrance row as one layout node built directly through the Composer.
 * The node holds the localized entrance title in body caption style, followed by the arrow icon
 * tinted with the theme icon color. Content is emitted only when composer.q accepts the Integer
 * flags; otherwise just composer.H runs. The node follows a fixed sequence: the k() guard, F(),
 * then l or p, then the measure policy, local map, hash and modifier, then the children, then t().
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.graphics.d1_2;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.labeltext.LabelTextKt;

import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import testtags.TextColors;
import testtags.TextColorsKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColorsProvider;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import androidx.compose.ui.Alignment;

public final class DeviceUpgradeEntranceContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Layout node holding the entrance title and the arrow icon
            i2_2 measurePolicy = g2_2.a(k0.f_2.g, Alignment.Companion.getCenterVertically(), composer, 54);
            // Long.hashCode folds the 64-bit value from m() into an int by XOR of its high and low
            // halves; a value of 5 yields 5.
            int hashCode = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier materialized = androidx.compose.ui.c_2.c(companion, composer);
            z2.g_2.y0.getClass();
            d0_2$a constructor = z2.g_2.a_2.b_7;
            // A null from k() stops the method here: le_2.c runs and the throw follows, so nothing
            // is emitted.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // g() decides between passing the node constructor to l and calling p.
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
            g_2$a_2$a setter = z2.g_2.a_2.j;
            // The hash setter runs when g() is true or when A() no longer equals hashCode, so an
            // unchanged hash with g() false skips it.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, setter);
            }
            n4_2.a(materialized, composer, z2.g_2.a_2.d_4);
            String title = ac_2.c(composer, eu.telmetix.shop.R.string.product_details_section_device_upgrade_entrance_title);
            TypographyStyle.BodyCaptionStyle bodyCaptionStyle = TypographyStyle.BodyCaptionStyle.INSTANCE;
            long textColor = ((TextColors) composer.r(TextColorsKt.LocalTextColors)).textColor();
            t0_2 compositionLocal = ComponentDimensDefaults.LocalComponentDimens;
            // The title and the icon each read paddingMedium from LocalComponentDimens for their
            // modifier, so both follow the same theme dimension.
            TextLabelKt.VariantTextLabel(title, bodyCaptionStyle, androidx.compose.foundation.layout.h_2.f(companion, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium()), 0L, 0L, null, null, textColor, 0, false, 0L, null, 0, 0, composer, 0, 0, 65272);
            long iconColor = ThemeColorsProvider.currentColors(composer).iconColor();
            LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_arrow, androidx.compose.foundation.layout.h_2.f(companion, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium()), new d1_2(iconColor), composer, 6, 0);
            // t() comes after both children, pairing with the F() call above.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
