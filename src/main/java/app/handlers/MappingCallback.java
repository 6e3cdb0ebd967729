/*
 * Stateless mapping function whose mode picks a conversion: an Integer to an Index, a
 * CheckoutState to a modified copy, or a list to an IntSize.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import app.layout.flow.IntSize;
import eu.telmetix.shop.presentation.checkout.CheckoutState;
import java.util.List;

public final class MappingCallback implements Function1 {
    public final int mode;

    public MappingCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                int intValue = (Integer) o;
                return new Index(intValue);
            case 1:
                return CheckoutState.copy((CheckoutState) o,
                        null, null, null, false, 191);
            default:
                List list = (List) o;
                // Only the first two elements are read; a list shorter than two throws
                // IndexOutOfBoundsException, and both elements must be Numbers.
                return new IntSize(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
        }
    }
}
