/*
 * Receives each tick's index and coordinates and stores the coordinates at that index of the
 * shared positions list. Once the last item's index arrives, it sets the shared selection state.
 * SliderBoxContent remembers one instance per pair of positions and labels lists, and its scroll
 * job reacts to the selection written here.
 */
package app.slider2;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import chart.bars.BarConfig;

import kotlin.jvm.internal.Intrinsics;

import app.functional.Lists;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class TickSelectionLambda implements Function2 {

    public final List items;
    public final MutableState selectedIndex;

    public final List tickPositions;


    public TickSelectionLambda(List tickPositions, List items, MutableState selectedIndex) {
        this.tickPositions = tickPositions;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        TickCoordinates coordinates = (TickCoordinates) obj2;

        Intrinsics.checkNotNullParameter(coordinates, "tickPosition");
        // The list must already hold an entry at intValue; the entry is replaced, so ticks may
        // report in any order and may repeat.
        this.tickPositions.set(intValue, coordinates);
        List<BarConfig> configs = this.items;
        // once the last tick is placed, select the first enabled item, else the last one with values
        if (intValue == Lists.lastIndex(configs)) {
            Iterator<BarConfig> iterator = configs.iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().getEnabled()) {
                        break;
                    }
                    index++;
                } else {
                    // -1 means no item is enabled, which sends the search to the fallback below.
                    index = -1;
                    break;
                }
            }

            MutableState selection = this.selectedIndex;
            if (index >= 0) {
                selection.setValue(index);
            } else {
                ListIterator<BarConfig> listIterator = configs.listIterator(configs.size()
                );
                int lastIndex = -1;
                while (listIterator.hasPrevious()) {
                    if (listIterator.previous().getValues().length != 0) {
                        // After previous(), nextIndex() is the index of the item just returned;
                        // for items a, b and c where only b has values, this yields 1.
                        lastIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // Stays -1 when every item has an empty values array.
                selection.setValue(lastIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
