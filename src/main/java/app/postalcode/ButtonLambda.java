/*
 * One p_2 implementation serves two composable bodies, chosen by which constructor built it.
 * Branch 0 renders FactCard.FactContent for a captured scan-result String. Any other branch
 * renders a secondary button labelled from R.string.postal_code_continue_shopping_button and wired
 * to a captured a_2. payload holds either the String or the a_2, and v casts it by branch, so the
 * two must stay matched.
 */
package app.postalcode;

import androidx.compose.ui.Modifier;

import app.button.Button;

import button.ButtonColors;

import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;

import button.colors.ControlState;


import eu.telmetix.shop.R;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements p_2 {
    /**
     * The String constructor sets 0 and the a_2 constructor sets 1; the switch treats every value
     * other than 0 as the button case.
     */
    public final int branch;
    public final Object payload;

    public ButtonLambda(String scanResult, int unused) {
        this.branch = 0;
        this.payload = scanResult;
    }

    public ButtonLambda(a_2 onClick) {
        this.branch = 1;
        this.payload = onClick;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer;
        switch (this.branch) {
            case 0:
                String scanResult = (String) payload;
                composer = (j_2) obj;
                ((Number) obj2).intValue();
                FactCard.FactContent(scanResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                a_2 onClick = (a_2) payload;
                j_2 composer2 = (j_2) obj;
                // Unlike case 0, this int is kept and tested. Bit 0 and whether bits 0-1 differ
                // from 2 go to q; for intValue 2 these are 0 and false. When q returns false, H is
                // called and no button is emitted.
                int intValue = (Integer) obj2;
                int stable = PostalCodeValidatorView.$stable;
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    composer = composer2;
                    String c = ac_2.c(composer2, R.string.postal_code_continue_shopping_button);
                    ButtonVariant buttonVariant = ButtonVariant.SECONDARY;
                    // State and colors are passed as null, with 3120 and 48 as fixed flag
                    // literals.
                    Button.ButtonWithLabel(c, buttonVariant, onClick, androidx.compose.foundation.layout.j_2.c(Modifier.Companion.b, 1.0f), (ControlState) null, (ButtonColors) null, composer, 3120, 48);
                    break;
                } else {
                    composer2.H();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
