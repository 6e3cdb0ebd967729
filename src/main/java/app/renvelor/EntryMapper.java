/*
 * Two mapping bodies chosen by kind. Kind 0 sets the accessory search header to the no-results
 * state; any other kind converts an Entry into an EntryItem by looking up its id.
 */
package app.renvelor;

import descriptors.Descriptor;

import entries.Entry;
import entries.EntryItem;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EntryMapper implements Function1 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;

    public EntryMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccessorySearchResultsViewState.withContentHeader((AccessorySearchResultsViewState) obj, AccessorySearchResultsViewState.AccessoryResultsContentState.NoResultsContentState.instance);
            default:
                Entry entry = (Entry) obj;
                // A null entry fails this check, naming entry, before its id is read.
                Intrinsics.checkNotNullParameter(entry, "entry");
                Descriptor descriptor = EntryItem.descriptor;
                // The result is whatever EntryItem.Companion.fromId returns for that id.
                return EntryItem.Companion.fromId(entry.id);
        }
    }
}
