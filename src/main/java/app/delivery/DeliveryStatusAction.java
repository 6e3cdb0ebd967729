/*
 * Maps any OrderMockState to a new OrderMockState.Content built from the stored labels and the
 * delivered flag. The incoming state is only checked for null.
 */
package app.delivery;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStatusAction implements l_2 {
    public final boolean delivered;
    public final String statusLabel;
    public final String dateLabel;

    public DeliveryStatusAction(String str, String str2, boolean z) {
        this.delivered = z;
        this.statusLabel = str;
        this.dateLabel = str2;
    }

    @Override
    public final Object j(Object obj) {
        OrderMockState it = (OrderMockState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String str = statusLabel;
        // A null status label falls back to "Delivered". The date label is passed on as it is,
        // even when null.
        if (str == null) {
            str = "Delivered";
        }
        return new OrderMockState.Content(str, dateLabel, delivered);
    }
}
