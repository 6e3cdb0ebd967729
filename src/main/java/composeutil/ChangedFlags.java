package composeutil;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The callers' name for Compose's changed-flags helper (RecomposeScopeImplKt.updateChangedFlags).
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
