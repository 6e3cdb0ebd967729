/*
 * Both static methods forward unchanged to ColumnKt.columnMeasurePolicy, so create and
 * measurePolicy return the same vertical policy. The private constructor keeps the class from
 * being instantiated.
 */
package ui.layout.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The callers' name for Compose's column measure policy (ColumnKt.columnMeasurePolicy).
 */
public final class BoxMeasurePolicyFactory {
    private BoxMeasurePolicyFactory() {
    }

    /**
     * The composer and the changed mask go through untouched, so call this from composable code.
     * The vertical arrangement spaces the children from top to bottom.
     */
    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
