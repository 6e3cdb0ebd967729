package ui.gesture

import android.graphics.Path
import android.graphics.RectF

internal class BottomRegion(rect: RectF) : EdgeRegion(rect) {

  init {
    // This is a trapezoid with the full bottom edge as its base, narrowing inward by the insets
    // toward the centre.
    val path = Path().apply {
      // left to right
      moveTo(rect.left, rect.bottom)
      lineTo(rect.right, rect.bottom)
      // right to inner right
      lineTo(rect.right - horizontalInset, rect.bottom - verticalInset)
      // inner right to inner left
      lineTo(rect.left + horizontalInset, rect.bottom - verticalInset)
      close()
    }

    // Clipping to the path's own bounds leaves the region exactly the trapezoid.
    setPath(path, toRegion(path))
  }
}
