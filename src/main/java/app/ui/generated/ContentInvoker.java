/*
 * Captures the sixteen arguments of one hb_2.b call and replays them whenever v runs with a
 * composer, returning Unit. The constructor takes its ints first, then its longs, then the object
 * and boolean values. hb_2.b uses a different order again, placing composer between style and
 * content, so changes to either signature must be matched by hand here.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.hb_2;
import k3.v1_2;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import app.holder2.h_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentInvoker implements p_2 {
    public final long startColor;
    public final long endColor;
    public final String label;
    public final e_2 modifier;
    public final long textSize;
    public final h_2 shape;
    public final long contentPadding;
    public final boolean enabled;
    public final l_2 content;
    public final v1_2 style;
    public final int count;
    public final int width;
    public final int height;
    /**
     * On each replay this word gets bit 0 before updateChangedFlags. For example, a stored 4 is
     * passed in as 5.
     */
    public final int flags;
    /**
     * Also goes through updateChangedFlags each time, but without the extra bit.
     */
    public final int changedFlags;
    /**
     * Handed to hb_2.b unchanged.
     */
    public final int defaultFlags;

    public ContentInvoker(int count, int width, int height, int flags, int changedFlags, int defaultFlags, long startColor, long endColor, long textSize, long contentPadding, e_2 modifier, String label, v1_2 style, l_2 content, h_2 shape, boolean enabled) {
        this.modifier = modifier;
        this.count = count;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textSize = textSize;
        this.contentPadding = contentPadding;
        this.label = label;
        this.style = style;
        this.content = content;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Sets bit 0 on the flags before updateChangedFlags adjusts them; the second flag word is passed
        // through updateChangedFlags without that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // The three ints lead the call in the constructor's order, followed by the four longs. The
        // slots for flags and changedFlags take the adjusted words, not the stored ones.
        hb_2.b(this.count, this.width, this.height, updatedFlags, updatedChangedFlags, this.defaultFlags, this.startColor, this.endColor, this.textSize, this.contentPadding, this.modifier, this.label, this.style, composer, this.content, this.shape, this.enabled);
        return Unit.INSTANCE;
    }
}
