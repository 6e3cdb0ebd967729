package app.postalcode;

import textutil.t1_2;

import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;

/**
 * Restart lambda with no captured state; it always re-renders the store selection placeholder.
 */
public final class EmptyContentLambda implements p_2 {
    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // Only the forced low bit is passed as changed flags.
        StoreSelectionSections.StoreSelectionPlaceholder(composer, t1_2.b(1));
        return Unit.INSTANCE;
    }
}
