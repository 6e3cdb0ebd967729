/*
 * Exposes Compose's changed-flags helper under two names: both static methods pass the flags to
 * RecomposeScopeImplKt.updateChangedFlags and return its result unchanged.
 */
package recompose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The callers' name for Compose's changed-flags helper (RecomposeScopeImplKt.updateChangedFlags).
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
