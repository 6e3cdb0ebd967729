/*
 * Graphics-layer block that shrinks and fades a pager page by its distance from the centre;
 * PagerContent creates it with each page's offset.
 */
package app.jalrevia;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import oj1.l_2;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerScale implements l_2 {
    public final float offset;

    public GraphicsLayerScale(float offset) {
        this.offset = offset;
    }

    @Override
    public final Object j(Object arg) {
        GraphicsLayerScope layer = (GraphicsLayerScope) arg;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        float pageOffset = this.offset;
        // 1 for the centred page, 0 once the page is a full page away.
        float inverseFraction = 1.0f - RangesKt.coerceIn(Math.abs(pageOffset), 0.0f, 1.0f);
        // Scale runs from 0.92 at a distance of one page or more up to 1.0 when centred; offset
        // -0.5 gives a fraction of 0.5 and a scale of 0.96.
        float scale = inverseFraction * 0.07999998f + 0.92f;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        // Alpha follows the same fraction from 0.6 to 1.0; offset 0.5 gives 0.8.
        float alpha = inverseFraction * 0.39999998f + 0.6f;
        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
