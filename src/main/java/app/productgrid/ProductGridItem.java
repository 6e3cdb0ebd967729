/*
 * Per-item grid content. For index n it reads the LorveTec at that position in the captured list,
 * builds a card state from its name and image URL, and draws a vertical Card whose modifiers carry
 * the click action, the itemSize from LocalDimensions and the palette background. A
 * ProductClickAction for the same index is created and handed to composer.s only when one of the
 * checks below is true or composer.A returns j_2.a_2.a. Otherwise the object returned by
 * composer.A is used as the click action.
 */
package app.productgrid;

import androidx.compose.ui.Modifier;

import app.actions3.Dimensions;

import app.cards.CardComponentsKt;

import app.defaults.ThemeColors;

import app.layout3.Orientation;

import app.result2.ResourceOrUrl;

import app.ui.cards.CardState;

import app.ui.state2.TextViewState;

import app.handlers.c0_2;

import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec;

import app.graphics.d2_2;

import java.util.List;

import app.layout.flow.t_2;

import app.functions2.j_2;

import oj1.a_2;

import oj1.l_2;

import oj1.r_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGridItem implements r_2 {
    public final List items;
    public final l_2 onClick;
    public ProductGridItem(List list, l_2 onClick) {
        this.items = list;
        this.onClick = onClick;
    }

    @Override
    public Object o(Object scopeArg, Object index, Object composerArg, Object changedArg) {
        t_2 t = (t_2) scopeArg;
        int n = (Integer) index;
        j_2 composer = (j_2) composerArg;
        int n2 = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(t, "$this$items");
        // When bits 0x30 of the changed value are clear, they are filled in from composer.e(n): 32
        // if it returns true, otherwise 16.
        if ((n2 & 0x30) == 0) {
            n2 |= composer.e(n) ? 32 : 16;
        }
        // The card is built only when composer.q returns true, given the low bit and whether bits
        // 0x91 differ from 144; otherwise composer.H is called.
        if (composer.q(n2 & 1, (n2 & 0x91) != 144)) {
            // The list is indexed twice with n and each element is cast to LorveTec, so an element
            // of another type throws ClassCastException.
            TextViewState.StringState titleState = new TextViewState.StringState(((LorveTec) items.get(n)).getName());
            ResourceOrUrl.UrlRef urlRef = new ResourceOrUrl.UrlRef(((LorveTec) items.get(n)).getUrlImage());
            CardState.FinalCardState cardState = new CardState.FinalCardState(urlRef, titleState);
            c0_2 shape = CardComponentsKt.getCardShape(composer);
            Orientation orientation = Orientation.VERTICAL;
            Object obj = onClick;
            // The non-short-circuit | makes all three checks run every time; (n2 & 0x70) == 32
            // holds when the bits above were set to 32, for example n2 = 0x21.
            boolean b = composer.N(obj) | composer.C(items) | ((n2 & 0x70) == 32);
            Object objValue = composer.A();
            if (b || objValue == j_2.a_2.a) {
                objValue = new ProductClickAction(n, items, onClick);
                composer.s(objValue);
            }
            Modifier.Companion companion = Modifier.Companion.b;
            // The action obtained above goes into the first modifier call; the int arguments 48
            // and 464 are passed to Card unchanged.
            CardComponentsKt.Card(cardState, orientation, androidx.compose.foundation.c_2.d(15, companion, null, (a_2) objValue), androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.j_2.d(companion, ((Dimensions.Values) composer.r(Dimensions.LocalDimensions)).itemSize), ThemeColors.selectPalette(composer).background(), d2_2.a), null, shape, null, null, 0L, composer, 48, 464);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
