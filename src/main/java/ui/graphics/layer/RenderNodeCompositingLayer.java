/*
 * Switches a RenderNode to a compositing layer that uses the given Paint.
 */
package ui.graphics.layer;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeCompositingLayer
{
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint)
    {
        renderNode.setUseCompositingLayer(true, paint);
    }
}
