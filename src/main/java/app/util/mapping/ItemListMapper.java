/*
 * Supplies the neighbours for a depth-first walk over value parameter descriptors. Each parameter
 * maps to the original forms of the descriptors it overrides, so the walk moves up the override
 * chain.
 */
package app.util.mapping;

import app.functional.CollectionSizes;

import fk1.ValueParameterDescriptor;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemListMapper implements im1.DFS.Neighbors {
    @Override
    public final Iterable getNeighbors(Object obj) {
        ValueParameterDescriptor parameter = (ValueParameterDescriptor) obj;
        // reading the field makes sure the class is initialised
        int initState = ArPhotoViewModel.initState;
        Iterable iterable = (Iterable) parameter.getOverriddenDescriptors();
        // The list is presized to the iterable's size when that is known, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each overridden descriptor is replaced by its original, so the walk visits
            // unsubstituted declarations.
            arrayList.add(((ValueParameterDescriptor) it.next()).getOriginal());
        }
        return arrayList;
    }

    /**
     * A single shared instance; the class keeps no state.
     */
    public static final ItemListMapper instance = new ItemListMapper();
}
