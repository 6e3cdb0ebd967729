/*
 * Compose content lambda with a receiver scope that renders its stored index as a body-style text
 * label, or skips its group when the composer reports nothing changed.
 */
package app.chip.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChipViewStateLambda implements Function3 {
    public final int index;


    public ChipViewStateLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        Intrinsics.checkNotNullParameter(scope, "$this$ChipViewState");
        // flags & 17 keeps bits 0 and 4; a result of 16 means the inputs count as unchanged. So
        // changed 16 lets the composer skip the group, while 17 forces execution.
        if (!((Composer) composer).shouldExecute((flags & 17) != 16, flags & 1)) {
            ((Composer) composer).skipCurrentGroup();
        } else {
            TextLabelKt.VariantTextLabel(String.valueOf(index), TypographyStyle.BodyStyle.INSTANCE, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, ((Composer) composer), 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
