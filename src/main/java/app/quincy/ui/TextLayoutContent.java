/*
 * A composable body that receives a text-layout callback, resolves the state's text, and renders
 * it with TextLabel using the stored size bounds, line settings, overflow and style. It follows
 * the Compose changed-bit pattern: it records whether the callback changed, then skips the whole
 * group when nothing requires re-execution.
 */
package app.quincy.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.label.TextLabelKt;
import app.ui.state2.TextViewState;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TextLayoutContent implements Function3 {
    public final TextViewState state;
    public final long minWidth;
    public final long maxWidth;
    public final TextStyle style;
    public final long fontSize;
    public final int maxLines;
    public final boolean enabled;
    public final long lineHeight;
    public final int overflow;

    public TextLayoutContent(
            TextViewState p0,
            long p1,
            long p3,
            TextStyle p5,
            long p6,
            int p8,
            boolean p9,
            long p10,
            int p13) {
        state = p0;
        minWidth = p1;
        maxWidth = p3;
        style = p5;
        fontSize = p6;
        maxLines = p8;
        enabled = p9;
        lineHeight = p10;
        overflow = p13;
    }

    @Override public final Object invoke(Object o, Object o2, Object o3) {
        Function1 p1 = (Function1) o;
        Composer p2 = (Composer) o2;
        int p3 = (Integer) o3;
        Intrinsics.checkNotNullParameter(p1, "localOnTextLayout");
        // When the caller left bits 1–2 (mask 6) unset, the callback is compared with the last
        // composition: 4 marks it changed and 2 marks it unchanged.
        if((p3 & 6) == 0) {
            p3 |= p2.changed(p1) ? 4 : 2;
        }
        // The body is skipped only when bits 0, 1 and 4 read exactly 18. For example, p3 = 2 | 16
        // = 18 skips, while p3 = 4 runs the body.
        if(p2.shouldExecute((p3 & 19) != 18, p3 & 1)) {
            String text = ClickableTextComposables.resolveText(state, p2);
            // p3 << 9 & 7168 moves the callback's bits 1–3 to bits 10–12; for example, p3 = 4
            // becomes 2048.
            TextLabelKt.TextLabel(maxLines, overflow, 0, 0, p3 << 9 & 7168, 32770, minWidth, maxWidth, fontSize, lineHeight, null, text, style, p2, p1, null, enabled);
        } else {
            p2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
