/*
 * Sets the spot shadow color, given as an int, on a RenderNode.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeSpotShadowColor
{
    public static void setSpotShadowColor(RenderNode renderNode, int color)
    {
        renderNode.setSpotShadowColor(color);
    }
}
