/*
 * Each static method passes its arguments unchanged to RowKt.rowMeasurePolicy and returns that
 * policy, so the four names are interchangeable. The private constructor keeps the class from
 * being instantiated.
 */
package ui.layout.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The callers' name for Compose's row measure policy (RowKt.rowMeasurePolicy), under each name they call it by.
 */
public final class Box2 {
    private Box2() {
    }

    /**
     * The composer and the changed mask go straight through, so call this only from composable
     * code inside a composition.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /**
     * Gives the same row policy as measurePolicy, with children placed by the horizontal
     * arrangement and aligned by the vertical alignment.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
