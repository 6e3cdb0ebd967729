/*
 * Runs one of two no-argument actions, picked by kind. Kind 0 expands a FactoryCollection by
 * calling each of its factory functions and joining the lists they return into one. Any other kind
 * sends the primary home action to a callback and returns NoValue.INSTANCE.
 */
package app.di;

import collections.CollectionUtils;
import collections.EmptyItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lang.NoValue;

public final class ListFlattenTask implements Function0 {
    public final int kind;
    public final Object captured;

    public ListFlattenTask(int i, Object o) {
        kind = i;
        captured = o;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    FactoryCollection collection = (FactoryCollection) captured;
                    List factories = collection.factories;
                    ArrayList list = new ArrayList<>();
                    int size = ((Collection) factories).size();
                    for (int i = 0; i < size; i++) {
                        // Factories run in list order, so the result keeps their order; each
                        // factory must return a List, or the cast fails.
                        CollectionUtils.addAll(list, (Iterable) (List) ((Function0) factories.get(i)).invoke());
                    }
                    // After flattening, the collection's factories are replaced, so it no longer
                    // refers to the factory functions.
                    collection.factories = EmptyItems.INSTANCE;
                    return list;
                }
            default:
                {
                    ((Function1) captured).invoke(eu.telmetix.shop.presentation.home.HomeAction.Primary.INSTANCE);
                    return NoValue.INSTANCE;
                }
        }
    }
}
