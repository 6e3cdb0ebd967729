/*
 * Sets a RenderNode's vertical pivot point through one static call.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodePivotY
{
    public static void setPivotY(RenderNode renderNode, float pivotY)
    {
        renderNode.setPivotY(pivotY);
    }
}
