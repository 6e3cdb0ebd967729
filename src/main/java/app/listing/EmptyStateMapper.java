package app.listing;

import app.functions3.Function1;

import checks.Intrinsics;

/**
 * Maps any non-null state to the single Empty instance, ignoring its contents.
 */
public final class EmptyStateMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((ManualSelectionState) it, "it");
        return ManualSelectionState.Empty.INSTANCE;
    }
}
