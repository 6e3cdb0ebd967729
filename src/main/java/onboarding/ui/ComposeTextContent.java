/*
 * Renders an alert dialog's title as a label without a click handler, styled with the theme's
 * primary text colour, size y3.q_2.c(24) and line height y3.q_2.c(32).
 */
package onboarding.ui;

import app.alert.AlertDialogViewState;

import app.quincy.ui.ClickableTextComposables;

import app.label.TextLabelKt;

import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import kotlin.Unit;

public final class ComposeTextContent implements oj1.p_2 {
    public final AlertDialogViewState geladeTegoedMetCodePopupBinder;

    public ComposeTextContent(AlertDialogViewState alertDialogViewState) {
        this.geladeTegoedMetCodePopupBinder = alertDialogViewState;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer2 = (n1.j_2) obj;
        int changed = (Integer) obj2;
        // When composer2.q returns false, composer2.H() runs and no label is drawn; q gets
        // (changed & 3) != 2, so changed 3 passes true.
        if (composer2.q(changed & 1, (changed & 3) != 2)) {
            String resolveText = ClickableTextComposables.resolveText(this.geladeTegoedMetCodePopupBinder.title, composer2);
            ((ComponentRenderer) composer2.r(TypographyLocal.LOCAL)).render(composer2);
            composer2.O(-1241639683);
            long fontSize = y3.q_2.c(24);
            o3.a0_2 fontWeight = o3.a0_2.f;
            long color = ThemeColorsProvider.colors(composer2).text().primary();
            long lineHeight = y3.q_2.c(32);
            // Unlike the button style, this one sets a line height, uses o3.a0_2.f, passes
            // 16646136 as the last argument and is built between composer2.O(-1241639683) and
            // composer2.I().
            k3.v1_2 textStyle = new k3.v1_2(color, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136);
            composer2.I();
            TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65470, 0L, 0L, 0L, 0L, null, resolveText, textStyle, composer2, null, null, false);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
