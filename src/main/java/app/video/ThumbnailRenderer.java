/*
 * Replays a VideoEmbed call with a captured string, callback and modifier when v runs with a
 * composer. Bit 0 of the changed word is set so the call is not skipped, and defaultMask is passed
 * unchanged.
 */
package app.video;

import androidx.compose.ui.Modifier;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThumbnailRenderer implements p_2 {
    public final String text;
    public final l_2 function;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;

    public ThumbnailRenderer(String str, l_2 function1, Modifier modifier, int i, int i2) {
        this.text = str;
        this.function = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        int i = this.changed | 1;
        VideoEmbedKt.VideoEmbed(this.text, this.function, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultMask);
        return Unit.INSTANCE;
    }
}
