/*
 * Clears any pivot set on a RenderNode by calling resetPivot.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeResetPivot
{
    public static void resetPivot(RenderNode renderNode)
    {
        renderNode.resetPivot();
    }
}
