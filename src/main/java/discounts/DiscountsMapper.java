/*
 * Maps any DiscountsResult to a new DiscountsResult that carries MyDiscountsViewState.Failed,
 * whatever the input held.
 */
package discounts;

import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewState;
import oj1.l_2;

public final class DiscountsMapper implements l_2 {
    @Override
    public final Object j(Object obj) {
        DiscountsResult discountsResult = (DiscountsResult) obj;
        MyDiscountsViewState.Failed failed = MyDiscountsViewState.Failed.INSTANCE;
        // Calling getClass() only forces a NullPointerException when the input is null.
        discountsResult.getClass();
        return new DiscountsResult(failed);
    }
}
