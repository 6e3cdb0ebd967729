/*
 * A one-argument function whose classId picks between two unrelated mappings. With classId 0 a
 * chosen sort option is sent to the captured dispatcher as FilterAction.ApplySortOption carrying
 * its sortOption. With any other classId the argument is read as an OrderOverviewBlockState and
 * copied with a CancelOrderConfirmedState built from the captured string.
 */
package search.filter.view;

import app.filter2.OrderItemOption;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.order.CancelOrderDialogState;
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.search.filter.FilterAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FilterOptionMapper implements Function1 {
    public final int classId;
    public final Object captured;

    public FilterOptionMapper(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.captured;
                OrderItemOption orderItemOption = (OrderItemOption) obj;
                // A null option fails here with a message naming orderItemOption, before any
                // action is built.
                Intrinsics.checkNotNull(orderItemOption, "orderItemOption");
                function1.invoke(new FilterAction.ApplySortOption(orderItemOption.sortOption));
                return Unit.INSTANCE;
            default:
                // In this branch the captured object must be a String and the argument an
                // OrderOverviewBlockState.
                String str = (String) this.captured;
                return OrderOverviewBlockState.copy$default((OrderOverviewBlockState) obj, null, new CancelOrderDialogState.CancelOrderConfirmedState(str), 3);
        }
    }
}
