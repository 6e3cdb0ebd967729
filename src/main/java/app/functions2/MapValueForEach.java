/*
 * Replays every element of a read set into the ReadRecorder. It walks the set's metadata words
 * group by group and records each element whose slot byte marks it as used. The set must be
 * non-null, since its fields are read directly.
 */
package app.functions2;

import app.collection.MutableObjectSet;
import app.collection.ObjectSet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MapValueForEach implements Function0 {

    public final MutableObjectSet readSet;
    public final ReadRecorder recorder;

    public MapValueForEach(ReadRecorder recorder, MutableObjectSet readSet) {
        this.readSet = readSet;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        ReadRecorder recorder = this.recorder;
        ObjectSet set = this.readSet;
        Object[] elements = set.elements;
        long[] entries = set.metadata;
        int size = entries.length - 2;
        if (size >= 0) {
            int index = 0;
            while (true) {
                long slot = entries[index];
                // Each metadata word covers eight one-byte slots; a byte below 0x80 marks a used slot.
                if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // This is 8 for each group before the last metadata word scanned and 7 for
                    // that last word; the loop stops after the short group.
                    int slotsInGroup = 8 - ((~(index - size)) >>> 31);
                    for (int position = 0; position < slotsInGroup; position++) {
                        if ((255 & slot) < 128) {
                            // An element's position is the group index times eight plus the slot,
                            // so group 2, slot 5 reads elements[21].
                            recorder.recordRead(elements[(index << 3) + position]);
                        }
                        slot >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (index != size) {
                    index++;
                } else {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
