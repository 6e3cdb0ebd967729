package text

import drawing.Clip
import graphics.DrawCanvas
import graphics.PaintBrush
import graphics.Shadow
import paragraph.ParagraphStack
import selection.Selection

// Paints each paragraph in turn, moving the canvas down by the height of the one just drawn.
public fun drawLines(paragraphs: ParagraphStack, canvas: DrawCanvas, brush: PaintBrush, alpha: Float, shadow: Shadow?, selection: Selection?, clip: Clip?) {
    val mask = paragraphs.paragraphInfos
    val size = mask.size
    // The canvas is translated but never restored here, so after the loop it sits below the last
    // paragraph; callers must save and restore it themselves.
    for (index in 0 until size) {
        val entry = mask[index]
        entry.paragraph.paint(canvas, brush, alpha, shadow, selection, clip)
        canvas.translate(0f, entry.paragraph.height)
    }
}
