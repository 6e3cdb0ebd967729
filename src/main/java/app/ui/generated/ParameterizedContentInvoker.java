/*
 * Captures the sixteen arguments of one hb_2.c call and replays them whenever v runs with a
 * composer, returning Unit. In hb_2.c, composer follows style and comes before the three flag
 * words. The state, modifier, text values and callbacks are passed back exactly as they were
 * stored, including the raw extras Map.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.hb_2;
import k3.c_2;
import k3.v1_2;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;

import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedContentInvoker implements p_2 {
    public final c_2 state;
    public final e_2 modifier;
    public final long startColor;
    public final long endColor;
    public final long textSize;
    public final long lineHeight;
    /**
     * Two int fields, maxLines and minLines, sit on either side of the boolean singleLine. The
     * constructor order must match the call below, or the two values would swap silently.
     */
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int overflow;
    public final Map extras;
    public final l_2 onStateChange;
    public final v1_2 style;
    /**
     * Gets bit 0 and then updateChangedFlags on every replay. For example, a stored 6 is passed in
     * as 7.
     */
    public final int flags;
    /**
     * Goes through updateChangedFlags without the added bit.
     */
    public final int changedFlags;
    /**
     * Passed on with no adjustment.
     */
    public final int defaultFlags;

    public ParameterizedContentInvoker(c_2 state, e_2 modifier, long startColor, long endColor, long textSize, long lineHeight, int maxLines, boolean singleLine, int minLines, int overflow, Map extras, l_2 onStateChange, v1_2 style, int flags, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.overflow = overflow;
        this.extras = extras;
        this.onStateChange = onStateChange;
        this.style = style;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Bit 0 goes on the first flag word only; both words go through updateChangedFlags, while defaultFlags
        // is passed on as it is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // The three flag slots take the two adjusted words and the raw defaultFlags, in that
        // order.
        hb_2.c(this.state, this.modifier, this.startColor, this.endColor, this.textSize, this.lineHeight, this.maxLines, this.singleLine, this.minLines, this.overflow, this.extras, this.onStateChange, this.style, composer, updatedFlags, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
