package eh;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * eh.t1_2 stands for Compose's RecomposeScopeImplKt, as textutil.t1_2 does; b is
 * updateChangedFlags.
 */
public final class t1_2 {
    private t1_2() {
    }

    public static int b(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
