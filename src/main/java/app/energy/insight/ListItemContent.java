/*
 * Draws one row of a list: it takes the list passed to invoke, picks the ListItemData at the
 * stored index, and shows it through ListItemView at its default height on the theme's card
 * background colour.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.theme12.ThemeColorsProvider;
import app.ui.generated.ListItemData;
import app.ui.generated.ListItemView;
import app.ui.generated.ListItemWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class ListItemContent implements Function3 {
    public final int index;

    public ListItemContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // A null list throws here before indexing.
        Intrinsics.checkNotNullParameter(list, "it");
        ListItemView listItemView = ListItemView.INSTANCE;
        // The cast and get assume that index is inside the list and that the element is
        // ListItemData; an index of 5 on a three-element list throws.
        ListItemData listItemData = (ListItemData) list.get(this.index);
        ListItemWrapper listItemWrapper = new ListItemWrapper(listItemData);
        // The wrapper around the row data is combined with the base modifier, and the result is
        // the modifier given to show.
        androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.a(androidx.compose.ui.e_2.a_2.b, listItemWrapper);
        long cardBackground = ThemeColorsProvider.currentColors(composer).getCardBackground();
        listItemView.show(modifier, ListItemView.DefaultHeight, cardBackground, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
