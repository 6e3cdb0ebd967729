/*
 * Static helper passing a camera distance straight to a RenderNode's setCameraDistance.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeCameraDistance
{
    public static void setCameraDistance(RenderNode renderNode, float cameraDistance)
    {
        renderNode.setCameraDistance(cameraDistance);
    }
}
