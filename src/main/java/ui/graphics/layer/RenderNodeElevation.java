/*
 * Static helper that sets a RenderNode's elevation to the given value.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeElevation
{
    public static void setElevation(RenderNode renderNode, float elevation)
    {
        renderNode.setElevation(elevation);
    }
}
