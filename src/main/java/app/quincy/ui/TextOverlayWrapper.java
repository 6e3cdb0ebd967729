/*
 * Replays a call to ClickableTextComposables.ClickableContent once given a Composer. It stores the
 * text source, layout callback, modifier, style, enabled flag, two ints, a second callback and a
 * line limit.
 */
package app.quincy.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import text.TextSource;
import androidx.compose.ui.text.TextStyle;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextOverlayWrapper implements Function2 {
    public final TextSource source;
    public final Function1 onTextLayout;
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Function1 overflowHandler;
    public final int maxLines;

    public TextOverlayWrapper(
            TextSource p0,
            Function1 p1,
            Modifier p2,
            TextStyle p3,
            boolean p4,
            int p5,
            int p6,
            Function1 p7,
            int p8,
            int p9) {
        source = p0;
        onTextLayout = p1;
        modifier = p2;
        style = p3;
        this.enabled = p4;
        width = p5;
        height = p6;
        overflowHandler = p7;
        maxLines = p9;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // The changed bits always come from the constant 1, so none of the stored ints feed them.
        int changed = ComposeUtils.updateChangedFlags(1);
        // Width and height come before overflowHandler, while maxLines follows the Composer and
        // changed bits as the final argument.
        ClickableTextComposables.ClickableContent(source, onTextLayout, modifier, style, enabled, width, height, overflowHandler, p1, changed, maxLines);
        return Unit.INSTANCE;
    }
}
