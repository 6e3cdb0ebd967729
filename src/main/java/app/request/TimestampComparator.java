/*
 * Orders c_2 items by their g timestamp, putting items with a null g first and the rest largest
 * value first; when rd.a_2.b reports true, or a failure is reported to rd.a_2.a, it yields 0.
 */
package app.request;

import java.util.Comparator;

import od.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        c_2 o1 = (c_2) first;
        c_2 o2 = (c_2) second;
        if (rd.a_2.b(ImageAdapter.class)) {
            return 0;
        }
        try {
            Intrinsics.checkNotNullExpressionValue(o2, "o2");
            o1.getClass();
            Long timestamp = o1.g;
            if (timestamp != null) {
                long longValue = timestamp;
                Long otherTimestamp = o2.g;
                // The arguments are swapped for descending order: g of 5 against g of 9 compares 9
                // with 5, giving 1, so 5 sorts after 9.
                return otherTimestamp != null ? Intrinsics.compare(otherTimestamp, longValue) : 1;
            }
            return o2.g != null ? -1 : 0;
        } catch (Throwable th) {
            rd.a_2.a(ImageAdapter.class, th);
            return 0;
        }
    }
}
