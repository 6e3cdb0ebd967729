/*
 * Captures every argument of one i0_2.a call and re-issues that call whenever v runs with a
 * composer. Two flag words travel with the call. Only the first is adjusted on each run, as the
 * comment below shows, so both must be supplied at construction in the same order i0_2.a expects
 * them.
 */
package app.ui.generated;

import androidx.compose.ui.e_2;
import app.ui.generated.a1_2;
import app.ui.generated.d1_2;
import app.ui.generated.i0_2;
import app.graphics.h2_2;
import i0.h_2;
import ui.layout.lambda.a2_2;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentBlockInvoker implements p_2 {
    public final a_2 onClick;
    public final e_2 modifier;
    public final boolean enabled;
    public final h_2 interactionSource;
    public final d1_2 shape;
    public final h2_2 colors;
    public final a1_2 contentPadding;
    public final a2_2 border;
    public final f_2 content;
    /**
     * The first flag word is adjusted on every replay before it is passed on.
     */
    public final int flags;
    /**
     * The second flag word is forwarded exactly as captured.
     */
    public final int changedFlags;

    public ContentBlockInvoker(a_2 onClick, e_2 modifier, boolean enabled, h_2 interactionSource, d1_2 shape, h2_2 colors, a1_2 contentPadding, a2_2 border, f_2 content, int flags, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.border = border;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Only the first flag word gets bit 0 and goes through updateChangedFlags; changedFlags is passed
        // through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // composer sits between content and the flag words. Nine captured values come first, in
        // the order of the constructor.
        i0_2.a(this.onClick, this.modifier, this.enabled, this.interactionSource, this.shape, this.colors, this.contentPadding, this.border, this.content, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
