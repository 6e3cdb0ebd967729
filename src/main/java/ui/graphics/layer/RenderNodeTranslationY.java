/*
 * Static helper that moves a RenderNode vertically by setting its y translation.
 */
package ui.graphics.layer;

import android.graphics.RenderNode;

public final class RenderNodeTranslationY
{
    public static void setTranslationY(RenderNode renderNode, float translationY)
    {
        renderNode.setTranslationY(translationY);
    }
}
