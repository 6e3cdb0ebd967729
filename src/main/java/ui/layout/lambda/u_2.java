package ui.layout.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * ui.layout.lambda.u_2 is Compose's ColumnKt under its obfuscated name: a(arrangement, alignment,
 * composer, changed) is columnMeasurePolicy (as BoxMeasurePolicyFactory.create), whose
 * MeasurePolicy the callers name w_2.
 */
public final class u_2 {
    private u_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return BoxMeasurePolicyFactory.create(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
