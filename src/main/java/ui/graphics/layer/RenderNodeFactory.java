/*
 * Creates a new RenderNode named graphicsLayer on each call.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeFactory
{
    public static RenderNode createGraphicsLayerNode()
    {
        return new RenderNode("graphicsLayer");
    }
}
