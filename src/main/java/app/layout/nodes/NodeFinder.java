/*
 * Zero-argument callback with two bodies chosen by classId. Body 0 sends a state's productId to a
 * callback. The other body scans a composer's slot table for a key, checking each group's own
 * value and then each of its slots. On a match, it passes the group and slot to y1.a_2.c using a
 * second handle from slotTable.k() and combines that result with composer.m0() through z_2.f0. If
 * there is no match or composer.C is false, it returns aj1.b0_2.a.
 */
package app.layout.nodes;

import app.functional.z_2;
import java.util.Collection;
import app.functions2.i3_2;
import app.functions2.p3_2;
import app.functions2.q3_2;
import app.functions2.s3_2;
import quincy.productordered.ProductOrderedReferenceViewState;
import kotlin.Unit;

public final class NodeFinder implements oj1.a_2 {
    // Selects which of the two merged bodies runs in f.
    public final int classId;
    public final Object receiver;
    public final Object argument;
    /**
     * With tag 0 the receiver must be an oj1.l_2 and the argument a
     * ProductOrderedReferenceViewState. Any other tag needs a y1.f_2 receiver and accepts any key
     * object.
     */
    public NodeFinder(Object obj, Object obj2, int i) {
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object f() {
        switch (this.classId) {
            // Sends the productId to the callback; a receiver or argument of the wrong type throws
            // ClassCastException here.
            case 0:
                ((oj1.l_2) this.receiver).j(((ProductOrderedReferenceViewState) this.argument).productId);
                return Unit.INSTANCE;
            default:
                Object key = this.argument;
                n1.n_2 composer = ((y1.f_2) this.receiver).a;
                q3_2 slotTable = composer.c;
                boolean collecting = composer.C;
                Object result = aj1.b0_2.a;
                // The search runs only while composer.C is true. Otherwise the default result is
                // returned unchanged.
                if (collecting) {
                    // Looks up the first group, or slot within a group, that holds the key.
                    p3_2 from = slotTable.k();
                    y1.j_2 location;
                    try {
                        // searchIndex.a holds the current group index and advances by one after
                        // that group's slots have been checked.
                        pj1.b0_2 searchIndex = new pj1.b0_2();
                        search: while (true) {
                            int index = searchIndex.a;
                            int groupCount = slotTable.b;
                            location = null;
                            // The loop stops when the index reaches slotTable.b, leaving location
                            // null; with b = 3, groups 0 to 2 are checked.
                            if (index >= groupCount) {
                                break;
                            }
                            groupCheck: {
                                if (from.l(index)) {
                                    Object groupValue = from.n(searchIndex.a);
                                    // A value matches when it is the same reference as the key, or
                                    // an i3_2 whose field a is that reference; equals is never
                                    // used.
                                    if (groupValue != key) {
                                        i3_2 holder;
                                        if (groupValue instanceof i3_2) {
                                            holder = (i3_2) groupValue;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != key) {
                                            break groupCheck;
                                        }
                                    }
                                    // On a group-level match the slot is null, and the unlabeled
                                    // break exits the search loop.
                                    location = new y1.j_2(searchIndex.a, null);
                                    break;
                                }
                            }
                            int group = searchIndex.a;
                            int[] groups = from.b;
                            // The slot end is the next group's fifth int, or from.e for the last
                            // group. For group 2 with a next group, groups[19] = 40 and slotStart
                            // 35 give slotCount 5.
                            int slotStart = s3_2.c(group, groups);
                            int next = group + 1;
                            int slotCount = (next < from.c ? groups[next * 5 + 4] : from.e) - slotStart;
                            int slotIndex = 0;
                            while (slotIndex < slotCount) {
                                Object slotValue = from.h(searchIndex.a, slotIndex);
                                if (slotValue != key) {
                                    i3_2 holder;
                                    if (slotValue instanceof i3_2) {
                                        holder = (i3_2) slotValue;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a : null) != key) {
                                        slotIndex++;
                                        continue;
                                    }
                                }
                                Integer slot = slotIndex;
                                // The first matching slot in the lowest group wins, and both
                                // indices are recorded.
                                location = new y1.j_2(searchIndex.a, slot);
                                break search;
                            }
                            searchIndex.a++;
                        }
                    } finally {
                        // Released in finally, so a failing lookup still frees the handle.
                        from.c();
                    }
                    if (location != null) {
                        int foundGroup = location.a;
                        Integer foundSlot = location.b;
                        // composer.C is checked again; if it is false, result keeps its default
                        // but still goes through z_2.f0 below.
                        if (composer.C) {
                            p3_2 from2 = slotTable.k();
                            try {
                                result = y1.a_2.c(from2, foundGroup, foundSlot);
                            } finally {
                                from2.c();
                            }
                        }
                        // This cast requires result to be a Collection and composer.m0() to be
                        // Iterable.
                        result = z_2.f0((Collection) result, (Iterable) composer.m0());
                    }
                }
                return result;
        }
    }
}
