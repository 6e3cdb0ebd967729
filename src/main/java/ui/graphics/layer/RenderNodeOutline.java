/*
 * Static helper that hands the given Outline to a RenderNode's setOutline.
 */
package ui.graphics.layer;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeOutline
{
    public static void setOutline(RenderNode renderNode, Outline outline)
    {
        renderNode.setOutline(outline);
    }
}
