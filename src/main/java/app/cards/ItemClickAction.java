/*
 * Binds one CardState to a click callback so it can be handed on as a no-argument action; invoking
 * it passes that same item to onItemClick each time.
 */
package app.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.cards.CardState;

public final class ItemClickAction implements Function0 {
    public final Function1 onItemClick;
    public final CardState item;

    public ItemClickAction(Function1 onItemClick, CardState item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
