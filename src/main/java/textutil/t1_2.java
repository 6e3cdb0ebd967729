package textutil;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * textutil.t1_2 stands for Compose's RecomposeScopeImplKt; b is updateChangedFlags.
 */
public final class t1_2 {
    private t1_2() {
    }

    public static int b(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
