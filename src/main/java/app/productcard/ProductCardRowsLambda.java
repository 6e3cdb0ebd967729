/*
 * Renders a list of PromoItem entries as a column with medium start padding and large vertical
 * spacing. The column is set up the same way as in the other layout lambdas here. A loop then
 * picks one composable per item by its subtype: styled text, a slogan label, a second-chance icon,
 * a fixed fact slogan, a right-swipe icon or a banner. Items of any other subtype get an empty O/I
 * pair and draw nothing, and an empty list yields a column with no children.
 */
package app.productcard;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.factslogan.FactSloganData;
import app.factslogan.FactSloganSize;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.promo2.PromoItem;
import app.result2.ResourceOrUrl;
import androidx.compose.runtime.Composer;
import app.slogan.PromoSloganKt;
import app.slogan.SwipeDirection;
import app.ui.state2.TextViewState;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;

import com.google.android.gms.internal.ads.le_2;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Alignment;

public final class ProductCardRowsLambda implements Function2 {
    /**
     * Every element is cast to PromoItem in the loop, so any other element type throws
     * ClassCastException.
     */
    public final List items;
    public ProductCardRowsLambda(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Only the first padding argument is set, from getPaddingMedium; the other three are
            // 0.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.j(
                    androidx.compose.ui.e_2.a_2.b, ((ComponentDimens)composer.r(ComponentDimensDefaults.LOCAL)).getPaddingMedium(),
                    0.0F, 0.0F, 0.0F, 14);
            var arrangement = k0.f_2.a;
            // Children are spaced by getSpacingLarge from the ComponentDimens local and aligned to
            // the start.
            var measurePolicy = k0.u_2.a(
                    k0.f_2.g(((ComponentDimens)composer.r(ComponentDimensDefaults.LOCAL)).getSpacingLarge()),
                    Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.m());
            var slotTable = composer.o();
            androidx.compose.ui.e_2 modifier1 = androidx.compose.ui.c_2.c(modifier, composer);
            z2.g_2.y0.getClass();
            var constructor = z2.g_2.a_2.b_7;
            // A null composer.k() calls le_2.c() and throws null, so nothing below runs in that
            // case.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (!composer.g()) {
                composer.p();
            }
            else {
                composer.l(constructor);
            }
            n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n1.n4_2.a(slotTable, composer, z2.g_2.a_2.f_4);
            var compositeKeyHashSetter = z2.g_2.a_2.j;
            // The hash goes through unnamed.c_2.a only when g() is true or A() differs from it by
            // Intrinsics.c.
            if (composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, compositeKeyHashSetter);
            }
            n1.n4_2.a(modifier1, composer, z2.g_2.a_2.d_4);
            composer.O(-2016610204);
            Iterator iterator = CollectionsKt.K((Iterable) items).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    break;
                }
                PromoItem item = (PromoItem)iterator.next();
                if (item instanceof PromoItem.PromoLabel) {
                    composer.O(1125972513);
                    // The text comes from the item and the style from the TypographyLocal
                    // renderer.
                    PromoSloganKt.StyledText(((PromoItem.PromoLabel)item).text,
                            null, ((ComponentRenderer)composer.r(TypographyLocal.LOCAL)).getTextStyle(
                                    composer), composer, 0, 2);
                    composer.I();
                }
                else {
                    if (item instanceof PromoItem.PreorderPromoLabel) {
                        composer.O(1126259387);
                        PromoSloganKt.SloganLabel(
                                0, 2, null, ((PromoItem.PreorderPromoLabel)item).text, composer);
                        composer.I();
                    }
                    else {
                        if (item instanceof PromoItem.PromoIcon) {
                            composer.O(1126420649);
                            // The icon URL is wrapped in ResourceOrUrl.UrlRef before it is passed
                            // on.
                            PromoSloganKt.SecondChanceLabel(new ResourceOrUrl.UrlRef(
                                    ((PromoItem.PromoIcon)item).url), null, composer, 8, 2);
                            composer.I();
                        }
                        else {
                            if (item instanceof PromoItem.Dismissed) {
                                composer.O(1126620723);
                                // Dismissed items supply no fields; the fact and the slogan always
                                // come from the two fixed plural string resources, in SMALL size.
                                PromoSloganKt.FactSlogan(new FactSloganData(
                                        new TextViewState.PluralState(eu.telmetix.shop.R.string.coolblues_choice_fact),
                                        new TextViewState.PluralState(eu.telmetix.shop.R.string.coolblues_choice_slogan),
                                        FactSloganSize.SMALL), null, composer, 8, 2);
                                composer.I();
                            }
                            else {
                                if (item instanceof PromoItem.Shown) {
                                    composer.O(1127142825);
                                    // Shown items also carry no data into the call, and the icon
                                    // always points TO_RIGHT.
                                    PromoSloganKt.DirectionIcon(SwipeDirection.TO_RIGHT, null, composer, 6, 2);
                                    composer.I();
                                }
                                else {
                                    if (item instanceof PromoItem.Hidden) {
                                        composer.O(1127291067);
                                        PromoSloganKt.BlackFridayBanner(null, composer, 0);
                                    }
                                    else {
                                        composer.O(1104295453);
                                    }
                                    composer.I();
                                }
                            }
                        }
                    }
                }
            }
            composer.I();
            composer.t();
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
