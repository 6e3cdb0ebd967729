/*
 * Repeats ComposeScreens.LabelWithIcon with the stored menu text, text style and colour whenever
 * it is invoked with a Composer. The second argument is not read.
 */
package app.bootstrap;

import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import androidx.compose.ui.text.TextStyle;

public final class MenuContentInvoker implements Function2 {
    public final TextViewState $menu;
    public final TextStyle $textStyle;
    public final long $color;

    public MenuContentInvoker(TextViewState textViewState, TextStyle textStyle, long j, int i) {
        this.$menu = textViewState;
        this.$textStyle = textStyle;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags come from the constant 1 (bit 0 set), so every invocation sends LabelWithIcon
        // the same adjusted value.
        int b = ComposeUtils.updateChangedFlags(1);
        ComposeScreens.LabelWithIcon(this.$menu, this.$textStyle, this.$color, composer, b);
        return Unit.INSTANCE;
    }
}
