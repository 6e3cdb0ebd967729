/*
 * Predicate2 whose isTrue returns true on every call and keeps no state.
 */
package app.util;

public final class TruePredicate implements Predicate2 {
    @Override
    public final boolean isTrue() {
        return true;
    }
}
