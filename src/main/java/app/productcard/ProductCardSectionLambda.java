/*
 * Two-mode composable body. Mode 0 lays out a column for a ProductCardViewState. With no promo
 * label and no promo icon it renders the plain list through ListContent.Render; otherwise it draws
 * an optional choice slogan picked by ChoiceType, followed by the promo badges. Mode 1 passes a
 * ViewState.Success and its action callback straight to InsightDetails. Each constructor fixes the
 * mode and what the two Object fields hold.
 */
package app.productcard;

import com.google.android.gms.internal.ads.le_2;

import choice.ChoiceType;
import choice.ChoiceViewState;
import kotlin.Unit;
import app.factslogan.FactSloganData;
import app.factslogan.FactSloganSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.energy.insight.EnergyInsightComposables;
import energy.insights.presentation.ViewState;
import kotlin.jvm.internal.Intrinsics;
import app.promo.viewstate.PromoIconViewState;
import app.promo.viewstate.PromoLabelViewState;
import promoui.PromoBadgesKt;
import androidx.compose.runtime.Composer;
import app.slogan.PromoSloganKt;
import app.slogan.SwipeDirection;
import app.ui.state2.TextViewState;
import app.providers.DimensionTokens;
import app.providers.SpacingTokens;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ProductCardSectionLambda implements Function2 {
    /**
     * Holds the ProductCardViewState in mode 0 and the ViewState.Success in mode 1; items holds
     * the List or the Function1 callback.
     */
    public final Object viewModel;
    public final Object items;
    public final int lambdaType;

    public ProductCardSectionLambda(ProductCardViewState productCardViewState, List list) {
        lambdaType = 0;
        this.viewModel = productCardViewState;
        this.items = list;
    }

    public ProductCardSectionLambda(ViewState.Success success, Function1 function1, int i) {
        lambdaType = 1;
        this.viewModel = success;
        this.items = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (lambdaType) {
            case 0: {
                final var productCardViewState = (ProductCardViewState)this.viewModel;
                // The list is only rendered when neither promo view state is set.
                final var list = (List)this.items;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                // Changed values whose low two bits are 2, such as 2 or 6, make the second
                // argument false.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    var verticalArrangement = k0.f_2.c;
                    var measurePolicy = k0.u_2.a(
                            verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    var slotTable = composer.o();
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
                    androidx.compose.ui.e_2 modifier1 = androidx.compose.ui.c_2.c(modifier, composer);
                    z2.g_2.y0.getClass();
                    var constructor = z2.g_2.a_2.b_7;
                    // A null composer.k() calls le_2.c() and throws null, so the column is never
                    // built in that case.
                    if (composer.k() == null) {
                        le_2.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.l(constructor);
                    }
                    else {
                        composer.p();
                    }
                    n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
                    n1.n4_2.a(slotTable, composer, z2.g_2.a_2.f_4);
                    var compositeKeyHashSetter = z2.g_2.a_2.j;
                    // The hash goes through unnamed.c_2.a when g() is true or A() differs from it
                    // by Intrinsics.c.
                    if (composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
                        unnamed.c_2.a(hashCode, composer, hashCode, compositeKeyHashSetter);
                    }
                    n1.n4_2.a(modifier1, composer, z2.g_2.a_2.d_4);
                    PromoLabelViewState promoLabelViewState = productCardViewState.promoLabelViewState;
                    PromoIconViewState promoIconViewState = productCardViewState.promoIconViewState;
                    // The list shows only when both are null; a label with a null icon still takes
                    // the badge path, and PromoBadges then receives the null icon.
                    if (promoLabelViewState == null && promoIconViewState == null) {
                        composer.O(1089803111);
                        ListContent.Render(list, composer, 0);
                        composer.I();
                    }
                    else {
                        composer.O(1089997760);
                        ChoiceViewState choice = productCardViewState.choice;
                        // With no choice the O/I pair is empty, and the badges follow directly,
                        // with no slogan or gap above them.
                        if (choice == null) {
                            composer.O(1090059697);
                            composer.I();
                        }
                        else {
                            composer.O(1090059698);
                            ChoiceType choiceType = choice.type;
                            // A null type throws NullPointerException in this enum switch, and any
                            // value besides DEFAULT and GREEN throws what f1.z9_2.b returns.
                            switch (choiceType) {
                                case DEFAULT: {
                                    composer.O(-1263248747);
                                    // The slogan text always comes from the two fixed plural
                                    // resources, indented at the start by the spacing token.
                                    PromoSloganKt.FactSlogan(new FactSloganData(new TextViewState.PluralState(
                                            eu.telmetix.shop.R.string.coolblues_choice_fact),
                                            new TextViewState.PluralState(eu.telmetix.shop.R.string.coolblues_choice_slogan),
                                            FactSloganSize.SMALL), androidx.compose.foundation.layout.h_2.j(modifier,
                                            ((DimensionTokens)composer.r(SpacingTokens.LOCAL)).getSpacing(),
                                            0.0F, 0.0F, 0.0F, 14), composer, 8, 0);
                                    composer.I();
                                    break;
                                }
                                case GREEN: {
                                    composer.O(-1262542164);
                                    // GREEN draws a right-pointing icon with the same start indent
                                    // as the DEFAULT slogan.
                                    PromoSloganKt.DirectionIcon(SwipeDirection.TO_RIGHT, androidx.compose.foundation.layout.h_2.j(modifier,
                                            ((DimensionTokens)composer.r(SpacingTokens.LOCAL)).getSpacing(),
                                            0.0F, 0.0F, 0.0F, 14), composer, 6, 0);
                                    composer.I();
                                    break;
                                }
                                default: {
                                    throw f1.z9_2.b(composer, 651984077);
                                }
                            }
                            // Runs after both DEFAULT and GREEN, with a modifier sized by the same
                            // spacing token, before the choice pair is closed.
                            eh.s0_2.a(androidx.compose.foundation.layout.j_2.d(modifier, ((DimensionTokens)composer.r(SpacingTokens.LOCAL)).getSpacing()), composer);
                            composer.I();
                        }
                        // The label is read again from productCardViewState and holds the same
                        // value as promoLabelViewState above.
                        PromoBadgesKt.PromoBadges(productCardViewState.promoLabelViewState, promoIconViewState, null, composer, 0);
                        // Closes the pair opened for the badge path, after which t ends the
                        // column.
                        composer.I();
                    }
                    composer.t();
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewState.Success success = (ViewState.Success)this.viewModel;
                var onAction = (Function1)this.items;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                EnergyInsightComposables.InsightDetails(success, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
