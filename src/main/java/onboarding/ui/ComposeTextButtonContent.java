/*
 * Renders an alert dialog's button text as a clickable label. The text is resolved from the view
 * state's buttonText and styled with the theme's action text colour, and spacing comes from
 * ComponentDimens. Clicking runs the stored onClick through an OnboardingCallbacks of kind 0.
 */
package onboarding.ui;

import app.alert.AlertDialogViewState;

import app.ui.modifiers.ModifiersKt;

import app.quincy.ui.ClickableTextComposables;

import app.label.TextLabelKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import kotlin.Unit;

public final class ComposeTextButtonContent implements oj1.p_2 {
    public final AlertDialogViewState geladeTegoedMetCodePopupBinder;
    public final oj1.a_2 onClick;

    public ComposeTextButtonContent(AlertDialogViewState alertDialogViewState, oj1.a_2 function0) {
        this.geladeTegoedMetCodePopupBinder = alertDialogViewState;
        this.onClick = function0;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer2 = (n1.j_2) obj;
        int changed = (Integer) obj2;
        // Nothing is drawn and composer2.H() runs when composer2.q returns false; q receives
        // (changed & 3) != 2, so a changed value of 2 passes false.
        if (composer2.q(changed & 1, (changed & 3) != 2)) {
            String resolveText = ClickableTextComposables.resolveText(this.geladeTegoedMetCodePopupBinder.buttonText, composer2);
            ((ComponentRenderer) composer2.r(TypographyLocal.LOCAL)).render(composer2);
            // Font size y3.q_2.c(14), weight o3.a0_2.g and the action colour are built between
            // composer2.O(1213695041) and composer2.I(), the same key and values
            // ComposeLambdaContent uses.
            composer2.O(1213695041);
            long fontSize = y3.q_2.c(14);
            o3.a0_2 fontWeight = o3.a0_2.g;
            long color = ThemeColorsProvider.colors(composer2).text().action();
            k3.v1_2 textStyle = new k3.v1_2(color, fontSize, fontWeight, null, 0L, 0, 0L, 16777208);
            composer2.I();
            oj1.a_2 function0 = this.onClick;
            boolean callbackChanged = composer2.N(function0);
            Object w = composer2.A();
            // A new OnboardingCallbacks wrapping onClick is stored through composer2.s only when N
            // flags onClick as changed or A returns the n1.j_2.a_2.a sentinel; otherwise the
            // earlier wrapper is reused.
            if (callbackChanged || w == n1.j_2.a_2.a) {
                w = new OnboardingCallbacks(0, function0);
                composer2.s(w);
            }
            oj1.a_2 function02 = (oj1.a_2) w;
            androidx.compose.ui.e_2 clickable = ModifiersKt.clickable(androidx.compose.ui.e_2.a_2.b, true, function02);
            n1.t0_2 dimensLocal = ComponentDimensDefaults.LOCAL;
            float spacing = ((ComponentDimens) composer2.r(dimensLocal)).spacing().resolve(composer2);
            // The clickable modifier goes through h_2.g with the dimens' horizontalPadding and the
            // resolved spacing, so the whole padded label runs the wrapper on click.
            TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65468, 0L, 0L, 0L, 0L,
                    androidx.compose.foundation.layout.h_2.g(clickable, ((ComponentDimens) composer2.r(dimensLocal)).horizontalPadding(), spacing),
                    resolveText, textStyle, composer2, null, null, false);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
