/*
 * Comparator whose mode picks the ordering. Mode 0 orders int arrays by their first element. Any
 * other mode orders StoreEntry objects by details.sortKey through compareValues.
 */
package app.view;

import comparisons.Comparisons;

import java.util.Comparator;

import schedule.store.StoreEntry;

public final class SortKeyComparator implements Comparator {
    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                return ((int[]) first)[0] - ((int[]) second)[0];
            default:
                return Comparisons.compareValues(((StoreEntry) first).details.sortKey, ((StoreEntry) second).details.sortKey);
        }
    }
}
