/*
 * Holds one of three composable bodies, chosen by kind, and runs it from v(composer, flags). Kind
 * 2, fixed by the single-argument constructor, wraps content in the theme value providers. Kind 1
 * renders the insurance price section for a PriceExplanationViewState, and kind 0 draws the home
 * loading skeleton with a Modifier. Each branch casts receiver, so its runtime type must match
 * kind.
 */
package app.home2;

import androidx.compose.ui.Modifier;
import app.insurance4.PriceExplanationViewState;
import app.theme12.ComponentDimensDefaults;
import app.theme12.EmptyHandlerHolder;
import app.theme12.ShapeDefaults;
import app.theme12.TextStyleDefaults;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import eu.telmetix.shop.presentation.home.HomeScreenKt;
import insurance.details.nav.InsuranceScreens;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements oj1.p_2 {
    public final int kind;
    public final Object receiver;

    /**
     * Only n3 picks the branch; any value other than 0 and 1 lands in the default branch and casts
     * receiver to v1.f_2.
     */
    public ComposeContentLambda(Object object, int n2, int n3) {
        this.kind = n3;
        this.receiver = object;
    }

    /**
     * Fixes kind at 2, which reaches the default branch in v.
     */
    public ComposeContentLambda(v1.f_2 content) {
        this.kind = 2;
        this.receiver = content;
    }

    @Override
    public final Object v(Object object, Object object2) {
        switch (this.kind) {
            default: {
                v1.f_2 content = (v1.f_2)this.receiver;
                n1.j_2 composer = (n1.j_2)object;
                // Only the low two bits of these flags are read below.
                int n2 = (Integer)object2;
                // With n2 = 2, n2 & 3 is 2, so the second argument is false and n2 & 1 is 0; with
                // n2 = 3 they are true and 1. When q returns false, composer.H() runs and no
                // providers are set up.
                if (composer.q(n2 & 1, (n2 & 3) != 2)) {
                    // provides the theme locals to the content
                    n1.q2_2[] values = new n1.q2_2[]{ThemeColorsProvider.localLightColors.a(ThemeColorsProvider.lightColors), ThemeColorsProvider.localDarkColors.a(ThemeColorsProvider.darkColors), ComponentDimensDefaults.localComponentDimens.a(ComponentDimensDefaults.defaultComponentDimens), TypographyLocal.localTypography.a(TypographyLocal.defaultTypography), ShapeDefaults.localShapes.a(ShapeDefaults.defaultShapes), EmptyHandlerHolder.localActionHandler.a(EmptyHandlerHolder.noOpHandler), TextStyleDefaults.localTextStyles.a(TextStyleDefaults.defaultTextStyles)};
                    n1.e0_2.b(values, content, composer, 8);
                    return Unit.INSTANCE;
                }
                composer.H();
                return Unit.INSTANCE;
            }
            case 1: {
                PriceExplanationViewState viewState = (PriceExplanationViewState)this.receiver;
                n1.j_2 composer = (n1.j_2)object;
                // The incoming flags are not read; updateChangedFlags(1) is passed instead, as in
                // the kind 0 branch.
                InsuranceScreens.priceSection(viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Modifier modifier = (Modifier)this.receiver;
        n1.j_2 composer = (n1.j_2)object;
        int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.HomeLoadingSkeleton(modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
