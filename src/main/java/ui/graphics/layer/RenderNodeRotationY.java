/*
 * Static helper that sets a RenderNode's rotation around the y axis.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeRotationY
{
    public static void setRotationY(RenderNode renderNode, float rotationY)
    {
        renderNode.setRotationY(rotationY);
    }
}
