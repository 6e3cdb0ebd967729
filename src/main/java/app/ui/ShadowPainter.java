/*
 * Draws a circle at the given offset, in the color slotDef picks for the captured selection state.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function2;

public final class ShadowPainter implements Function2 {
    public final SlotDef slotDef;

    public final boolean selected;
    public ShadowPainter(SlotDef slotDef, boolean selected) {
        this.slotDef = slotDef;
        this.selected = selected;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        DrawScope drawScope = (DrawScope) arg1;
        app.geometry.Offset offset = (app.geometry.Offset) arg2;
        SlotHolder holder = SlotHolder.INSTANCE;
        long color = this.slotDef.color(this.selected, true);
        // The radius is half of SlotHolder.dotSize in pixels, so an 8dp dot at density 2 gives a
        // 16px diameter and an 8px radius.
        float radius = drawScope.toPx(SlotHolder.dotSize) / 2.0F;
        long center = offset.packedValue;
        DrawScope.drawCircle(drawScope, color, radius, center, 0.0F, null, 120);
        return Unit.INSTANCE;
    }
}
