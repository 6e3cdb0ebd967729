/*
 * Draws a clickable circle-cross icon while the captured text is non-empty and draws nothing when
 * it is empty. Tapping the icon runs a ClearTextAction of kind 0 built from onClear and
 * focusState. The value returned by composer.A() is reused unless one of those inputs changed or
 * A() returned the sentinel.
 */
package app.stores.search;

import e2.n_2;
import eu.telmetix.shop.R;
import app.graphics.d1_2;
import app.labeltext.LabelTextKt;
import oj1.p_2;
import app.theme12.ComponentDimens;
import theme.LocalComponentDimensKt;
import app.theme12.ThemeColors;
import kotlin.Unit;

public final class ClearTextIconContent implements p_2 {
    public ClearTextIconContent(n_2 focusState, String text, oj1.l_2 clearTextAction) {
        this.text = text;
        this.onClear = clearTextAction;
        this.focusState = focusState;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        int i = (Integer) p2;
        // q receives bit 0 of i and whether the low two bits differ from 2; for example, i = 2
        // gives (0, false) and i = 3 gives (1, true). When q returns false, only composer.H()
        // runs.
        if (composer.q(i & 1, (i & 3) != 2)) {
            // Empty text skips the icon, so a blank field shows no clear button. Both branches
            // call O with their own key and then meet at composer.I().
            if (this.text.length() > 0) {
                composer.O(-854892429);
                long clearIconColor = ThemeColors.clearIconColor;
                float spacingExtraSmall = ((ComponentDimens) composer.r(LocalComponentDimensKt.LocalComponentDimens))
                        .getSpacingExtraSmall();
                androidx.compose.ui.e_2 clearIconModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.ui.e_2.a_2.b, spacingExtraSmall);
                // The changed checks run before the remembered value is read
                boolean inputsChanged = composer.N(this.onClear) | composer.C(this.focusState);
                Object clearAction = composer.A();
                // A new ClearTextAction is built and passed to composer.s only when onClear or
                // focusState changed, or when A() returned n1.j_2.a_2.a. Otherwise the earlier
                // object is reused.
                if (inputsChanged
                        || clearAction == n1.j_2.a_2.a) {
                    clearAction = new ClearTextAction(0, this.focusState, this.onClear);
                    composer.s(clearAction);
                }
                final int remember0 = 15;
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.c_2.d(
                        remember0, clearIconModifier, null, (oj1.a_2) clearAction
                );
                // The icon is given clickableModifier, so both the padding and the click action
                // apply to it.
                LabelTextKt.LabelText(
                        R.drawable.ic_circle_cross,
                        clickableModifier,
                        new d1_2(clearIconColor),
                        composer,
                        384,
                        0
                );
            } else {
                composer.O(-861848519);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
    /**
     * text decides whether the icon is drawn at all; onClear and focusState feed any
     * ClearTextAction that is rebuilt.
     */
    public final String text;
    public final oj1.l_2 onClear;
    public final n_2 focusState;
}
