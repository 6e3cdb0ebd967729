/*
 * Draws the entrance row with a discount limit. An outer layout node holds an inner node and then
 * the arrow icon. The inner node stacks the entrance title in body style above a caption built
 * from the discount limit string and discountLimit. Both nodes are built by hand through the
 * Composer with the same sequence, reusing the node constructor and setter fields read once for
 * the outer node. Nothing is emitted unless composer.q accepts the Integer flags; otherwise only
 * composer.H runs.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.graphics.d1_2;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.u_2;
import ui.layout.lambda.w_2;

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
import z2.g_2$a_2$d;
import z2.g_2$a_2$e;
import z2.g_2$a_2$f;
import androidx.compose.ui.Alignment;

public final class DeviceUpgradeEntranceWithLimit implements Function2 {
    /**
     * Inserted as the only format argument of the discount limit string resource.
     */
    public final String discountLimit;

    public DeviceUpgradeEntranceWithLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // q receives bit 0 of changed and whether its two low bits differ from 2; changed = 2
        // gives 0 and false, which sends control to H.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Outer layout node: the texts' node followed by the arrow icon
            i2_2 measurePolicy = g2_2.a(k0.f_2.g, Alignment.Companion.getCenterVertically(), composer, 54);
            // Long.hashCode XORs the high and low 32 bits of the value from m().
            int hashCode = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier materialized = androidx.compose.ui.c_2.c(companion, composer);
            z2.g_2.y0.getClass();
            d0_2$a constructor = z2.g_2.a_2.b_7;
            // A null from k() ends the method through le_2.c and the throw, before any node is
            // started.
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
            // The setter fields are read into locals once, so the inner node below reuses the same
            // ones as the outer node.
            g_2$a_2$d setMeasurePolicy = z2.g_2.a_2.g_4;
            n4_2.a(measurePolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocalMap = z2.g_2.a_2.f_4;
            n4_2.a(localMap, composer, setLocalMap);
            g_2$a_2$a setter = z2.g_2.a_2.j;
            // The setter runs only when g() is true or A() differs from hashCode.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, setter);
            }
            g_2$a_2$e setModifier = z2.g_2.a_2.d_4;
            n4_2.a(materialized, composer, setModifier);
            // Inner layout node holding the title and the discount limit texts
            w_2 innerMeasurePolicy = u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
            // The inner node takes its own hash and local map from the composer rather than
            // reusing the outer values.
            int hashCode2 = Long.hashCode(composer.m());
            k2_2 localMap2 = composer.o();
            Modifier materialized2 = androidx.compose.ui.c_2.c(companion, composer);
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
            n4_2.a(innerMeasurePolicy, composer, setMeasurePolicy);
            n4_2.a(localMap2, composer, setLocalMap);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode2)) {
                unnamed.c_2.a(hashCode2, composer, hashCode2, setter);
            }
            n4_2.a(materialized2, composer, setModifier);
            String title = ac_2.c(composer, eu.telmetix.shop.R.string.product_details_section_device_upgrade_entrance_title);
            TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
            long textColor = ((TextColors) composer.r(TextColorsKt.LocalTextColors)).textColor();
            t0_2 compositionLocal = ComponentDimensDefaults.LocalComponentDimens;
            // The title's modifier gets paddingMedium in both of its first two padding slots. The
            // value is read once into a local for the second slot and again inline for the first.
            float paddingMedium = ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium();
            TextLabelKt.VariantTextLabel(title, bodyStyle, androidx.compose.foundation.layout.h_2.j(companion, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium(), paddingMedium, 0.0f, 0.0f, 12), 0L, 0L, null, null, textColor, 0, false, 0L, null, 0, 0, composer, 0, 0, 65272);
            // discountLimit is wrapped in a one-element argument array together with the discount
            // limit string resource.
            String limitText = ac_2.b(eu.telmetix.shop.R.string.product_details_section_device_upgrade_discount_limit, new Object[]{this.discountLimit}, composer);
            TypographyStyle.BodyCaptionStyle bodyCaptionStyle = TypographyStyle.BodyCaptionStyle.INSTANCE;
            long textColor2 = ((TextColors) composer.r(TextColorsKt.LocalTextColors)).textColor();
            float paddingLarge = ((ComponentDimens) composer.r(compositionLocal)).getPaddingLarge();
            // The caption's padding uses paddingMedium, paddingLarge, zero and paddingMedium, with
            // a different trailing value than the title's call.
            TextLabelKt.VariantTextLabel(limitText, bodyCaptionStyle, androidx.compose.foundation.layout.h_2.j(companion, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium(), paddingLarge, 0.0f, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium(), 4), 0L, 0L, null, null, textColor2, 0, false, 0L, null, 0, 0, composer, 0, 0, 65272);
            // This first t() pairs with the inner node's F(), so the texts stay in the inner node
            // and the icon below lands in the outer one.
            composer.t();
            long iconColor = ThemeColorsProvider.currentColors(composer).iconColor();
            LabelTextKt.LabelText(eu.telmetix.shop.R.drawable.ic_arrow, androidx.compose.foundation.layout.h_2.f(companion, ((ComponentDimens) composer.r(compositionLocal)).getPaddingMedium()), new d1_2(iconColor), composer, 6, 0);
            // The second t() pairs with the outer node's F().
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
