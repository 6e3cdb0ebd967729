/*
 * Static helper that sets a RenderNode's rotation around the z axis.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeRotationZ
{
    public static void setRotationZ(RenderNode renderNode, float rotationZ)
    {
        renderNode.setRotationZ(rotationZ);
    }
}
