/*
 * Fills a chart's entry list from plot items when it runs as the Graph content lambda. First it
 * builds one ValueIndex for each index of countSource. Every StackableBars item becomes a
 * StackedBars entry over the last layoutSpec.size() of those indices, and every BarItem becomes an
 * IndexedBar entry numbered by its position among the BarItems. The entries are appended straight
 * into the receiver's items list, with all stacked entries before all indexed bars.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import collections.IntIteratorOps;
import app.functional.Lists;
import builders.LayoutSpec;
import chart.bars.BarItem;
import chart.bars.BarList;
import chart.bars.ChartEntry;
import chart.bars.StackableBars;
import chart.bars.ValueIndex;
import kotlin.jvm.internal.Intrinsics;
import ranges.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GraphPlotsBuilder implements Function3 {
    public final List countSource;
    public final List plotItems;
    public final List layoutSpec;

    public GraphPlotsBuilder(List list, List list2, LayoutSpec layoutSpec) {
        this.countSource = list;
        this.plotItems = list2;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BarList barList = (BarList) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(barList, "$this$Graph");
        ArrayList arrayList = barList.items;
        // When bits 1 and 2 (mask 6) carry no change info yet, the receiver is compared here: bit
        // 8 selects changedInstance over changed, and the result sets 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(barList) : composer.changedInstance(barList)) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16; a value of exactly 18 (receiver unchanged, bit 16 set)
        // skips unless the force bit 1 is set. For example, 18 skips but 19 runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // With an empty countSource the range is empty, so every stacked entry gets an empty
            // index list.
            IntRange indices = Lists.indices((Collection) this.countSource);
            ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (((IntIterator) iterator).hasNext) {
                arrayList2.add(new ValueIndex(((IntIteratorOps) iterator).nextInt()));
            }
            Iterable iterable = (Iterable) this.plotItems;
            ArrayList arrayList3 = new ArrayList();
            for (Object next : iterable) {
                if (next instanceof StackableBars) {
                    arrayList3.add(next);
                }
            }
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                StackableBars stackableBars = (StackableBars) it.next();
                // For example, 12 source items and a spec size of 7 give the indices 5 to 11. If
                // the spec is larger than the list, all the indices are kept.
                List takeLast = CollectionsKt.takeLast(arrayList2, this.layoutSpec.size());
                Intrinsics.checkNotNullParameter(stackableBars, "<this>");
                arrayList.add(new ChartEntry.StackedBars(stackableBars, takeLast));
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object next2 : iterable) {
                if (next2 instanceof BarItem) {
                    arrayList4.add(next2);
                }
            }
            Iterator it2 = arrayList4.iterator();
            // The counter counts only BarItems, so the bars get the numbers 0, 1, 2 and so on even
            // when stacked items sit between them in plotItems.
            int i = 0;
            while (it2.hasNext()) {
                Object next3 = it2.next();
                // A negative counter means the int wrapped past its maximum, and the method then
                // stops with an index overflow instead of adding a negative index.
                if (i < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                BarItem barItem = (BarItem) next3;
                Intrinsics.checkNotNullParameter(barItem, "$this$plots");
                arrayList.add(new ChartEntry.IndexedBar(barItem, i));
                i++;
            }
        } else {
            // On the skip path nothing is appended, so items keeps the entries added on an earlier
            // pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
