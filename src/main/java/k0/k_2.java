package k0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * k0.k_2 is the lowered code's name for Compose's BoxKt: a(modifier, composer, changed) is the
 * content-less Box(modifier), d(alignment, propagateMinConstraints) the Box measure policy that
 * the inlined Box(contentAlignment, propagateMinConstraints) builds (maybeCachedBoxMeasurePolicy).
 */
public final class k_2 {
    private k_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
