package ui.gesture

import android.graphics.Path
import android.graphics.RectF

internal class RightRegion(rect: RectF) : EdgeRegion(rect) {

  init {
    // This is a trapezoid with the full right edge as its base, narrowing inward by the insets
    // toward the centre.
    val path = Path().apply {
      // top to bottom
      moveTo(rect.right, rect.top)
      lineTo(rect.right, rect.bottom)
      // bottom to inner bottom
      lineTo(rect.right - horizontalInset, rect.bottom - verticalInset)
      // inner bottom to inner top
      lineTo(rect.right - horizontalInset, rect.top + verticalInset)
      close()
    }

    // Clipping to the path's own bounds leaves the region exactly the trapezoid.
    setPath(path, toRegion(path))
  }
}
