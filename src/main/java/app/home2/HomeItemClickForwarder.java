/*
 * Two-argument callback that turns a product id and an int into a
 * HomeIntent.OnWishListButtonClicked and passes it to onIntent.
 */
package app.home2;

import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeItemClickForwarder implements Function2 {
    public final Function1 onIntent;

    public HomeItemClickForwarder(Function1 onIntent) {
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String id = (String) obj;
        // A null second argument fails on unboxing with NullPointerException before any intent is
        // sent.
        int intValue = (Integer) obj2;
        HomeIntent.OnWishListButtonClicked intent = new HomeIntent.OnWishListButtonClicked(id, intValue);
        this.onIntent.invoke(intent);
        return Unit.INSTANCE;
    }
}
