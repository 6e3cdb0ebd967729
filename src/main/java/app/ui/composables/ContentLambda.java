/*
 * Composable content picked by switchId, with state cast to the type that branch needs. Branch 0
 * renders a DetailsBlock's rows, and branch 1 shows a ProductLabel's text after a spacer sized
 * from the large spacing. Any other value draws a primary button labelled with the filter string
 * that runs the captured action. Each branch first checks the incoming flags with composer.q and
 * calls composer.H() when it returns false. A state whose type does not match the switchId fails
 * with a ClassCastException on the first call.
 */
package app.ui.composables;

import buttons.ButtonType;
import buttons.Buttons;

import com.google.android.gms.internal.ads.ac_2;

import details.DetailsBlock;

import dimensions.DimensionLocals;
import dimensions.Dimensions;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

import productlabel.ProductLabel;

import spacing.Spacing;
import spacing.SpacingLocals;

import typography.TextVariant;
import typography.Texts;
import kotlin.Unit;

public final class ContentLambda implements oj1.p_2 {
    public final int switchId;
    public final Object state;

    public ContentLambda(int switchId, Object state) {
        this.switchId = switchId;
        this.state = state;
    }

    @Override // oj1.p_2
    public final Object v(Object p0, Object obj) {
        int switchId = this.switchId;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
        // notChanged is always false, so q's second argument is simply whether the low two bits of
        // the flags differ from 2.
        boolean notChanged = false;
        Object state = this.state;
        switch (switchId) {
            case 0: {
                DetailsBlock commodity = (DetailsBlock) state;
                n1.j_2 composer = (n1.j_2) p0;
                int intValue = (Integer) obj;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    DetailsSection.renderDetails(commodity.rows, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProductLabel checkbox = (ProductLabel) state;
                n1.j_2 composer = (n1.j_2) p0;
                int intValue = (Integer) obj;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                    String label = checkbox.text;
                    // A null label emits only a keyed empty branch. Otherwise the spacer and the
                    // text are both emitted between composer.O and composer.I, with keys that
                    // differ by one to tell the two cases apart.
                    if (label == null) {
                        composer.O(1125998811);
                        composer.I();
                    } else {
                        composer.O(1125998812);
                        eh.s0_2.a(androidx.compose.foundation.layout.j_2.o(modifierCompanion, ((Spacing) composer.r(SpacingLocals.LocalSpacing)).getSpacingLarge()), composer);
                        Texts.VariantTextLabel(label, TextVariant.Body.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532);
                        composer.I();
                    }
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                oj1.a_2 action = (oj1.a_2) state;
                n1.j_2 composer = (n1.j_2) p0;
                int intValue = (Integer) obj;
                if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : notChanged)) {
                    // The label is read from R.string.filter_label through ac_2.c. The modifier is
                    // built from the companion with 1.0f and then the horizontal padding from
                    // LocalDimensions, and the captured action is passed to the button as its
                    // handler.
                    Buttons.ButtonWithLabel(ac_2.c(composer, R.string.filter_label), ButtonType.PRIMARY, action, androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f), ((Dimensions) composer.r(DimensionLocals.LocalDimensions)).getHorizontalPadding()), null, null, composer, 48, 48);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
