package ui.gesture

import android.graphics.Path
import android.graphics.RectF

internal class TopRegion(rect: RectF) : EdgeRegion(rect) {

  init {
    // This is a trapezoid with the full top edge as its base, narrowing inward by the insets.
    val path = Path().apply {
      // left to right
      moveTo(rect.left, rect.top)
      lineTo(rect.right, rect.top)
      // right to inner right
      lineTo(rect.right - horizontalInset, rect.top + verticalInset)
      // inner right to inner left
      lineTo(rect.left + horizontalInset, rect.top + verticalInset)
      close()
    }

    // Clipping to the path's own bounds leaves the region exactly the trapezoid.
    setPath(path, toRegion(path))
  }
}
