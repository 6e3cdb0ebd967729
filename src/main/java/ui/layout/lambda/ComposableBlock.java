/*
 * Runs one of five bodies chosen by kind, each casting its payload to the type that kind expects.
 * Kind 0 forwards to a z1.f_2.a_2 payload. Kind 1 lays out a row with a person icon followed by a
 * String payload as text. Kind 2 renders a UiModel, and kind 3 shows a CompareView.ViewState's
 * text after an element built by eh.s0_2.a. Any other kind provides four theme locals around a
 * v1.f_2 payload. A payload of the wrong type for its kind throws ClassCastException.
 */
package ui.layout.lambda;

import apptheme.DefaultShapes;
import apptheme.DefaultTypography;
import app.ui.colors.ThemeColors;

import com.google.android.gms.internal.ads.le_2;

import designsystem.ShapeLocals;
import designsystem.Spacing;
import designsystem.SpacingLocals;
import designsystem.Theme;
import designsystem.ThemeScope;
import designsystem.Typography;
import designsystem.TypographyLocals;

import eu.telmetix.shop.belneza.comparecheckbox.CompareView;

import app.ui.generated.hb_2;

import icons.AppIcon;

import app.functions2.n4_2;

import statecontent.UiModelContent;
import statemodel.UiModel;

import texts.AppText;
import texts.TextVariant;

import z2.d0_2$a;
import z2.g_2$a_2$a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ComposableBlock implements oj1.p_2 {
    /**
     * Selects the branch in v; any value other than 0 to 3 falls through to the theme branch.
     */
    public final int kind;
    public final Object payload;

    public ComposableBlock(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The int argument is ignored: this constructor always yields kind 2, whatever value is
     * passed.
     */
    public ComposableBlock(UiModel payload, int kind) {
        this.kind = 2;
        this.payload = payload;
    }

    @Override
    public final Object v(Object i, Object l) {
        int kind = this.kind;
        Object payload = this.payload;
        androidx.compose.ui.e_2 composeModifier;
        switch (kind) {
            case 0:
                // Passes i as an Integer and l as a y3.n_2, after a leading 0, and returns the
                // payload's result unchanged.
                return ((z1.f_2.a_2) payload).a(0, (Integer) i, (y3.n_2) l);

            case 1:
                n1.j_2 composer = (n1.j_2) i;
                int changedFlag = (Integer) l;
                // The second argument is false only when the low two flag bits equal 2; for
                // example, flag 6 gives q(0, false) and flag 1 gives q(1, true). When q returns
                // false, H() is called and nothing is emitted.
                boolean needsRecompose = composer.q(changedFlag & 1, (changedFlag & 3) != 2);
                if (!needsRecompose) {
                    composer.H();
                    return Unit.INSTANCE;
                }

                k0.f_2.e_2 startArrangement = k0.f_2.a;
                n1.t0_2 spacingLocal = SpacingLocals.localSpacing;
                Spacing spacing = (Spacing) composer.r(spacingLocal);
                // The same Spacing local supplies both the gap between children here and the
                // padding applied below.
                k0.f_2.j_2 rowArrangement = k0.f_2.g(spacing.gap());

                composeModifier = androidx.compose.foundation.layout.j_2.c(
                    androidx.compose.foundation.layout.h_2.f(
                        androidx.compose.ui.e_2.a_2.b,
                        ((Spacing) composer.r(spacingLocal)).padding()
                    ),
                    1.0f
                );

                k0.i2_2 columnPlacement = k0.g2_2.a(
                    rowArrangement,
                    Alignment.Companion.getCenterVertically(),
                    composer,
                    48
                );

                // The hash of composer.m() is compared with composer.A() below to decide whether
                // the setter tied to z2.g_2.a_2.j must run again.
                int projectionId = Long.hashCode(composer.m());
                n1.k2_2 projection = composer.o();
                androidx.compose.ui.e_2 projectedModifier = androidx.compose.ui.c_2.c(composeModifier, composer);

                d0_2$a nodeFactory = z2.g_2.a_2.b_7;

                // A null composer.k() ends this branch: le_2.c() runs and then throw null raises a
                // NullPointerException.
                if (composer.k() == null) {
                    le_2.c();
                    throw null;
                }

                composer.F();
                // F() comes first; g() then chooses between creating a node from nodeFactory
                // through l() and calling p().
                if (composer.g()) {
                    composer.l(nodeFactory);
                } else {
                    composer.p();
                }

                n4_2.a(columnPlacement, composer, z2.g_2.a_2.g_4);

                n4_2.a(projection, composer, z2.g_2.a_2.f_4);

                g_2$a_2$a keyHashSetter = z2.g_2.a_2.j;
                // This setter runs only when g() is true or composer.A() differs from
                // projectionId, while the three n4_2.a calls run every time.
                if (composer.g() || !Intrinsics.areEqual(composer.A(), projectionId)) {
                    unnamed.c_2.a(projectionId, composer, projectionId, keyHashSetter);
                }

                n4_2.a(projectedModifier, composer, z2.g_2.a_2.d_4);

                ThemeScope avatarColors = Theme.current(composer);
                // The icon is tinted with the iconTint colour of the current ThemeColors.
                long avatarColor = ThemeColors.colors(composer).iconTint();
                g2.d1_2 colorFilter = new g2.d1_2(avatarColor);

                AppIcon.Icon(eu.telmetix.shop.R.drawable.person, null, colorFilter, composer, 0, 2);

                // The payload must be a String for this kind, and it becomes the text shown after
                // the icon.
                String personName = (String) payload;
                Typography theming = (Typography) composer.r(TypographyLocals.localTypography);
                hb_2.b(
                    0, 0, 0, 0,
                    0, 65534, 0L,
                    0L, 0L, 0L,
                    null, personName, theming.body(composer),
                    composer,
                    null, null, false
                );

                // t() is the last composer call of this branch and comes after the icon and text
                // are emitted.
                composer.t();
                return Unit.INSTANCE;

            case 2:
                UiModel model = (UiModel) payload;
                n1.j_2 modelComposer = (n1.j_2) i;
                UiModelContent.Render(model, modelComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 3:
                CompareView.ViewState viewState = (CompareView.ViewState) payload;
                n1.j_2 row = (n1.j_2) i;
                int rebindFlag = (Integer) l;
                // Uses the same skip test as kind 1: when (rebindFlag & 3) == 2 the second
                // argument is false, and a false result leads to H() with no output.
                boolean shouldRebind = row.q(rebindFlag & 1, (rebindFlag & 3) != 2);
                if (shouldRebind) {
                    androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.b;
                    n1.t0_2 compose = SpacingLocals.localSpacing;
                    Spacing rowSpacing = (Spacing) row.r(compose);
                    // The modifier gets the spacing gap through j_2.o and goes to eh.s0_2.a, which
                    // is called before the label is emitted.
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.j_2.o(baseModifier, rowSpacing.gap());
                    eh.s0_2.a(paddedModifier, row);

                    String label = viewState.text;
                    TextVariant.Body style = TextVariant.Body.INSTANCE;
                    AppText.Text(
                        label, style, null,
                        0L, 0L, null,
                        null, 0L, 0,
                        false, 0L, null,
                        0, 0, row, 0, 0, 65532
                    );
                } else {
                    row.H();
                }
                return Unit.INSTANCE;

            default:
                // Reached for every kind other than 0 to 3, for example 4 or -1.
                v1.f_2 themeWrapper = (v1.f_2) payload;
                n1.j_2 wrapped = (n1.j_2) i;
                int wrapFlag = (Integer) l;
                boolean wrapRecompose = wrapped.q(wrapFlag & 1, (wrapFlag & 3) != 2);
                if (wrapRecompose) {
                    // All four locals are set to fixed defaults from ThemeColors, DefaultShapes
                    // and DefaultTypography, not to values read from the composer.
                    n1.q2_2[] locals = new n1.q2_2[4];
                    locals[0] = Theme.localColors.a(ThemeColors.defaultColors);
                    locals[1] = Theme.localExtendedColors.a(ThemeColors.defaultExtendedColors);
                    locals[2] = ShapeLocals.localShapes.a(DefaultShapes.shapes);
                    locals[3] = TypographyLocals.localTypography.a(DefaultTypography.typography);

                    n1.e0_2.b(locals, themeWrapper, wrapped, 8);
                } else {
                    wrapped.H();
                }
                return Unit.INSTANCE;
        }
    }
}
