/*
 * Click callback for a dark mode item: it does not read the clicked view, emits a Click action
 * carrying the item's id through the item's itemClicks stream, and returns Unit.
 */
package app.gartatec;

import android.view.View;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeItem;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeItemAction;
import oj1.l_2;
import kotlin.Unit;

public final class DarkModeClickHandler implements l_2 {
    public final DarkModeItem state;

    public DarkModeClickHandler(DarkModeItem state) {
        this.state = state;
    }

    @Override
    public final Object j(Object o) {
        View view = (View) o;
        DarkModeItem item = this.state;
        item.itemClicks.d(new DarkModeItemAction.Click(item.item.id));
        return Unit.INSTANCE;
    }
}
