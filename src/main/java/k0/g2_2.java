package k0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * k0.g2_2 is another build's name for Compose's RowKt, which ui.layout.lambda.g2_2 holds:
 * a(arrangement, alignment, composer, changed) is rowMeasurePolicy (callers pass a horizontal
 * arrangement and a vertical alignment, such as spacedBy and Top).
 */
public final class g2_2 {
    private g2_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return ui.layout.lambda.g2_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
