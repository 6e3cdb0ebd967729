/*
 * Draws a full-width padded column inside a card scope for a ConsentDetails. It shows the title in
 * the H4 style, then a row holding the checkbox and the description. When showWarningMessage is
 * true and subtitleRes is not null, it adds a body-style line in the theme's primary text color.
 * The column and the nested row each run the same composer.F() to composer.t() sequence. The row's
 * sequence sits inside the column's, and the warning block comes after the row's t() and before
 * the column's. The int argument of r decides whether anything is drawn.
 */
package app.promotion.ui2;

import androidx.compose.foundation.layout.h_2;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.u_2;
import ui.layout.lambda.w_2;
import ui.layout.lambda.x_2;

import app.functions2.j_2;
import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import oj1.q_2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.transition.suppliers.AppTheme;

import app.product.section.CheckboxKt;

import app.quincy.ui.TextViewComposables;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import app.productdetails.ConsentDetails;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class CardContentComposable implements q_2 {
    public final ConsentDetails cardState;
    public final Integer subtitleRes;
    public final oj1.a_2 onClick;

    public CardContentComposable(ConsentDetails consentDetails, Integer num, oj1.a_2 function0) {
        this.cardState = consentDetails;
        this.subtitleRes = num;
        this.onClick = function0;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2) {
        x_2 cardScope = (x_2) o;
        j_2 composer = (j_2) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Only an intValue with bit 4 set and bit 0 clear, such as 16, takes the else branch.
        // Values such as 0 or 17 draw the column.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
            // The column's children are spaced by the item spacing, while the padding around them
            // comes from getPadding of the same ComponentDimens.
            k0.f_2.j_2 columnArrangement = k0.f_2.g(((ComponentDimens) composer.r(localDimens)).getItemSpacing());
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.b;
            // j_2.c(emptyModifier, 1.0F) is applied before the padding. The same call also builds
            // the modifiers of the title, the row and the subtitle.
            androidx.compose.ui.e_2 paddedModifier = h_2.f(androidx.compose.foundation.layout.j_2.c(emptyModifier, 1.0F),
                    ((ComponentDimens) composer.r(localDimens)).getPadding());
            w_2 columnMeasurePolicy = u_2.a(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            k2_2 localScope = composer.o();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            z2.g_2.y0.getClass();
            z2.d0_2.a nodeConstructor = z2.g_2.a_2.b_7;
            // Create or reuse the layout node, then update its policy, locals, key hash and modifier
            if (composer.k() == null) {
                // A null composer.k() ends the call here: le_2.c() runs, then throw null raises a
                // NullPointerException. The row repeats this check.
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(nodeConstructor);
            } else {
                composer.p();
            }
            // The setters are kept in locals because the nested row reuses them, along with
            // nodeConstructor and setCompositeKeyHash.
            z2.g_2.a_2.d setMeasurePolicy = z2.g_2.a_2.g_4;
            n4_2.a(columnMeasurePolicy, composer, setMeasurePolicy);
            z2.g_2.a_2.f setLocalScope = z2.g_2.a_2.f_4;
            n4_2.a(localScope, composer, setLocalScope);
            z2.g_2.a_2.a setCompositeKeyHash = z2.g_2.a_2.j;
            if (composer.g() || !Intrinsics.areEqual(composer.A(), compoundKeyHash)) {
                unnamed.c_2.a(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            z2.g_2.a_2.e setModifier = z2.g_2.a_2.d_4;
            n4_2.a(materializedModifier, composer, setModifier);
            ConsentDetails consentDetails = this.cardState;
            // The title passes 0L where the subtitle below passes the theme's primary text color.
            TextLabelKt.VariantTextLabel(consentDetails.title, TypographyStyle.H4Style.INSTANCE, androidx.compose.foundation.layout.j_2.c(emptyModifier, 1.0F), 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 384, 0, 65528);
            k0.f_2.j_2 rowArrangement = k0.f_2.g(((ComponentDimens) composer.r(localDimens)).getSpacingXLarge());
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.j_2.c(emptyModifier, 1.0F);
            i2_2 rowMeasurePolicy = g2_2.a(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.m());
            k2_2 localScope2 = composer.o();
            androidx.compose.ui.e_2 materializedModifier2 = androidx.compose.ui.c_2.c(rowModifier, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(nodeConstructor);
            } else {
                composer.p();
            }
            n4_2.a(rowMeasurePolicy, composer, setMeasurePolicy);
            n4_2.a(localScope2, composer, setLocalScope);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), compoundKeyHash2)) {
                unnamed.c_2.a(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            n4_2.a(materializedModifier2, composer, setModifier);
            // onClick reaches the checkbox directly, without the remembered wrapper used by the
            // checkbox in app.card2.CardContentComposable.
            CheckboxKt.Checkbox(consentDetails.checkboxViewState, this.onClick, null, null, null, composer, 0, 28);
            TextViewComposables.showTextView(0, 2, null, consentDetails.description, composer);
            // This composer.t() matches the row's composer.F(). The warning text below is emitted
            // before the column's own composer.t().
            composer.t();
            // Every path calls composer.O and composer.I equally often. With the warning shown,
            // O(-1272772176) runs plus one inner key, and two I() calls follow. Without it, only
            // O(-808602412) runs, with the single I() at the end.
            if (consentDetails.showWarningMessage) {
                composer.O(-1272772176);
                Integer num2 = this.subtitleRes;
                // A null subtitleRes still calls composer.O with -801231791 but draws nothing. A
                // non-null value is passed through ac_2.c with the composer to get the text.
                if (num2 == null) {
                    composer.O(-801231791);
                } else {
                    composer.O(-801231790);
                    String str = ac_2.c(composer, num2);
                    long primaryText = AppTheme.current(composer).getPrimaryText();
                    TextLabelKt.VariantTextLabel(str, TypographyStyle.BodyStyle.INSTANCE, androidx.compose.foundation.layout.j_2.c(emptyModifier, 1.0F), primaryText, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 384, 0, 65520);
                }
                composer.I();
            } else {
                composer.O(-808602412);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
