/*
 * Marks a RenderNode as having overlapping rendering, always passing true.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeOverlappingRendering
{
    public static void enableOverlappingRendering(RenderNode renderNode)
    {
        renderNode.setHasOverlappingRendering(true);
    }
}
