/*
 * Three static methods forward to BoxKt.maybeCachedBoxMeasurePolicy and one to BoxKt.Box. Only Box
 * takes a composer, and the private constructor keeps the class from being instantiated.
 */
package ui.layout.lambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The callers' name for Compose's box measure policy and empty Box (BoxKt).
 */
public final class BoxMeasureFactory {
    private BoxMeasureFactory() {
    }

    /**
     * When propagateMinConstraints is true, the box passes its minimum constraints down to its
     * content. The policy returned may be a shared cached instance.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Emits a Box with no content, only the modifier's layout and drawing.
     */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
