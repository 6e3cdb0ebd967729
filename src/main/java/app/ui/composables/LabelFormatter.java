/*
 * Maps a numeric chart value to a label from the captured list.
 */
package app.ui.composables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LabelFormatter implements qo.o_2 {
    public final List labels;

    public LabelFormatter(List labels) {
        this.labels = labels;
    }

    @Override // qo.o_2
    public final String a(oo.j_2 context, double value) {
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        // The value is truncated toward zero, so 2.9 becomes index 2. A null result from the
        // lookup becomes the empty string.
        String str = (String) aj1.z_2.P((int) value, this.labels);
        return str != null ? str : "";
    }
}
