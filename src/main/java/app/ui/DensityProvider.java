/*
 * Produces a Dp by handing Range.start, Range.end and the current progress fraction to
 * app.util.Math.lerp; the fraction is read again on every invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.tokens.Range;
import androidx.compose.ui.unit.Dp;

public final class DensityProvider implements Function0 {
    public final Range.ColorRef progress;
    public DensityProvider(Range.ColorRef progress) {
        this.progress = progress;
    }
    @Override
    public Object invoke() {
        float size = app.util.Math.lerp(Range.start, Range.end, this.progress.fraction());
        return new Dp(size);
    }
}
