/*
 * Turns clipping to bounds on or off for a RenderNode, as the flag says.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeClipToBounds
{
    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds)
    {
        renderNode.setClipToBounds(clipToBounds);
    }
}
