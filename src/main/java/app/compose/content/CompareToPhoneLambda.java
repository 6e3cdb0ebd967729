/*
 * Implements p_2 as one of two composable bodies, picked by kind. Kind 0 shows a text label with
 * the compare_to_my_phone string resource in body style, indented by the theme spacing. Kind 1
 * calls UpgradeScreens.Footer. The no-argument constructor sets kind 0, and the int constructor
 * sets kind 1 whatever value it gets. Both branches cast v's first argument to n1.j_2 and its
 * second to Integer, and both return Unit.INSTANCE.
 */
package app.compose.content;

import androidx.compose.foundation.layout.h_2;
import com.google.android.gms.internal.ads.ac_2;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import oj1.p_2;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.deviceupgrade2.UpgradeScreens;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompareToPhoneLambda implements p_2 {

    /**
     * Chooses the branch in v. Only 0 and 1 are ever assigned, and any non-zero value takes the
     * default branch.
     */
    public final int kind;

    public CompareToPhoneLambda() {
        kind = 0;
    }

    /**
     * The argument is ignored; calling this overload at all is what selects the footer branch.
     */
    public CompareToPhoneLambda(int dummy) {
        kind = 1;
    }

    @Override
    public final Object v(Object composer, Object changed2) {
        switch (kind) {
            case 0: {
                n1.j_2 composer2 = (n1.j_2) composer;
                int changed = (Integer) changed2;

                // only emits the label when the composer does not skip this group
                if (composer2.q(changed & 1, (changed & 0x3) != 2)) {
                    String text = ac_2.c(composer2, eu.telmetix.shop.R.string.compare_to_my_phone);
                    TypographyStyle.BodyStyle style = TypographyStyle.BodyStyle.INSTANCE;

                    // Spacing is the getSpacing value of the ComponentDimens that composer2.r
                    // returns for LocalComponentDimens. It is the only non-zero float passed to
                    // h_2.j below.
                    float spacing = ((ComponentDimens) composer2.r(ComponentDimensDefaults.LocalComponentDimens))
                            .getSpacing();

                    androidx.compose.ui.e_2 modifier = h_2.j(
                            androidx.compose.ui.e_2.a_2.b,
                            spacing,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                    );

                    // Only text, style, modifier and composer carry real values here. The other
                    // arguments are zeros, nulls and false, and the trailing 65528 is passed as
                    // given.
                    TextLabelKt.VariantTextLabel(
                            text,
                            style,
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0L,
                            null,
                            0,
                            0,
                            composer2,
                            0,
                            0,
                            65528
                    );
                } else {
                    // Reached when the composer2.q check returns false; no label is emitted and
                    // composer2.H() is called instead.
                    composer2.H();
                }

                return Unit.INSTANCE;
            }

            default: {
                n1.j_2 composer3 = (n1.j_2) composer;
                ((Integer) changed2).getClass();
                // The footer gets updateChangedFlags(1) rather than the incoming Integer, which
                // this branch only casts.
                UpgradeScreens.Footer(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
