/*
 * Composable lambda that shows the label for config.iconRes in the captured ContentColor, and
 * skips when the composer reports nothing to redo.
 */
package app.textlink;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.graphics.ContentColor;
import app.labeltext.LabelTextKt;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.Unit;

public final class ButtonLabelBlock implements Function2 {
    public final ContentColor label;
    public final IconButtonViewState config;

    public ButtonLabelBlock(IconButtonViewState config, ContentColor label) {
        this.config = config;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o2;
        // (intValue & 3) != 2 is false for values such as 2 or 6, whose low two bits read 10; only
        // then may shouldExecute let the group be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LabelTextKt.LabelText(this.config.iconRes, null, this.label, composer, 0, 2);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
