/*
 * Turns off clipping to bounds on a RenderNode and takes no flag.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeNoClipToBounds
{
    public static void clearClipToBounds(RenderNode renderNode)
    {
        renderNode.setClipToBounds(false);
    }
}
