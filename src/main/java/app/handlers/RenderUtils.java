/*
 * Static helpers for text cursor lookup and for creating a named render node.
 */
package app.handlers;

import android.graphics.RenderNode;
import android.text.TextPaint;

public final class RenderUtils {
    public static int measureTextRunCursor(TextPaint paint, CharSequence sequence, int end, int position) {
        // Uses 0 to end as the context, left to right, and cursor option 0, which asks for the
        // cursor position after position.
        return paint.getTextRunCursor(sequence, 0, end, false, position, 0);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
