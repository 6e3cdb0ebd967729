/*
 * Places a render node at the origin, with bounds of the given width and height.
 */
package app.handlers;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void setRenderNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
