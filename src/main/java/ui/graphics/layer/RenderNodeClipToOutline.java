/*
 * Turns clipping to the outline on or off for a RenderNode, as the flag says.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeClipToOutline
{
    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline)
    {
        renderNode.setClipToOutline(clipToOutline);
    }
}
