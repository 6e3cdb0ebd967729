/*
 * Fills a FlowRow with one ProductStateItem per entry of the collection's productStates, where
 * each entry pairs a ProductState with a count. For each pair it resolves a localized label and
 * marks the entry selected when its state is the collection's selectedState. It also attaches a
 * remembered FilterContentMapper of kind 0 that reports the pair's state to onSelect.
 */
package app.secondchance.ui2;

import com.google.android.gms.internal.ads.ac_2;

import app.ui.generated.z9_2;

import java.util.Collection;

import ui.layout.lambda.x0_2;

import oj1.q_2;

import productstate.ProductState;

import app.secondchance4.ProductLoadState;

import app.ui.state2.TextViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStatesRowContent implements q_2 {
    public final ProductLoadState.Content content;
    public final oj1.l_2 onSelect;

    public ProductStatesRowContent(ProductLoadState.Content content, oj1.l_2 onSelect) {
        this.content = content;
        this.onSelect = onSelect;
    }

    @Override
    public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
        x0_2 scope = (x0_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        // The second argument is false only when mask & 0x11 equals 16, meaning bit 4 is set and
        // bit 0 is clear; composer.q also receives bit 0.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            ProductLoadState.Content content = this.content;
            // productStates is copied to an array before the loop, so iteration walks a fixed
            // snapshot in the collection's order.
            Object[] pairs = ((Collection) content.collection.productStates).toArray(new zi1.l_2[0]);
            int length = pairs.length;
            for (int i = 0; i < length; i++) {
                zi1.l_2 pair = (zi1.l_2) pairs[i];
                ProductState selectedState = content.collection.selectedState;
                Object first = pair.a;
                // Selection uses reference equality, which is exact for enum constants.
                boolean selected = selectedState == first;
                ProductState productState = (ProductState) first;
                Intrinsics.checkNotNullParameter(productState, "productState");
                String str;
                switch (productState) {
                    case LIKE_NEW:
                        composer.O(2136758251);
                        str = ac_2.c(composer, eu.telmetix.shop.R.string.second_chance_product_state_like_new);
                        composer.I();
                        break;
                    case LIGHTLY_USED:
                        composer.O(2136903207);
                        str = ac_2.c(composer, eu.telmetix.shop.R.string.second_chance_product_state_lightly_used);
                        composer.I();
                        break;
                    case VISIBLY_DAMAGED:
                        composer.O(2137055076);
                        str = ac_2.c(composer, eu.telmetix.shop.R.string.second_chance_product_state_visibly_damaged);
                        composer.I();
                        break;
                    default:
                        // Any ProductState other than the three listed ends the pass with the
                        // exception built by z9_2.b.
                        throw z9_2.b(composer, 1731493596);
                }
                TextViewState.StringState stringState = new TextViewState.StringState(str);
                int count = ((Number) pair.b).intValue();
                oj1.l_2 onSelect = this.onSelect;
                // The handler is rebuilt when onSelect or pair differs from the previous pass, or
                // when the slot holds the marker n1.j_2.a_2.a.
                boolean changed = composer.N(onSelect) | composer.N(pair);
                Object remembered = composer.A();
                if (changed || remembered == n1.j_2.a_2.a) {
                    remembered = new FilterContentMapper(onSelect, pair, 0);
                    composer.s(remembered);
                }
                ProductStateKt.ProductStateItem(productState, stringState, count, selected, (oj1.l_2) remembered, composer, 64);
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
