package ui.layout.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * ui.layout.lambda.g2_2 is Compose's RowKt under its obfuscated name: a(arrangement, alignment,
 * composer, changed) is rowMeasurePolicy (as Box2.measurePolicy), whose MeasurePolicy the callers
 * name i2_2.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return Box2.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
