/*
 * Static helper that applies an alpha value to a RenderNode.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeAlpha
{
    public static void setAlpha(RenderNode renderNode, float alpha)
    {
        renderNode.setAlpha(alpha);
    }
}
