package ui.gesture

import android.graphics.Path
import android.graphics.RectF

internal class LeftRegion(rect: RectF) : EdgeRegion(rect) {

  init {
    // This is a trapezoid with the full left edge as its base, narrowing inward by the insets
    // toward the centre.
    val path = Path().apply {
      // top to bottom
      moveTo(rect.left, rect.top)
      lineTo(rect.left, rect.bottom)
      // bottom to inner bottom
      lineTo(rect.left + horizontalInset, rect.bottom - verticalInset)
      // inner bottom to inner top
      lineTo(rect.left + horizontalInset, rect.top + verticalInset)
      close()
    }

    // Clipping to the path's own bounds leaves the region exactly the trapezoid.
    setPath(path, toRegion(path))
  }
}
