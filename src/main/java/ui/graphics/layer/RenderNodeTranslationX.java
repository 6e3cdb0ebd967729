/*
 * Static helper that moves a RenderNode horizontally by setting its x translation.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeTranslationX
{
    public static void setTranslationX(RenderNode renderNode, float translationX)
    {
        renderNode.setTranslationX(translationX);
    }
}
