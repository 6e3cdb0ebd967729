/*
 * Marks a RenderNode as having no overlapping rendering by passing a fixed false.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeNoOverlappingRendering
{
    public static void disableOverlappingRendering(RenderNode renderNode)
    {
        renderNode.setHasOverlappingRendering(false);
    }
}
