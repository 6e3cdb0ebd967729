/*
 * Sets the ambient shadow color, given as an int, on a RenderNode.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeAmbientShadowColor
{
    public static void setAmbientShadowColor(RenderNode renderNode, int color)
    {
        renderNode.setAmbientShadowColor(color);
    }
}
