/*
 * Mutable holder for the view bounds, the layout direction and the four edge regions. The gesture
 * mapper fills it and replaces its regions on layout.
 */
package ui.gesture

import android.graphics.RectF

internal class GestureRegions {

  lateinit var bounds: RectF
  var isRightToLeft: Boolean = false

  lateinit var topRegion: TopRegion
  lateinit var bottomRegion: BottomRegion
  lateinit var leftRegion: LeftRegion
  lateinit var rightRegion: RightRegion

  companion object {
    private val verticalRegion = 75.0..105.0
    private val horizontalRegion = 255.0..285.0
  }
}
