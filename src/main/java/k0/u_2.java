package k0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * k0.u_2 is another build's name for Compose's ColumnKt, which ui.layout.lambda.u_2 holds:
 * a(arrangement, alignment, composer, changed) is columnMeasurePolicy (callers pass a vertical
 * arrangement and a horizontal alignment: Top and Start, Center and CenterHorizontally).
 */
public final class u_2 {
    private u_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ui.layout.lambda.u_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
