/*
 * Draws the box around a text field for its current status and composes the inner field inside it.
 * The border color and the background color are picked separately from the status. The box is
 * built from the border, background, shape and padding, and when the input is empty a placeholder
 * label is drawn before the inner field. When the composer reports nothing to do, the whole body
 * is skipped.
 */
package textfield;

import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.handlers.u_2;

import app.ui.generated.z9_2;

import ui.form.FormFieldViewState;

import app.label.TextLabelKt;

import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import oj1.p_2;
import oj1.q_2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ShapeDefaults;
import app.theme12.ShapeTokens;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import theme.TypographyTokens;

import x2.c0_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class TextFieldDecorator implements q_2 {
    public final FormFieldViewState state;

    public TextFieldDecorator(FormFieldViewState state) {
        this.state = state;
    }

    @Override
    public final Object r(Object p0, Object p1, Object p2) {
        FormFieldViewState state = this.state;
        TextFieldStatus status = state.status;
        p_2 innerTextField = (p_2) p0;
        n1.j_2 composer = (n1.j_2) p1;
        int changed = (Integer) p2;
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When bits 6 of changed are clear, this records whether innerTextField changed: 4 if
        // composer.C reports a change, otherwise 2. For example, changed 0 with C true gives flags
        // 4.
        int flags = (changed & 6) == 0 ? changed | (composer.C(innerTextField) ? 4 : 2) : changed;
        // This masks bits 0x13 (19) and compares with 18. For example, flags 18 masks to 18 and
        // passes false, while flags 4 masks to 0 and passes true; when q refuses, H skips the
        // body.
        if (composer.q(flags & 1, (flags & 0x13) != 18)) {
            t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
            float borderWidth = ((ComponentDimens) composer.r(localDimens)).borderWidth();
            int[] statusMapping = FormFieldKt.StateMapping.$SwitchMap$textfield$TextFieldStatus;
            long borderColor;
            switch (statusMapping[status.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    composer.O(758764600);
                    borderColor = ThemeColorsProvider.currentColors(composer).borderPrimary();
                    composer.I();
                    break;
                case 4:
                    composer.O(758766872);
                    borderColor = ThemeColorsProvider.currentColors(composer).borderSecondary();
                    composer.I();
                    break;
                case 5:
                    composer.O(758769150);
                    borderColor = ThemeColorsProvider.currentColors(composer).borderTertiary();
                    composer.I();
                    break;
                default:
                    throw z9_2.b(composer, 758760352);
            }
            t0_2 localShapes = ShapeDefaults.LocalShapes;
            s0.f_2 shape = ((ShapeTokens) composer.r(localShapes)).fieldShape(composer);
            Modifier borderModifier = u_2.b(Modifier.Companion.b, borderWidth, borderColor, shape);
            long backgroundColor;
            // The grouping differs from the border's: 1, 2 and 4 get backgroundPrimary, 3 gets
            // backgroundSecondary and 5 gets backgroundTertiary. So mapped value 3 has a primary
            // border on a secondary background, and 4 the reverse.
            switch (statusMapping[status.ordinal()]) {
                case 1:
                case 2:
                case 4:
                    composer.O(1285912734);
                    backgroundColor = ThemeColorsProvider.currentColors(composer).backgroundPrimary();
                    composer.I();
                    break;
                case 3:
                    composer.O(1285917754);
                    backgroundColor = ThemeColorsProvider.currentColors(composer).backgroundSecondary();
                    composer.I();
                    break;
                case 5:
                    composer.O(1285915140);
                    backgroundColor = ThemeColorsProvider.currentColors(composer).backgroundTertiary();
                    composer.I();
                    break;
                default:
                    throw z9_2.b(composer, 1285908522);
            }
            // The border modifier comes first, then the background clipped to the same field
            // shape. After that come j_2.c with 1.0F and h_2.g with the horizontal and vertical
            // padding from the dimens.
            Modifier modifier = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.a_2.b(borderModifier,
                    backgroundColor, ((ShapeTokens) composer.r(localShapes)).fieldShape(composer)), 1.0F), ((ComponentDimens) composer.r(localDimens)).paddingHorizontal(), ((ComponentDimens) composer.r(localDimens)).paddingVertical());
            // The box's children are placed from the top-start corner.
            c0_2 measurePolicy = k0.k_2.d(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            Modifier actual = androidx.compose.ui.c_2.c(modifier, composer);
            d0_2$a nodeFactory = z2.g_2.a_2.b_7;
            n1.c_2 applier = composer.k();
            String str = null;
            // Without an applier, le_2.c is called and nothing after it runs.
            if (applier == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // is reused.
            if (composer.g()) {
                composer.l(nodeFactory);
            } else {
                composer.p();
            }
            n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = z2.g_2.a_2.j;
            // The key hash is written only on insert or when the stored value differs from
            // hashCode.
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, keyHashSetter);
            }
            n4_2.a(actual, composer, z2.g_2.a_2.d_4);
            // The placeholder is drawn only for empty input. A null placeholder id leaves str null
            // and shows an empty string, and each case opens its own group key.
            if (state.input.length() == 0) {
                composer.O(2016723079);
                Number placeholder = state.placeholder;
                if (placeholder == null) {
                    composer.O(2016826928);
                } else {
                    composer.O(2016826929);
                    str = ac_2.c(composer, placeholder.intValue());
                }
                composer.I();
                String placeholderText = str == null ? "" : str;
                TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65470, 0L, 0L, 0L, 0L, null, placeholderText, ((TypographyTokens) composer.r(TypographyLocal.LocalTypography)).placeholderStyle(composer), composer, null, null,
                        false);
            } else {
                composer.O(2010546608);
            }
            composer.I();
            // The inner field is composed after the placeholder inside the same box, and gets only
            // flag bits 0xe.
            innerTextField.v(composer, flags & 0xe);
            // This closes the node that was started before the measure policy was set.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
