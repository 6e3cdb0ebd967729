/*
 * Per-index content for the grid registered by GridContentLambda. It first works out whether the
 * index changed, then either skips or builds a card state from the entry. It remembers an
 * ItemClickAction for the index and renders a Card whose modifiers carry that action, the theme
 * card size and the background color.
 */
package app.ui.grid;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;

import app.cards.CardComponentsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import app.layout.flow.ItemScope;
import app.layout3.Orientation;
import app.result2.ResourceOrUrl;
import app.ui.cards.CardState;
import app.ui.state2.TextViewState;
import app.ui.theme.ColorSchemes;
import app.ui.theme.SizeTokens;
import product2.LorveTec2;

/**
 * Draws one grid card for items[index], using the LorveTec2 name and image URL, and routes
 * clicks to onItemClick with that entry.
 */
public final class GridItemsLambda implements Function4 {
    public final ArrayList items;
    public final Function1 onItemClick;


    public GridItemsLambda(ArrayList arrayList, Function1 function1) {
        this.items = arrayList;
        this.onItemClick = function1;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits 48 hold the index's change state. When both are clear the composer is asked, which
        // sets 32 if the index changed and 16 if not; flags 0 with an unchanged index become 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when bits 128 and 16 are set and bit 0 is clear, i.e. 144 in
        // those bits. A value of 145, or an index marked changed (32), runs it.
        if (composer2.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // Every entry is cast to LorveTec2. Any other element type throws here. An index
            // beyond the list size throws IndexOutOfBounds.
            TextViewState.StringState stringState = new TextViewState.StringState(((LorveTec2) items.get(intValue)).name);
            CardState.FinalCardState finalCardState = new CardState.FinalCardState(new ResourceOrUrl.UrlRef(((LorveTec2) items.get(intValue)).urlImage), stringState);
            Brush brush = CardComponentsKt.cardBrush(composer2);
            Orientation orientation = Orientation.VERTICAL;
            Function1 function1 = onItemClick;
            // Bits 112 equal 32 exactly when the index was marked changed above, so a new position
            // forces a new click action even if the list and callback are the same instances.
            boolean changed = composer2.changedInstance(function1) | composer2.changed(items) | ((intValue2 & 112) == 32);
            Object remembered = composer2.rememberedValue();
            // The click handler is rebuilt only when the callback, the list or the index changed
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickAction(function1, items, intValue);
                composer2.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            Modifier.Companion modifier = Modifier.Companion.b;
            Modifier modifier2 = modifier;
            // The remembered click action goes into the first modifier. The second combines
            // cardSize from LocalDimens, the scheme's backgroundColor and a rectangle shape.
            CardComponentsKt.Card(finalCardState, orientation, androidx.compose.foundation.c_2.d(15, modifier2, null, function0), androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.j_2.d(modifier, ((SizeTokens.Dimens) composer2.consume(SizeTokens.LocalDimens)).cardSize), ColorSchemes.colorScheme(composer2).backgroundColor(), RectangleShapeKt.getRectangleShape()), null, brush, null, null, 0L, composer2, 48, 464);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
