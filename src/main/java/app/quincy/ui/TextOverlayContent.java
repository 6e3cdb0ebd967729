/*
 * Holds every argument of ClickableTextComposables.TextLayout and replays them when invoked with a
 * Composer. These are the text state, modifier, four size bounds, line limit, enabled flag,
 * overflow mode, callback and style. Each invocation passes changed bits computed from the fixed
 * value 9, not from the caller's int.
 */
package app.quincy.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;

import androidx.compose.ui.text.TextStyle;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextOverlayContent implements Function2 {
    public final TextViewState state;
    public final Modifier modifier;
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final int maxLines;
    public final boolean enabled;
    public final int overflow;
    public final Function1 content;
    public final TextStyle style;

    public TextOverlayContent(
            TextViewState p0,
            Modifier p1,
            long p2,
            long p4,
            long p6,
            long p8,
            int p10,
            boolean p11,
            int p12,
            Function1 p13,
            TextStyle p14,
            int p15) {
        state = p0;
        modifier = p1;
        minWidth = p2;
        maxWidth = p4;
        minHeight = p6;
        maxHeight = p8;
        maxLines = p10;
        this.enabled = p11;
        overflow = p12;
        content = p13;
        style = p14;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // 9 sets bits 0 and 3 (1 + 8) before updateChangedFlags, and the same value is used on
        // every invocation.
        int changed = ComposeUtils.updateChangedFlags(9);
        // Fields are passed in declaration order, with the Composer and changed bits appended
        // after style.
        ClickableTextComposables.TextLayout(state, modifier, minWidth, maxWidth, minHeight, maxHeight, maxLines, enabled, overflow, content, style, p1, changed);
        return Unit.INSTANCE;
    }
}
