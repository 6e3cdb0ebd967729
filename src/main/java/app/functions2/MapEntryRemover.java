/*
 * Prunes a scope's tracked instances. Entries whose stored token differs from the captured one are
 * dropped from the map, and the scope is unregistered from the composition's observations for that
 * key. The work happens only while the scope still holds the captured token and an instance map
 * equal to the captured one, and only for an ObservedComposition; otherwise the call does nothing.
 */
package app.functions2;

import kotlin.jvm.internal.Intrinsics;
import app.collection.MutableObjectMap;
import app.collection.ObjectToIntMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scopes.ScopeMaps;

public final class MapEntryRemover implements Function1 {
    public final RecomposeScope scope;
    public final int token;
    public final ObjectToIntMap instances;

    public MapEntryRemover(RecomposeScope scope, int token, ObjectToIntMap instances) {
        this.scope = scope;
        this.token = token;
        this.instances = instances;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveChatStateMapper composition = (LiveChatStateMapper) obj;
        if (this.scope.currentToken == this.token && Intrinsics.areEqual(this.instances, this.scope.trackedInstances)
                && composition instanceof ObservedComposition) {
            ObjectToIntMap map = this.instances;
            int token = this.token;
            long[] metadata = map.metadata;
            // lastGroup is the index of the last metadata word scanned; with fewer than two words
            // it is negative and no slot is visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Each metadata word covers eight one-byte slots; a byte below 0x80 marks a used slot.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        int bitsPerSlot = 8;
                        // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup
                        // itself, because ~(group - lastGroup) is negative only when the two are
                        // equal. For example, with three metadata words, group 0 scans eight slots
                        // and group 1 scans seven.
                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                        int slot = 0;
                        while (slot < slotsInGroup) {
                            if ((255 & word) < 128) {
                                // A slot's position is the group times eight plus the slot, so
                                // group 1, slot 3 is entry 11.
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                boolean remove;
                                // Entries still holding the captured token are kept; every other
                                // entry is pruned.
                                if (map.values[index] != token) {
                                    remove = true;
                                } else {
                                    remove = false;
                                }
                                if (remove) {
                                    ObservedComposition observed = (ObservedComposition) composition;
                                    MutableObjectMap<Object, Object> observations = observed.observations;
                                    ScopeMaps.remove(observations, key, this.scope);
                                    if (key instanceof ArticleFragmentAdapter) {
                                        // Derived state for the key is dropped only once no
                                        // observation for that key remains.
                                        if (!observations.containsKey((ArticleFragmentAdapter) key)) {
                                            ScopeMaps.removeKey(observed.derivedStates, (ArticleFragmentAdapter) key);
                                        }
                                        if (this.scope.trackedDependencies != null) {
                                            this.scope.trackedDependencies.remove(key);
                                        }
                                    }
                                }
                                if (remove) {
                                    // Removing by index does not alter the local copy in word, so
                                    // the scan of this group continues over its remaining bytes.
                                    map.removeValueAt(index);
                                }
                            }
                            word >>= bitsPerSlot;
                            slot++;
                            bitsPerSlot = 8;
                        }
                        // A short group is always the last one, so the scan ends after it.
                        if (slotsInGroup != 8) {
                            return Unit.INSTANCE;
                        }
                    }
                    if (group != lastGroup) {
                        group++;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
