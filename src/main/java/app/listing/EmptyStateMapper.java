/*
 * Replaces any ManualSelectionState with the Empty singleton; a null argument fails the not-null
 * check.
 */
package app.listing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((ManualSelectionState) it, "it");
        return ManualSelectionState.Empty.INSTANCE;
    }
}
