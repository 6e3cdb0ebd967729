/*
 * Static helper that sets a RenderNode's vertical scale factor.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeScaleY
{
    public static void setScaleY(RenderNode renderNode, float scaleY)
    {
        renderNode.setScaleY(scaleY);
    }
}
