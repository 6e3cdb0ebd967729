/*
 * The events the pager gesture mapper emits: an edge tap, a vertical swipe, or a long-press hold
 * with its release.
 */
package ui.gesture

import up.EdgeLocation
import up.SwipeDirection

internal sealed class GestureEvent {

  data class Tap(val location: EdgeLocation) : GestureEvent()
  data class Swipe(val direction: SwipeDirection) : GestureEvent()
  data class Hold(val action: HoldAction) : GestureEvent() {

    enum class HoldAction {
      PRESS,
      RELEASE
    }
  }
}
