/*
 * A draw step that always draws the scope's own content first. Afterwards, and only while the
 * condition function returns true, it draws a target over that content, optionally mirrored
 * horizontally. The condition is evaluated on each draw, so toggling it takes effect on the next
 * frame without rebuilding this step.
 */
package app.textselection;

import app.graphics.DrawOptions;
import app.graphics.DrawTarget;
import app.layers.DrawContexts;
import app.rendering.ContentScope;
import app.rendering.LayerDrawer;
import app.rendering.RenderingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordingStep implements Function1 {
    public final Function0 condition;
    public final boolean hasTrail;
    public final DrawTarget target;
    public final DrawOptions options;

    public RecordingStep(Function0 condition, boolean hasTrail, DrawTarget target, DrawOptions options) {
        this.condition = condition;
        this.hasTrail = hasTrail;
        this.target = target;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope scope = (ContentScope) obj;
        scope.drawContent();
        if (!((Boolean) this.condition.invoke()).booleanValue()) {
            return Unit.INSTANCE;
        }
        if (this.hasTrail) {
            // Mirror horizontally around the center before drawing the target.
            long center = scope.getCenter();
            LayerDrawer.Context context = scope.getDrawContext();
            long size = context.getSize();
            // Saving the canvas before scaling, and restoring in finally, keeps the mirror
            // transform from leaking into later drawing even if drawTarget throws.
            context.getCanvas().save();
            try {
                context.transform.scale(center, -1.0f, 1.0f);
                RenderingHelper.drawTarget(scope, this.target, 0L, this.options, 46);
            } finally {
                DrawContexts.restore(context, size);
            }
        } else {
            RenderingHelper.drawTarget(scope, this.target, 0L, this.options, 46);
        }
        return Unit.INSTANCE;
    }
}
