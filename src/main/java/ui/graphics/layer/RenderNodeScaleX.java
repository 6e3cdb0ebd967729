/*
 * Static helper that sets a RenderNode's horizontal scale factor.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeScaleX
{
    public static void setScaleX(RenderNode renderNode, float scaleX)
    {
        renderNode.setScaleX(scaleX);
    }
}
