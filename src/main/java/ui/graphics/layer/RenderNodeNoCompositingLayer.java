/*
 * Switches the compositing layer off on a RenderNode while still passing the given Paint through.
 */
package ui.graphics.layer;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeNoCompositingLayer
{
    public static void disableCompositingLayer(RenderNode renderNode, Paint paint)
    {
        renderNode.setUseCompositingLayer(false, paint);
    }
}
