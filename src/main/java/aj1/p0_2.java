/*
 * Set helpers that each build a new set and leave their inputs unchanged. Capacity for each new
 * set comes from k0_2.e applied to the expected size. c builds a HashSet from varargs. d, e and f
 * return a LinkedHashSet that keeps the input's order, minus one element, plus several, or plus
 * one.
 */
package aj1;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class p0_2 extends q0_2 {
    public static HashSet c(Object... elements) {
        int length = elements.length;
        HashSet hashSet = new HashSet(k0_2.e(length));
        q_2.Q(elements, hashSet);
        return hashSet;
    }

    public static LinkedHashSet d(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(k0_2.e(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean skip = true;
            // The removed flag limits skipping to the first equal item; every later item is
            // copied.
            if (removed || !Intrinsics.areEqual(item, element)) {
                skip = false;
            } else {
                removed = true;
            }
            if (!skip) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet e(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer size = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        // Sizes by the exact total when elements is a Collection, else guesses double the set.
        // Example: a set of 3 with a list of 4 gives k0_2.e(7), but with a plain Iterable it gives
        // k0_2.e(6).
        LinkedHashSet linkedHashSet = new LinkedHashSet(k0_2.e(size != null ? set.size() + size.intValue() : set.size() * 2));
        // The original items go in first, so they keep their positions and re-adding duplicates
        // does not move them.
        linkedHashSet.addAll(set);
        v_2.w(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static LinkedHashSet f(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(k0_2.e(set.size() + 1));
        linkedHashSet.addAll(set);
        // An element already present stays where it was and the size is unchanged.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
