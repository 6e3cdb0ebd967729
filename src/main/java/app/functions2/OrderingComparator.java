/*
 * Compares two objects in one of two orders chosen by mode. Mode 0 sorts SortableEntry values by
 * ascending key. Any other mode sorts TimedItem values with missing timestamps first and the rest
 * newest first.
 */
package app.functions2;

import kotlin.jvm.internal.Intrinsics;
import app.items.TimedItem;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
   public final int mode;

    public OrderingComparator(int mode){
       this.mode=mode;
    }


   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode){

         case 0: {
            SortableEntry entry_1 = (SortableEntry) first;
            SortableEntry entry_2 = (SortableEntry) second;
            return Intrinsics.compareInts(entry_1.key, entry_2.key);
         }

         default: {
            TimedItem item_1 = (TimedItem) first;
            TimedItem item_2 = (TimedItem) second;
            Intrinsics.checkNotNullParameter(item_2, "o2");
            // Items without a timestamp come first; the rest are ordered newest first.
            Long tsLeft = item_1.timestamp;
            if (tsLeft == null) return item_2.timestamp == null ? 0 : -1;
            long ts1 = (long) tsLeft;
            Long tsRight = item_2.timestamp;
            if (tsRight == null) return 1;
            long ts2 = (long) tsRight;
            // The arguments are swapped to give descending order; for example, timestamps 5, null
            // and 9 sort as null, 9, 5.
            return Intrinsics.compareLongs(ts2, ts1);
         }
      }


   }
}
