/*
 * Base for the edge tap regions. It sets both insets to 30% of the bounds and turns a shape path
 * into a clip region.
 */
package ui.gesture

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

internal abstract class EdgeRegion(rect: RectF) : Region() {
  /**
   * For example, a 1000×2000 rect gives insets of 300 and 600 px, which set how far each edge
   * shape reaches inward.
   */
  val horizontalInset = 0.3f * rect.width()
  val verticalInset = 0.3f * rect.height()

  companion object {

    @JvmStatic
    fun toRegion(path: Path): Region {
      val rect = RectF()
      // The path's bounds are rounded outward to whole pixels, so the clip fully covers the path
      // before setPath intersects them.
      path.computeBounds(rect, true)
      val region = Rect()
      rect.roundOut(region)
      return Region(region)
    }
  }
}
