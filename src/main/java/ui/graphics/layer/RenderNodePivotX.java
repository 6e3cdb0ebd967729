/*
 * Sets a RenderNode's horizontal pivot point through one static call.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodePivotX
{
    public static void setPivotX(RenderNode renderNode, float pivotX)
    {
        renderNode.setPivotX(pivotX);
    }
}
