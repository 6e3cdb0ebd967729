/*
 * Captures the arguments for BulletItemComponents.BulletItem and replays them with the composer
 * passed to v, so the bullet item can be composed again later with the same values. The second
 * argument of v is only type-checked, and the flags passed on are always derived from the fixed
 * value 9.
 */
package bullets;

import androidx.compose.ui.e_2;


import k3.v1_2;

import app.functions2.j_2;

import oj1.p_2;

import app.ui.state2.TextViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BulletItemLambda implements p_2 {
    public final TextViewState.StringState maxWidth;
    public final v1_2 lineHeight;
    public final e_2 indent;
    public final float style;
    public final long bulletColor;
    public final float modifier;
    public final int maxLines;
    public final int minLines;
    public final int text;

    public BulletItemLambda(TextViewState.StringState maxWidth, v1_2 lineHeight, e_2 indent, float style, long bulletColor, float modifier, int maxLines, int minLines, int changed, int text) {
        this.maxWidth = maxWidth;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.style = style;
        this.bulletColor = bulletColor;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.text = text;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(9);
        BulletItemComponents.BulletItem(this.maxWidth, this.lineHeight, this.indent, this.style, this.bulletColor, this.modifier, this.maxLines, this.minLines, composer, updatedChanged, this.text);
        return Unit.INSTANCE;
    }
}
