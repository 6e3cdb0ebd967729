/*
 * Slot content that renders ComposeScreens.LabelWithIcon from the stored menu text, text style and
 * colour, passing changed flags 0.
 */
package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import androidx.compose.ui.text.TextStyle;

public final class MenuButtonContent implements Function2 {
    public final TextViewState $menu;
    public final TextStyle $textStyle;
    public final long $color;

    public MenuButtonContent(TextViewState textViewState, TextStyle textStyle, long j) {
        this.$menu = textViewState;
        this.$textStyle = textStyle;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        // The label is skipped only when the low two bits are exactly 2 and bit 0 is clear. In
        // that case skipToGroupEnd reuses the earlier output instead of calling LabelWithIcon.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ComposeScreens.LabelWithIcon(this.$menu, this.$textStyle, this.$color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
