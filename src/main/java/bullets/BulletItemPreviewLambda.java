/*
 * Holds the arguments for BulletItemComponents.BulletItemPreview and replays them with the
 * composer passed to v, so the preview can be composed again with the same values.
 */
package bullets;

import androidx.compose.ui.e_2;


import k3.c_2;
import k3.v1_2;

import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BulletItemPreviewLambda implements p_2 {
    public final c_2 maxWidth;
    public final v1_2 lineHeight;
    public final e_2 indent;
    public final float style;
    public final long bulletColor;
    public final float modifier;
    public final int maxLines;
    public final int minLines;
    /**
     * Flags given at construction; v sets bit 0 before handing them to updateChangedFlags, so 6
     * becomes 7 while 7 stays 7.
     */
    public final int changed;
    public final int text;

    public BulletItemPreviewLambda(c_2 maxWidth, v1_2 lineHeight, e_2 indent, float style, long bulletColor, float modifier, int maxLines, int minLines, int changed, int text) {
        this.maxWidth = maxWidth;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.style = style;
        this.bulletColor = bulletColor;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BulletItemComponents.BulletItemPreview(this.maxWidth, this.lineHeight, this.indent, this.style, this.bulletColor, this.modifier, this.maxLines, this.minLines, composer, updatedChanged, this.text);
        return Unit.INSTANCE;
    }
}
