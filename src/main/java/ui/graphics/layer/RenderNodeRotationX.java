/*
 * Static helper that sets a RenderNode's rotation around the x axis.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeRotationX
{
    public static void setRotationX(RenderNode renderNode, float rotationX)
    {
        renderNode.setRotationX(rotationX);
    }
}
